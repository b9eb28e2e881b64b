package app.handlers;

import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;

public final class MainInitCallback implements OnInitializationCompleteListener {

    /**
     * Shared instance; onInitializationComplete() does nothing, so completion has no effect.
     */
    public static final MainInitCallback INSTANCE = new MainInitCallback();

    @Override
    public final void onInitializationComplete() {
    }
}
