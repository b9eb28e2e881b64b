package app.handlers;

import android.util.Log;

import com.pelnetia.summarizer.AdvancedSumResultActivity;

public final class AdvancedSumResultCallback extends q2.b_2 {

    public final AdvancedSumResultActivity activity;

    public AdvancedSumResultCallback(AdvancedSumResultActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void a(i2.j_2 error) {
        Log.i("AdvancedSumResultActivi", error.b);
        this.activity.interstitialAd = null;
    }

    @Override
    public final void b(Object obj) {
        this.activity.interstitialAd = (interstitial.InterstitialAdHelper) obj;
        this.activity.interstitialAd.setFullScreenContentCallback(new AdvancedSumFullScreenCallback(this));
    }
}
