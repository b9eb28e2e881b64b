// Stand-in for the ad service's logger: w logs a warning.
package d;

import android.util.Log;

public final class f_2 {
    public static void w(String message, Throwable error) {
        Log.w("Ads", message, error);
    }
}
