package app.handlers;

import com.pelnetia.summarizer.RewardActivity;

import helpers.CoinManager;

/**
 * Receives the reward that the reward screen's ad earns and adds its coins to the user's balance.
 */
public final class RewardActivityRef {

    public final RewardActivity activity;

    public RewardActivityRef(RewardActivity activity) {
        this.activity = activity;
    }

    public final void onUserEarnedReward(int coins) {
        CoinManager.get(activity).updateUsage(coins, "+");
    }

}
