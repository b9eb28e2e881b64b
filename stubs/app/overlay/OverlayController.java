// Stand-in for the ad SDK's overlay controller: the overlay activity, its overlay info (background
// options: Z the cached bitmap's key, W blur on, Y blur radius) and an action it defers.
package app.overlay;

import android.app.Activity;

public class OverlayController {
    public final Activity activity;
    public final Info overlayInfo;
    public Runnable deferredAction;

    public OverlayController(Activity activity, Info overlayInfo) {
        this.activity = activity;
        this.overlayInfo = overlayInfo;
    }

    public void runDeferredAction() {
        deferredAction.run();
    }

    public static class Info {
        public final BackgroundOptions backgroundOptions = new BackgroundOptions();
    }

    public static class BackgroundOptions {
        public String Z;
        public boolean W;
        public float Y;
    }
}
