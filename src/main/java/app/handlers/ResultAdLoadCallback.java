package app.handlers;

import android.util.Log;

import com.pelnetia.summarizer.ResultActivity;

/**
 * Interstitial load result for the result screen. Failure clears the activity's ad field; success
 * stores the ad and attaches the full-screen callback.
 */
public final class ResultAdLoadCallback extends q2.b_2 {
    public final ResultActivity activity;

    public ResultAdLoadCallback(ResultActivity activity) {
        this.activity = activity;
    }

    @Override
    public void a(i2.j_2 adError) {
        Log.i("ResultActivity", adError.b);
        this.activity.interstitialAd = null;
    }

    @Override
    public void b(Object loadedAd) {
        interstitial.InterstitialAdHelper interstitialAd = (interstitial.InterstitialAdHelper) loadedAd;
        this.activity.interstitialAd = interstitialAd;
        ResultAdCallback callback = new ResultAdCallback(this);
        interstitialAd.setFullScreenContentCallback(callback);
    }
}
