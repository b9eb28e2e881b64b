/*
 * Creates a new billing client for the product screen, stores it on the activity, and calls its d
 * method with a BillingConnectionListener for the same activity.
 */
package app.handlers;

import com.android.billingclient.api.BillingClientImpl;
import com.pelnetia.summarizer.ProductActivity;

public final class BillingStartRunnable implements Runnable {

    public final ProductActivity activity;

    public BillingStartRunnable(ProductActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void run() {
        ProductActivity activity = this.activity;
        int flag = ProductActivity.defaultCode;
        // This replaces any client the activity held before, and the activity is passed in two
        // argument positions.
        activity.billingClient = new BillingClientImpl(true, activity, activity);
        activity.billingClient.d(new BillingConnectionListener(activity));
    }

}
