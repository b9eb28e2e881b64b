/*
 * Runs one of three actions by kind on a target cast inside run. Kind 0 runs an
 * OverlayController's deferred action, kind 1 works on a t70's l0, and any other kind calls d on a
 * vz0.
 */
package app.overlay;

import app.common.a80;
import app.common.t70;
import app.common.vz0;

public final class DispatchRunnable implements Runnable {
    public final Object target;
    public final int kind;

    public DispatchRunnable(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void run() {
        switch (kind) {
            case 0:
                ((OverlayController) target).runDeferredAction();
                break;
            case 1:
                t70 host = (t70) target;
                if (host.l0 != null) {
                    // m0 limits the hide to visibility 4 (View.INVISIBLE) to the first run, while
                    // f runs whenever l0 is set.
                    if (!host.m0) {
                        ((a80) ((t70) target).l0).V.setVisibility(4);
                        host.m0 = true;
                    }
                    ((a80) ((t70) target).l0).f();
                }
                break;
            default:
                ((vz0) target).d();
                break;
        }
    }
}
