// Stand-in for the ad service's interstitial ad: loads always succeed with a placeholder that is
// shown full screen until it is closed.
package interstitial;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import ads.AdRequest;
import ads.AdView;

import androidx.fragment.app.v_2;

public class InterstitialAdHelper {
    private v_2 callback = new v_2() {
    };

    public static void load(Context context, String adUnitId, AdRequest request, q2.b_2 loadCallback) {
        new Handler(Looper.getMainLooper()).post(() -> loadCallback.b(new InterstitialAdHelper()));
    }

    public void setFullScreenContentCallback(v_2 callback) {
        this.callback = callback;
    }

    public void show(Activity activity) {
        v_2 shown = callback;
        AdView.showFullScreen(activity, shown::e);
        shown.h();
        shown.g();
    }
}
