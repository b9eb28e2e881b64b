package app.handlers;

import android.util.Log;

import com.pelnetia.summarizer.MainActivity;

import i2.j_2;

import interstitial.InterstitialAdHelper;
import q2.b_2;

public final class MainAdLoadCallback extends b_2 {

    public final MainActivity activity;

    public MainAdLoadCallback(MainActivity activityRef) {
        this.activity = activityRef;
    }

    @Override
    public final void a(j_2 error) {
        Log.i("MainActivity", error.b);
        // A failed load leaves interstitialAd null.
        this.activity.interstitialAd = null;
    }

    @Override
    public final void b(Object obj) {
        InterstitialAdHelper ad = (InterstitialAdHelper) obj;
        this.activity.interstitialAd = ad;
        // MainAdCallback finishes this activity when the ad is dismissed.
        ad.setFullScreenContentCallback(new MainAdCallback(this));
    }
}
