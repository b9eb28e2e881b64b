package app.overlay;

import android.graphics.drawable.Drawable;

import app.common.cc;
import app.common.d90;
import app.common.g7;
import app.common.ge;
import app.common.he;
import app.common.kp;
import app.common.kw;
import app.common.l80;
import app.common.lb;
import app.common.nb;
import app.common.ol;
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
                final int total = ((nb) firstArg).h0.size();
                int i = 0;
                while (i < total) {
                    ((cc) ((nb) firstArg).h0.valueAt(i)).f();
                    i++;
                }
                return;
            }
            default:
                he source = ((ge) firstArg).b;
                g7 metadata = (g7) secondArg;
                kw wv = (l80) ((d90) source).f0.get();
                if ((Boolean) ol.d.c.a(kp.d1) && wv != null && metadata != null) {
                    HashMap hashmap = new HashMap<>();
                    hashmap.put("frameRate", String.valueOf(metadata.f0));
                    hashmap.put("bitRate", String.valueOf(metadata.U));
                    final int width = metadata.d0;
                    final int height = metadata.e0;
                    StringBuilder sb = new StringBuilder(23);
                    sb.append(width).append("x").append(height);
                    hashmap.put("resolution", sb.toString());
                    hashmap.put("videoMime", metadata.Y);
                    hashmap.put("videoSampleMime", metadata.Z);
                    hashmap.put("videoCodec", metadata.V);
                    wv.s0("onMetadataEvent", hashmap);
                }
        }
    }
}
