package app.handlers;

import android.util.Log;

import com.pelnetia.summarizer.AdvancedSumActivity;

import i2.j_2;

import interstitial.InterstitialAdHelper;
import q2.b_2;

public final class AdvancedSumAdLoadCallback extends b_2 {

    public final AdvancedSumActivity activity;

    public AdvancedSumAdLoadCallback(AdvancedSumActivity activityRef) {
        this.activity = activityRef;
    }

    /**
     * A failed load leaves no ad; the message is logged under the MainActivity tag.
     */
    @Override
    public final void a(j_2 error) {
        Log.i("MainActivity", error.b);
        // interstitialAd stays null after a failed load.
        this.activity.interstitialAd = null;
    }

    @Override
    public final void b(Object obj) {
        InterstitialAdHelper ad = (InterstitialAdHelper) obj;
        this.activity.interstitialAd = ad;
        // AdvancedSumAdCallback finishes this activity when the ad is dismissed.
        ad.setFullScreenContentCallback(new AdvancedSumAdCallback(this));
    }
}
