/*
 * Converts between milliseconds and seconds while keeping the unset-time sentinel unchanged, and
 * holds a nil UUID and a buffer size that depends on the SDK level.
 */
package app.common;

import java.util.UUID;

public final class TimeUtils {
    public static final int BUFFER_SIZE = DeviceInfo.SDK_INT < 23 ? 1020 : 6396;
    public static final UUID NIL_UUID = new UUID(0L, 0L);

    static {
        new UUID(1186680826959645954L, -5988876978535335093L);
        new UUID(-1301668207276963122L, -6645017420763422227L);
        new UUID(-7348484286925749626L, -6083546864340672619L);
    }

    // The unset-time sentinel passes through unchanged.
    public static long toSeconds(long j) {
        if (j == -9223372036854775807L) {
            return -9223372036854775807L;
        }
        // Integer division truncates toward zero, so 1999 gives 1 and -1999 gives -1.
        return j / 1000;
    }

    public static long toMillis(long j) {
        if (j == -9223372036854775807L) {
            return -9223372036854775807L;
        }
        return j * 1000;
    }
}
