/*
 * Checks TimeUtils second and millisecond conversions, including that the unset sentinel passes
 * through both unchanged.
 */
package app.common;

import static org.junit.Assert.*;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class TimeUtilsTest {
    @Test
    public void convertsAndKeepsUnset() {
        long unset = -9223372036854775807L;
        assertEquals(unset, TimeUtils.toSeconds(unset));
        assertEquals(unset, TimeUtils.toMillis(unset));
        // -1999 ms gives -1, not -2, so the conversion truncates toward zero.
        assertEquals(-1, TimeUtils.toSeconds(-1999));
        assertEquals(5000, TimeUtils.toMillis(5));
    }
}
