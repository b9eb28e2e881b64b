// Stand-in for the ad SDK's provider of the application context.
package app.common;

import android.content.Context;

public class ContextProvider implements ValueProvider<Context> {
    private final Context context;

    public ContextProvider(Context context) {
        this.context = context;
    }

    public Context provideContext() {
        return context;
    }

    @Override
    public Context get() {
        return provideContext();
    }
}
