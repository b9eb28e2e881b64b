// Stand-in for the media library's utilities.
package app.common;

import android.os.Build;

import java.util.Objects;

public final class CommonUtils {
    public static final int apiLevel = Build.VERSION.SDK_INT;

    public static boolean objectsEqual(Object a, Object b) {
        return Objects.equals(a, b);
    }
}
