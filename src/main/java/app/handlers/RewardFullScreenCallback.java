/*
 * Tracks the full-screen lifecycle of a rewarded ad on RewardActivity, reaching the activity
 * through the parent RewardAdLoadCallback. A dismissal and a failure to show both clear the stored
 * ad and hide the progress bar. An impression or a successful show is only logged.
 */
package app.handlers;

import com.google.android.gms.ads.FullScreenContentCallback;

import android.util.Log;
import android.view.View;

import com.pelnetia.summarizer.RewardActivity;

public final class RewardFullScreenCallback extends FullScreenContentCallback {

    public final RewardAdLoadCallback parent;

    public RewardFullScreenCallback(RewardAdLoadCallback parent) {
        this.parent = parent;
    }

    @Override
    public void onAdDismissedFullScreenContent() {
        Log.d("RewardActivity", "Ad dismissed fullscreen content.");
        RewardActivity activity = parent.activity;

        // The ad is cleared on dismissal because a rewarded ad can be shown only once. A new load
        // is needed before the next show.
        activity.rewardedAd = null;
        activity.binding.progressBar.setVisibility(View.INVISIBLE);
    }

    @Override
    public void onAdFailedToShowFullScreenContent() {
        Log.e("RewardActivity", "Ad failed to show fullscreen content.");
        RewardActivity activity = parent.activity;
        activity.rewardedAd = null;

        activity.binding.progressBar.setVisibility(View.INVISIBLE);

    }

    /**
     * Impressions change no state. Only a dismissal or a failure to show resets the activity.
     */
    @Override
    public void onAdImpression() {
        Log.d("RewardActivity", "Ad recorded an impression.");
    }

    @Override
    public void onAdShowedFullScreenContent() {
        Log.d("RewardActivity", "Ad showed fullscreen content.");
    }

}
