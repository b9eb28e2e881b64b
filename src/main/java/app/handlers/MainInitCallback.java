package app.handlers;

import m2.b_2;

public final class MainInitCallback implements b_2 {

    /**
     * Shared instance; a() does nothing, so completion has no effect.
     */
    public static final MainInitCallback INSTANCE = new MainInitCallback();

    @Override
    public final void a() {
    }
}
