/*
 * Ends the result screen once a full-screen interstitial ad is over, whether it was dismissed or
 * could not be shown. The activity is reached through the parent AdvancedSumResultCallback, so
 * that callback's activity must be set before any event arrives.
 */
package app.handlers;

import com.google.android.gms.ads.FullScreenContentCallback;

import android.util.Log;

public final class AdvancedSumFullScreenCallback extends FullScreenContentCallback {

    public final AdvancedSumResultCallback parent;

    public AdvancedSumFullScreenCallback(AdvancedSumResultCallback parent) {
        this.parent = parent;
    }

    @Override
    public void onAdDismissedFullScreenContent() {
        Log.d("TAG", "The ad was dismissed.");
        parent.activity.finish();
    }

    @Override
    public void onAdFailedToShowFullScreenContent() {
        Log.d("TAG", "The ad failed to show.");
        // Back was pressed to show it, so the activity still finishes.
        parent.activity.finish();
    }

    @Override
    public void onAdShowedFullScreenContent() {
        // An interstitial ad object can be shown only once, so the activity's reference is cleared
        // as soon as the ad appears.
        parent.activity.interstitialAd = null;
        Log.d("TAG", "The ad was shown.");
    }

}
