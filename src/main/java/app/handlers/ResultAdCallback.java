package app.handlers;

import android.util.Log;

import androidx.fragment.app.v_2;

/**
 * Callbacks for one interstitial on ResultActivity; created by ResultAdLoadCallback.
 */
public final class ResultAdCallback extends v_2 {

    public final ResultAdLoadCallback owner;

    public ResultAdCallback(ResultAdLoadCallback ownerRef) {
        super();
        this.owner = ownerRef;
    }

    @Override
    public final void f() {
        Log.d("TAG", "The ad failed to show.");
        // Back was pressed to show it, so the activity still finishes.
        this.owner.activity.finish();
    }

    @Override
    public final void e() {
        Log.d("TAG", "The ad was dismissed.");
        // Dismissing the ad finishes the activity.
        this.owner.activity.finish();
    }

    @Override
    public final void h() {
        // The reference is dropped after showing, until another load assigns it.
        this.owner.activity.interstitialAd = null;
        Log.d("TAG", "The ad was shown.");
    }
}
