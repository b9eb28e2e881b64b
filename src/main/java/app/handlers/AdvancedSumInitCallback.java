package app.handlers;

import m2.b_2;

public final class AdvancedSumInitCallback implements b_2 {

    /**
     * Shared instance; a() does nothing, so completion has no effect.
     */
    public static final AdvancedSumInitCallback INSTANCE = new AdvancedSumInitCallback();

    @Override
    public final void a() {
    }
}
