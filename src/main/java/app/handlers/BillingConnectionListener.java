/*
 * Waits for the billing client's setup callback and asks ProductActivity to load the subscription
 * details for the held activity, but only when setup reports response code 0.
 */
package app.handlers;

import com.android.billingclient.api.BillingClientStateListener;
import com.android.billingclient.api.BillingResult;
import com.pelnetia.summarizer.ProductActivity;

/** Loads the subscription's details once the store is connected. */
public final class BillingConnectionListener implements BillingClientStateListener {

    public final ProductActivity activity;

    public BillingConnectionListener(ProductActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onBillingSetupFinished(BillingResult billingResult) {
        // Any other response code, including a failed setup, returns without loading anything.
        if (billingResult.responseCode == 0) {
            ProductActivity.loadSubscriptionDetails(activity);
        }
    }
}
