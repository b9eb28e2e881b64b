/*
 * RelativeLayout that passes every touch event to its touch handler while overlayDisabled is
 * false, without intercepting the events.
 */
package app.overlay;

import android.content.Context;
import android.view.MotionEvent;
import android.widget.RelativeLayout;

public final class TouchInterceptLayout extends RelativeLayout {

    public boolean overlayDisabled;
    public final p2.v_2 touchHandler;

    public TouchInterceptLayout(Context context, String str, String str2, String str3) {
        super(context);
        this.touchHandler = new p2.v_2(context);
        this.touchHandler.c = str;
        this.touchHandler.e = str2;
        this.touchHandler.d_4 = str3;
    }

    @Override
    public final boolean onInterceptTouchEvent(MotionEvent motionEvent) {
        if (!this.overlayDisabled) {
            this.touchHandler.a(motionEvent);
        }
        // Returning false in every case means the layout never takes a gesture away from its
        // children.
        return false;
    }
}
