// Stand-in for the ad service's rewarded ad: a placeholder shown full screen; closing it earns
// the reward, then reports the dismissal.
package reward;

import android.app.Activity;

import ads.AdView;

import androidx.fragment.app.v_2;

import app.handlers.RewardActivityRef;

public class RewardAdHandle {
    /** Coins that one watched ad earns. */
    public static final int REWARD_AMOUNT = 2;

    private v_2 callback = new v_2() {
    };

    public void setFullScreenContentCallback(v_2 callback) {
        this.callback = callback;
    }

    public void show(Activity activity, RewardActivityRef rewardListener) {
        v_2 shown = callback;
        AdView.showFullScreen(activity, () -> {
            rewardListener.onUserEarnedReward(REWARD_AMOUNT);
            shown.e();
        });
        shown.h();
        shown.g();
    }
}
