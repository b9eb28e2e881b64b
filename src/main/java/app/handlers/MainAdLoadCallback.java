/*
 * Receives the result of an interstitial ad load for MainActivity and stores it in interstitialAd:
 * the loaded ad on success, null on failure.
 */
package app.handlers;

import android.util.Log;

import com.pelnetia.summarizer.MainActivity;

import com.google.android.gms.ads.LoadAdError;

import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;

public final class MainAdLoadCallback extends InterstitialAdLoadCallback {

    public final MainActivity activity;

    public MainAdLoadCallback(MainActivity activityRef) {
        this.activity = activityRef;
    }

    @Override
    public final void onAdFailedToLoad(LoadAdError error) {
        Log.i("MainActivity", error.getMessage());
        this.activity.interstitialAd = null;
    }

    @Override
    public final void onAdLoaded(InterstitialAd ad) {
        this.activity.interstitialAd = ad;
        // Passing this lets the new callback reach the same activity through owner.activity.
        ad.setFullScreenContentCallback(new MainAdCallback(this));
    }
}
