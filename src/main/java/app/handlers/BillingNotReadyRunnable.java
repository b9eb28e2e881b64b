package app.handlers;

import com.pelnetia.summarizer.ProductActivity;
import com.pelnetia.summarizer.R;

/**
 * Passes the localized "billing client not ready" string to coinPrefs.showMessage and changes no view.
 */
public final class BillingNotReadyRunnable implements Runnable {

    public final ProductActivity activity;

    public BillingNotReadyRunnable(ProductActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void run() {
        ProductActivity activity = this.activity;
        activity.coinPrefs.showMessage(activity.getString(R.string.billing_client_not_ready));
    }
}
