// Stand-in for the ad service's rewarded load listener: hands the loaded ad to the load callback.
package app.common;

import com.google.android.gms.ads.rewarded.RewardedAd;
import com.google.android.gms.ads.rewarded.RewardedAdLoadCallback;

public final class g40 {
    private final RewardedAdLoadCallback loadCallback;

    public g40(RewardedAdLoadCallback loadCallback, e40 loader) {
        this.loadCallback = loadCallback;
    }

    public void onAdLoaded() {
        loadCallback.onAdLoaded(new RewardedAd());
    }
}
