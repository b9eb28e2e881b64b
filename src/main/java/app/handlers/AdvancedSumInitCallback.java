package app.handlers;

import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;

public final class AdvancedSumInitCallback implements OnInitializationCompleteListener {

    /**
     * Shared instance; onInitializationComplete() does nothing, so completion has no effect.
     */
    public static final AdvancedSumInitCallback INSTANCE = new AdvancedSumInitCallback();

    @Override
    public final void onInitializationComplete() {
    }
}
