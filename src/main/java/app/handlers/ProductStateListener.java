package app.handlers;

import com.pelnetia.summarizer.ProductActivity;

public final class ProductStateListener implements m2.b_2 {
    public static final ProductStateListener INSTANCE = new ProductStateListener();

    @Override
    public final void a() {
        int code = ProductActivity.defaultCode;
    }
}
