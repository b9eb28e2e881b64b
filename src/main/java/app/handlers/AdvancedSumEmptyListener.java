package app.handlers;

import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;

import com.pelnetia.summarizer.AdvancedSumResultActivity;

public final class AdvancedSumEmptyListener implements OnInitializationCompleteListener {

    /**
     * Shared stateless instance whose onInitializationComplete() has no effect, for callers that need a listener but no
     * completion work.
     */
    public static final AdvancedSumEmptyListener INSTANCE = new AdvancedSumEmptyListener();

    @Override
    public final void onInitializationComplete() {
        int flag = AdvancedSumResultActivity.DEFAULT_FLAG;
    }
}
