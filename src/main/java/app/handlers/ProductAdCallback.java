package app.handlers;

import android.util.Log;

import androidx.fragment.app.v_2;

/**
 * Callbacks for one interstitial shown on ProductActivity; created by ProductAdLoadCallback once
 * an ad has loaded.
 */
public final class ProductAdCallback extends v_2 {

    public final ProductAdLoadCallback owner;

    public ProductAdCallback(ProductAdLoadCallback ownerRef) {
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
        // The activity finishes once the ad is dismissed, so dismissal ends this screen.
        this.owner.activity.finish();
    }

    @Override
    public final void h() {
        // The reference is dropped after showing; interstitialAd stays null until another load
        // assigns it.
        this.owner.activity.interstitialAd = null;
        Log.d("TAG", "The ad was shown.");
    }
}
