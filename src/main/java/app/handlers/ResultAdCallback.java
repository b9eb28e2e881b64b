/*
 * Handles the full-screen stages of an interstitial ad for the activity reached through the owning
 * ResultAdLoadCallback. When the ad shows, interstitialAd is cleared; if the ad is dismissed or
 * fails to show, the activity finishes.
 */
package app.handlers;

import android.util.Log;

import com.google.android.gms.ads.FullScreenContentCallback;

public final class ResultAdCallback extends FullScreenContentCallback {

    public final ResultAdLoadCallback owner;

    public ResultAdCallback(ResultAdLoadCallback ownerRef) {
        super();
        this.owner = ownerRef;
    }

    @Override
    public final void onAdFailedToShowFullScreenContent() {
        Log.d("TAG", "The ad failed to show.");
        // Back was pressed to show it, so the activity still finishes.
        this.owner.activity.finish();
    }

    @Override
    public final void onAdDismissedFullScreenContent() {
        Log.d("TAG", "The ad was dismissed.");
        this.owner.activity.finish();
    }

    @Override
    public final void onAdShowedFullScreenContent() {
        // From here on, interstitialAd reads null, so this ad object is not offered again.
        this.owner.activity.interstitialAd = null;
        Log.d("TAG", "The ad was shown.");
    }
}
