// Stand-in for the ad service's rewarded load listener: hands the loaded ad to the load callback.
package app.common;

import reward.RewardAdHandle;

public final class g40 {
    private final w2.b_2 loadCallback;

    public g40(w2.b_2 loadCallback, e40 loader) {
        this.loadCallback = loadCallback;
    }

    public void onAdLoaded() {
        loadCallback.b(new RewardAdHandle());
    }
}
