package app.handlers;

import com.pelnetia.summarizer.AdvancedSumResultActivity;

public final class AdvancedSumEmptyListener implements m2.b_2 {

    /**
     * Shared stateless instance whose a() has no effect, for callers that need a listener but no
     * completion work.
     */
    public static final AdvancedSumEmptyListener INSTANCE = new AdvancedSumEmptyListener();

    @Override
    public final void a() {
        int flag = AdvancedSumResultActivity.DEFAULT_FLAG;
    }
}
