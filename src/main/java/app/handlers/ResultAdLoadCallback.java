/*
 * Receives the result of loading an interstitial ad for ResultActivity. It stores the ad on the
 * activity, or clears it when loading fails.
 */
package app.handlers;

import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;

import android.util.Log;

import com.pelnetia.summarizer.ResultActivity;

public final class ResultAdLoadCallback extends InterstitialAdLoadCallback {
    public final ResultActivity activity;

    public ResultAdLoadCallback(ResultActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onAdFailedToLoad(LoadAdError adError) {
        Log.i("ResultActivity", adError.getMessage());
        // After a failure, the activity's interstitialAd is null, so a stale ad from an earlier
        // load is not kept.
        this.activity.interstitialAd = null;
    }

    @Override
    public void onAdLoaded(InterstitialAd interstitialAd) {
        this.activity.interstitialAd = interstitialAd;
        // The full-screen callback keeps a reference to this load callback and reaches the
        // activity through it.
        ResultAdCallback callback = new ResultAdCallback(this);
        interstitialAd.setFullScreenContentCallback(callback);
    }
}
