package app.handlers;

import m2.b_2;

public final class ResultInitCallback implements b_2 {

    /**
     * Shared instance; a() does nothing, so completion has no effect.
     */
    public static final ResultInitCallback INSTANCE = new ResultInitCallback();

    @Override
    public final void a() {
    }
}
