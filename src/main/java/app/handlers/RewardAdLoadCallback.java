/*
 * Receives the result of loading a rewarded ad for RewardActivity. Both outcomes hide the
 * activity's progress bar. A success stores the ad, shows an "Ad loaded" toast and attaches a
 * RewardFullScreenCallback. A failure clears the stored ad and asks the user to try again.
 */
package app.handlers;

import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.rewarded.RewardedAd;
import com.google.android.gms.ads.rewarded.RewardedAdLoadCallback;

import android.view.View;
import android.widget.Toast;

import com.pelnetia.summarizer.RewardActivity;

public final class RewardAdLoadCallback extends RewardedAdLoadCallback {

    public final RewardActivity activity;

    public RewardAdLoadCallback(RewardActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onAdFailedToLoad(LoadAdError adError) {
        Toast.makeText(this.activity, "Failed to load ad try again", Toast.LENGTH_SHORT).show();
        RewardActivity rewardActivity = this.activity;
        // Clearing the field means a failed load leaves no earlier ad on the activity.
        rewardActivity.rewardedAd = null;

        rewardActivity.binding.progressBar.setVisibility(View.INVISIBLE);
    }

    @Override
    public void onAdLoaded(RewardedAd rewardedAd) {

        this.activity.binding.progressBar.setVisibility(View.INVISIBLE);

        RewardActivity rewardActivity = this.activity;
        rewardActivity.rewardedAd = rewardedAd;
        // The toast uses the activity's own activity field as its context, not this callback's
        // activity reference.
        Toast.makeText(rewardActivity.activity, "Ad loaded", Toast.LENGTH_SHORT).show();

        // The full-screen callback is attached only after the field is assigned, and it reaches
        // the same activity through this load callback.
        this.activity.rewardedAd.setFullScreenContentCallback(new RewardFullScreenCallback(this));
    }
}
