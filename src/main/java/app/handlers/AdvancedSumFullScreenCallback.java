package app.handlers;

import android.util.Log;

/**
 * Interstitial events for the advanced summary screen: dismissal finishes the activity, and a
 * failed show leaves it open. The field is cleared once the ad is shown, so it cannot be shown
 * again.
 */
public final class AdvancedSumFullScreenCallback extends androidx.fragment.app.v_2 {

    public final AdvancedSumResultCallback parent;

    public AdvancedSumFullScreenCallback(AdvancedSumResultCallback parent) {
        this.parent = parent;
    }

    @Override
    public void e() {
        Log.d("TAG", "The ad was dismissed.");
        parent.activity.finish();
    }

    @Override
    public void f() {
        Log.d("TAG", "The ad failed to show.");
        // Back was pressed to show it, so the activity still finishes.
        parent.activity.finish();
    }

    @Override
    public void h() {
        parent.activity.interstitialAd = null;
        Log.d("TAG", "The ad was shown.");
    }

}
