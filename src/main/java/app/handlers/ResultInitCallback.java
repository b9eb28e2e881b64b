package app.handlers;

import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;

public final class ResultInitCallback implements OnInitializationCompleteListener {

    /**
     * Shared instance; onInitializationComplete() does nothing, so completion has no effect.
     */
    public static final ResultInitCallback INSTANCE = new ResultInitCallback();

    @Override
    public final void onInitializationComplete() {
    }
}
