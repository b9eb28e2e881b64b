// Stand-in for the ad SDK's utilities: i the main thread's handler.
package p2;

import android.os.Handler;
import android.os.Looper;

public final class r1_2 {
    public static final Handler i = new Handler(Looper.getMainLooper());
}
