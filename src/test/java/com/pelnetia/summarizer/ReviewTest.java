/*
 * Checks that opening the intro launches the in-app review flow only when the store app's package
 * is installed, judged by what the review library logs.
 */
package com.pelnetia.summarizer;

import static com.pelnetia.summarizer.Screens.idle;
import static com.pelnetia.summarizer.Screens.next;
import static com.pelnetia.summarizer.Screens.open;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;

@RunWith(RobolectricTestRunner.class)
public class ReviewTest {
    /**
     * True when any log under the PlayCore tag mentions launchReviewFlow.
     */
    static boolean launched() {
        return ShadowLog.getLogsForTag("PlayCore").stream().anyMatch(log -> log.msg.contains("launchReviewFlow"));
    }

    @Test
    public void withTheStoreAppTheReviewFlowIsLaunched() {
        PackageInfo store = new PackageInfo();
        store.packageName = "com.android.vending";
        store.applicationInfo = new ApplicationInfo();
        store.applicationInfo.packageName = store.packageName;
        // Installing this package is the only difference from the next test.
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).installPackage(store);
        IntroActivity intro = open(IntroActivity.class, null);
        idle();
        assertTrue(launched());
        assertFalse(intro.isFinishing());
        // The review flow leaves the intro open and starts no other screen.
        assertNull(next(intro));
    }

    @Test
    public void withoutTheStoreAppNothingIsLaunched() {
        open(IntroActivity.class, null);
        idle();
        assertFalse(launched());
        // Without the package the review request fails, and the intro logs a ReviewException
        // instead.
        assertTrue(ShadowLog.getLogsForTag("IntroActivity").stream().anyMatch(log -> log.msg.contains("ReviewException")));
    }
}
