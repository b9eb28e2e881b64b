package app.handlers;

import com.pelnetia.summarizer.RewardActivity;

/**
 * Holds only a reference to the reward screen and adds no behaviour.
 */
public final class RewardActivityRef {

    public final RewardActivity activity;

    public RewardActivityRef(RewardActivity activity) {
        this.activity = activity;
    }

}
