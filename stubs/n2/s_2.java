// Stand-in for the ad SDK's services (B the instance): u.Q the cached bitmaps by key.
package n2;

import android.graphics.Bitmap;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public final class s_2 {
    public static final s_2 B = new s_2();
    public final Bitmaps u = new Bitmaps();

    public static final class Bitmaps {
        public final Map<String, Bitmap> Q = new ConcurrentHashMap<>();
    }
}
