/*
 * Runs overlay helpers against a real activity: ActionRunnable and DispatchRunnable, whose work is
 * chosen by constructor and mode number, the blur task that reads a cached bitmap, the
 * AdOverlayInfoParcel round trip, the touch layout and the web-view holder. Feature flags live in
 * the shared FlagResolver.instance, so any flag a test turns on is reset in a finally block.
 */
package app.overlay;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.*;
import android.os.Looper;
import android.os.Parcel;
import android.view.MotionEvent;
import android.view.View;
import android.widget.FrameLayout;
import app.common.*;
import java.lang.ref.WeakReference;
import java.util.*;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class OverlayFragmentsTest {
    private final Activity activity = Robolectric.buildActivity(Activity.class).setup().get();

    /**
     * Idles the main looper first, so background changes posted by the code under test are visible
     * before the window drawable is read.
     */
    private Drawable background() {
        shadowOf(Looper.getMainLooper()).idle();
        return shadowOf(activity.getWindow()).getBackgroundDrawable();
    }

    @Test
    public void actionRunnableSetsBackgroundClearsPendingAndSendsVideoMetadata() {
        Drawable drawable = new ColorDrawable(Color.RED);
        // The drawable form puts that exact drawable on the window background.
        new ActionRunnable(new BlurBackgroundTask(new OverlayController(activity, null)), drawable).run();
        assertSame(drawable, background());

        lb owner = new lb();
        owner.c = new z8() { };
        nb holder = new nb();
        int[] calls = {0};
        holder.h0.put(3, () -> calls[0]++);
        holder.h0.put(7, () -> calls[0]++);
        // Mode 1 clears owner.c and runs every Runnable stored in holder.h0; with two entries the
        // counter ends at 2.
        new ActionRunnable(holder, owner, 1).run();
        assertNull(owner.c);
        assertEquals(2, calls[0]);

        Map<String, Object> sent = new HashMap<>();
        AdSessionImpl session = new AdSessionImpl();
        // The weak reference holds sent::put, so each event the session sends lands in the map
        // under its event name.
        session.webViewRef = new WeakReference<>(sent::put);
        Wrapper ad = new Wrapper();
        ad.value = session;
        AudioMetadata video = new AudioMetadata();
        video.frameRate = 30f;
        video.bitRate = 800;
        video.width = 640;
        video.height = 360;
        video.mimeType = "video/mp4";
        video.sampleMimeType = "video/avc";
        video.codecs = "avc1";
        // Mode 2 sends nothing while metadataEventsEnabled is off.
        new ActionRunnable(ad, video, 2).run();
        assertTrue(sent.isEmpty());
        FlagResolver.instance.values.set(FeatureFlags.metadataEventsEnabled, true);
        try {
            new ActionRunnable(ad, video, 2).run();
        } finally {
            FlagResolver.instance.values.set(FeatureFlags.metadataEventsEnabled, false);
        }
        // Every value arrives as a string: 30f becomes "30.0", and width and height are joined as
        // "640x360".
        assertEquals(Map.of("frameRate", "30.0", "bitRate", "800", "resolution", "640x360", "videoMime", "video/mp4",
                "videoSampleMime", "video/avc", "videoCodec", "avc1"), sent.get("onMetadataEvent"));
    }

    @Test
    public void blurTaskPostsTheCachedBitmapOnlyWhenThere() {
        OverlayController.Info info = new OverlayController.Info();
        // Z names the entry the task looks for; the bitmap is stored under the same "bg" key
        // further down.
        info.backgroundOptions.Z = "bg";
        BlurBackgroundTask task = new BlurBackgroundTask(new OverlayController(activity, info));
        Drawable before = background();
        // With nothing cached under "bg", a() leaves the background as it was.
        task.a();
        assertSame(before, background());
        Bitmap bitmap = Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888);
        n2.s_2.B.u.Q.put("bg", bitmap);
        task.a();
        // Once the bitmap is cached, the background becomes a BitmapDrawable wrapping that same
        // bitmap object.
        assertSame(bitmap, ((BitmapDrawable) background()).getBitmap());
    }

    @Test
    public void dispatchRunsDeferredActionHidesViewOnceAndRunsTask() {
        int[] calls = new int[3];
        OverlayController controller = new OverlayController(activity, null);
        controller.deferredAction = () -> calls[0]++;
        new DispatchRunnable(controller, 0).run();
        t70 host = new t70();
        // While host.l0 is null, mode 1 does nothing and does not throw.
        new DispatchRunnable(host, 1).run();
        host.l0 = new a80() {
            @Override
            public void f() {
                calls[1]++;
            }
        };
        host.l0.V = new View(activity);
        // With l0 set, mode 1 calls f() and makes l0.V INVISIBLE.
        new DispatchRunnable(host, 1).run();
        assertEquals(View.INVISIBLE, host.l0.V.getVisibility());
        host.l0.V.setVisibility(View.VISIBLE);
        // The second run still calls f() but leaves the re-shown view VISIBLE, so the hiding
        // happens only once.
        new DispatchRunnable(host, 1).run();
        assertEquals(View.VISIBLE, host.l0.V.getVisibility());
        new DispatchRunnable((vz0) () -> calls[2]++, 2).run();
        assertArrayEquals(new int[] {1, 2, 1}, calls);
    }

    private static AdOverlayInfoParcel roundTrip(AdOverlayInfoParcel info) {
        Parcel parcel = Parcel.obtain();
        info.writeToParcel(parcel, 0);
        parcel.setDataPosition(0);
        return AdOverlayInfoParcel.CREATOR.createFromParcel(parcel);
    }

    @Test
    public void overlayInfoParcelKeepsFieldsAndListener() {
        OverlayListener listener = new OverlayListener() { };
        AdOverlayInfoParcel out = roundTrip(new AdOverlayInfoParcel("a", "b", "c", "d", "e", "f", "g", new Intent("go"), new g3.b_2(listener), true));
        assertEquals(List.of("a", "b", "c", "d", "e", "f", "g"), List.of(out.adUnitId, out.adFormat, out.adTag, out.adSlot, out.adSession, out.adResponse, out.adMarkup));
        assertEquals("go", out.intent.getAction());
        // The listener goes in wrapped in g3.b_2 and comes back as the same object.
        assertSame(listener, out.listener);
        assertTrue(out.fromFeature);
        // The two-argument constructor leaves the strings and intent null and fromFeature false,
        // but still carries the listener.
        out = roundTrip(new AdOverlayInfoParcel(null, listener));
        assertNull(out.adUnitId);
        assertNull(out.intent);
        assertSame(listener, out.listener);
        assertFalse(out.fromFeature);
    }

    @Test
    public void touchLayoutHandsTouchesOnAndHolderDetachesWebView() throws Exception {
        TouchInterceptLayout layout = new TouchInterceptLayout(activity, "unit", "slot", "tag");
        MotionEvent down = MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 1, 1, 0);
        assertFalse(layout.onInterceptTouchEvent(down));
        layout.overlayDisabled = true;
        assertFalse(layout.onInterceptTouchEvent(down));
        // Neither call intercepts, and across the two calls the layout's touchHandler counts
        // exactly one touch.
        assertEquals(1, layout.touchHandler.touches);

        FrameLayout parent = new FrameLayout(activity);
        parent.addView(new View(activity));
        sa0 web = new sa0(activity);
        FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(10, 20);
        parent.addView(web, params);
        // With an ordinary view at index 0, the web view is recorded at index 1 with its own
        // layout params and is then removed from parent.
        WebViewOverlayHolder holder = new WebViewOverlayHolder(web);
        assertSame(parent, holder.parent);
        assertEquals(1, holder.index);
        assertSame(params, holder.layoutParams);
        assertNull(web.getParent());
        // A second holder for the now-detached web view throws OverlayException.
        assertThrows(OverlayException.class, () -> new WebViewOverlayHolder(web));
    }
}
