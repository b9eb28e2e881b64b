// Stand-in for the ad service's initialiser: nothing to set up, so the listener is told on the
// main thread that the service is ready.
package ads;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

public final class AdsInitializer {
    private AdsInitializer() {
    }

    public static void initialize(Context context, m2.b_2 listener) {
        new Handler(Looper.getMainLooper()).post(listener::a);
    }
}
