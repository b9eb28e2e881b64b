// Stand-in for the ad service's rewarded ad: a placeholder shown full screen; closing it earns
// the reward, then reports the dismissal.
package com.google.android.gms.ads.rewarded;

import android.app.Activity;

import com.google.android.gms.ads.AdView;

import com.google.android.gms.ads.FullScreenContentCallback;

import app.handlers.RewardActivityRef;

public class RewardedAd {
    /** Coins that one watched ad earns. */
    public static final int REWARD_AMOUNT = 2;

    private FullScreenContentCallback callback = new FullScreenContentCallback() {
    };

    public void setFullScreenContentCallback(FullScreenContentCallback callback) {
        this.callback = callback;
    }

    public void show(Activity activity, RewardActivityRef rewardListener) {
        FullScreenContentCallback shown = callback;
        AdView.showFullScreen(activity, () -> {
            rewardListener.onUserEarnedReward(REWARD_AMOUNT);
            shown.onAdDismissedFullScreenContent();
        });
        shown.onAdShowedFullScreenContent();
        shown.onAdImpression();
    }
}
