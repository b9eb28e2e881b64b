/*
 * Receives the result of an interstitial ad load for ProductActivity and stores it in
 * interstitialAd: the loaded ad on success, null on failure.
 */
package app.handlers;

import android.util.Log;

import com.pelnetia.summarizer.ProductActivity;

import com.google.android.gms.ads.LoadAdError;

import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;

public final class ProductAdLoadCallback extends InterstitialAdLoadCallback {

    public final ProductActivity activity;

    public ProductAdLoadCallback(ProductActivity activityRef) {
        this.activity = activityRef;
    }

    @Override
    public final void onAdFailedToLoad(LoadAdError error) {
        Log.i("ProductActivity", error.getMessage());
        this.activity.interstitialAd = null;
    }

    @Override
    public final void onAdLoaded(InterstitialAd ad) {
        this.activity.interstitialAd = ad;
        // Passing this lets the new callback reach the same activity through owner.activity.
        ad.setFullScreenContentCallback(new ProductAdCallback(this));
    }
}
