/*
 * Handles the full-screen stages of an interstitial ad loaded by ProductAdLoadCallback. Once the
 * ad shows, ProductActivity's interstitialAd field is cleared; if the ad is dismissed or fails to
 * show, the activity finishes.
 */
package app.handlers;

import android.util.Log;

import com.google.android.gms.ads.FullScreenContentCallback;

public final class ProductAdCallback extends FullScreenContentCallback {

    public final ProductAdLoadCallback owner;

    public ProductAdCallback(ProductAdLoadCallback ownerRef) {
        super();
        this.owner = ownerRef;
    }

    @Override
    public final void onAdFailedToShowFullScreenContent() {
        Log.d("TAG", "The ad failed to show.");
        // Back was pressed to show it, so the activity still finishes.
        this.owner.activity.finish();
    }

    @Override
    public final void onAdDismissedFullScreenContent() {
        Log.d("TAG", "The ad was dismissed.");
        this.owner.activity.finish();
    }

    @Override
    public final void onAdShowedFullScreenContent() {
        // From here until another onAdLoaded, interstitialAd reads null, so this ad is not offered
        // again.
        this.owner.activity.interstitialAd = null;
        Log.d("TAG", "The ad was shown.");
    }
}
