/*
 * Checks AppUtil's timestamp parse from a 12-byte packet, its clamp, its toolbar title lookup, and
 * how the app-open ad source follows a feature flag.
 */
package app.util;

import static org.junit.Assert.*;

import android.content.Context;
import android.widget.*;
import androidx.appcompat.widget.Toolbar;
import app.common.*;
import common.*;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.*;

@RunWith(RobolectricTestRunner.class)
public class AppUtilTest {
    private static long pcr(int b1, int flags, int pid, int at) {
        byte[] p = {0x47, (byte) b1, 0, 0x30, 7, (byte) flags, 0x12, 0x34, 0x56, 0x78, (byte) 0x9A, (byte) 0xBC};
        return AppUtil.parseTimestamp(new PacketBuffer(p), at, pid);
    }

    @Test
    public void parsesPcrClampsAndFindsTitle() {
        // The expected value is the last six bytes read as one 48-bit number and shifted right by
        // 15.
        assertEquals(0x123456789ABCL >>> 15, pcr(1, 0x10, 0x100, 0));
        // Each case changes one input from the passing call (offset 8, the high bit set in b1, pid
        // 0x101, or zero flags), and each one yields the unset sentinel.
        for (long unset : new long[]{pcr(1, 0x10, 0x100, 8), pcr(0x81, 0x10, 0x100, 0), pcr(1, 0x10, 0x101, 0), pcr(1, 0, 0x100, 0)})
            assertEquals(-9223372036854775807L, unset);
        assertEquals(3, AppUtil.clamp(9, 0, 3));
        assertEquals(0, AppUtil.clamp(-1, 0, 3));
        Context c = RuntimeEnvironment.getApplication();
        Toolbar bar = new Toolbar(c);
        FrameLayout box = new FrameLayout(c);
        TextView deep = new TextView(c), title = new TextView(c);
        deep.setText("Title");
        title.setText("Title");
        box.addView(deep);
        bar.addView(box);
        bar.addView(title);
        // Both TextViews read "Title", but the direct child is returned rather than the one nested
        // in box.
        assertSame(title, AppUtil.findTitleView(bar, "Title"));
    }

    @Test
    public void appOpenAdFollowsFlag() {
        LoaderComponents parts = new LoaderComponents(null, new EmptyAdSource<>());
        LoaderFactory factory = (kind, context, config, listener) -> kind == AdKind.AppOpen ? parts : null;
        assertTrue(AppUtil.createAppOpenAd(null, null, factory) instanceof EmptyAdSource);
        FlagResolver.instance.values.set(FeatureFlags.appOpenAdFlag, 1);
        try {
            // With the flag at 1, the factory's source becomes the next link of a ChainedAdSource;
            // finally resets the shared flag.
            assertSame(parts.source, ((ChainedAdSource) AppUtil.createAppOpenAd(null, null, factory)).next);
        } finally {
            FlagResolver.instance.values.set(FeatureFlags.appOpenAdFlag, 0);
        }
    }
}
