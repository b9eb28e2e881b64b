/*
 * Runs one of three actions chosen by kind. Both arguments are held as Object and cast inside run,
 * so each kind needs its matching argument types or a ClassCastException follows. Kind 0 sets a
 * blur task's window background. Kind 1 clears an lb's c and calls f on every entry of an nb's h0.
 * Any other kind sends video metadata to an ad web view.
 */
package app.overlay;

import android.graphics.drawable.Drawable;

import app.common.AdInfo;
import app.common.AdSessionImpl;
import app.common.AdWebView;
import app.common.AudioMetadata;
import app.common.FeatureFlags;
import app.common.FlagResolver;
import app.common.WebViewHolder;
import app.common.Wrapper;
import app.common.cc;
import app.common.lb;
import app.common.nb;
import app.common.z8;

import java.util.HashMap;

public final class ActionRunnable implements Runnable {
    public final Object firstArg;
    public final Object secondArg;
    public final int kind;

    public ActionRunnable(Object firstParam, Object secondParam, int param3) {
        this.kind = param3;
        this.firstArg = firstParam;
        this.secondArg = secondParam;
    }

    public ActionRunnable(BlurBackgroundTask blurbackgroundtask, Drawable drawable) {
        // The argument order flips here: the drawable becomes firstArg and the task becomes
        // secondArg, which matches the casts in case 0.
        this(drawable, blurbackgroundtask, 0);
    }

    @Override
    public final void run() {
        switch (kind) {
            case 0: {
                BlurBackgroundTask blurbackgroundtask = (BlurBackgroundTask) secondArg;
                Drawable drawable = (Drawable) firstArg;
                blurbackgroundtask.host.activity.getWindow().setBackgroundDrawable(drawable);
                return;
            }
            case 1: {
                lb owner = (lb) secondArg;
                if ((z8) owner.c != null) {
                    ((lb) secondArg).c = null;
                }
                // The size is read once, and valueAt walks the indices from 0 to total-1.
                final int total = ((nb) firstArg).h0.size();
                int i = 0;
                while (i < total) {
                    ((cc) ((nb) firstArg).h0.valueAt(i)).f();
                    i++;
                }
                return;
            }
            default:
                AdInfo source = ((Wrapper) firstArg).value;
                AudioMetadata metadata = (AudioMetadata) secondArg;
                WebViewHolder wv = (AdWebView) ((AdSessionImpl) source).webViewRef.get();
                // The event is sent only when the metadata flag is on and both the web view and
                // the metadata are present; otherwise nothing happens.
                if (FlagResolver.instance.values.get(FeatureFlags.metadataEventsEnabled) && wv != null && metadata != null) {
                    HashMap hashmap = new HashMap<>();
                    hashmap.put("frameRate", String.valueOf(metadata.frameRate));
                    hashmap.put("bitRate", String.valueOf(metadata.bitRate));
                    final int width = metadata.width;
                    final int height = metadata.height;
                    // A capacity of 23 covers two ints of up to 11 characters each plus the "x"; a
                    // width of 1920 and a height of 1080 give "1920x1080".
                    StringBuilder sb = new StringBuilder(23);
                    sb.append(width).append("x").append(height);
                    hashmap.put("resolution", sb.toString());
                    hashmap.put("videoMime", metadata.mimeType);
                    hashmap.put("videoSampleMime", metadata.sampleMimeType);
                    hashmap.put("videoCodec", metadata.codecs);
                    wv.sendEvent("onMetadataEvent", hashmap);
                }
        }
    }
}
