package app.handlers;

import android.util.Log;

import com.pelnetia.summarizer.ProductActivity;

import i2.j_2;

import interstitial.InterstitialAdHelper;
import q2.b_2;

public final class ProductAdLoadCallback extends b_2 {

    public final ProductActivity activity;

    public ProductAdLoadCallback(ProductActivity activityRef) {
        this.activity = activityRef;
    }

    @Override
    public final void a(j_2 error) {
        Log.i("ProductActivity", error.b);
        // A failed load leaves no ad, so interstitialAd is null.
        this.activity.interstitialAd = null;
    }

    @Override
    public final void b(Object obj) {
        InterstitialAdHelper ad = (InterstitialAdHelper) obj;
        this.activity.interstitialAd = ad;
        // ProductAdCallback finishes this activity when the ad is dismissed.
        ad.setFullScreenContentCallback(new ProductAdCallback(this));
    }
}
