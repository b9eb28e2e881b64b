/*
 * Keeps the host activity's interstitialAd field in step with ad loading. A successful load stores
 * the ad and attaches a full-screen callback built around this loader. A failure logs the error
 * message and clears the field, so no stale ad stays on the activity.
 */
package app.handlers;

import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;

import android.util.Log;

import com.pelnetia.summarizer.AdvancedSumResultActivity;

public final class AdvancedSumResultCallback extends InterstitialAdLoadCallback {

    public final AdvancedSumResultActivity activity;

    public AdvancedSumResultCallback(AdvancedSumResultActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onAdFailedToLoad(LoadAdError error) {
        Log.i("AdvancedSumResultActivi", error.getMessage());
        this.activity.interstitialAd = null;
    }

    @Override
    public final void onAdLoaded(InterstitialAd ad) {
        this.activity.interstitialAd = ad;
        this.activity.interstitialAd.setFullScreenContentCallback(new AdvancedSumFullScreenCallback(this));
    }
}
