/*
 * Stateless listener for the end of ad SDK initialization, shared through the single INSTANCE; its
 * callback changes no state.
 */
package app.handlers;

import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;

import com.pelnetia.summarizer.ProductActivity;

public final class ProductStateListener implements OnInitializationCompleteListener {
    public static final ProductStateListener INSTANCE = new ProductStateListener();

    @Override
    public final void onInitializationComplete() {
        int code = ProductActivity.defaultCode;
    }
}
