/*
 * Reacts to the billing service's answer to a purchase acknowledgement on the product screen. A
 * success shows the acknowledgement message, shows the progress bar, schedules
 * PremiumToastRunnable two seconds later and logs the purchase. Any other response code does
 * nothing.
 */
package app.handlers;

import android.os.Handler;
import android.os.Looper;
import android.util.Log;
import android.view.View;

import com.android.billingclient.api.BillingResult;

import com.android.billingclient.api.Purchase;
import com.pelnetia.summarizer.ProductActivity;
import com.pelnetia.summarizer.R;

public final class PurchaseAckCallback {

    public final Purchase purchase;
    public final ProductActivity activity;

    public PurchaseAckCallback(ProductActivity activity, Purchase purchase) {
        this.activity = activity;
        this.purchase = purchase;
    }

    public final void onAcknowledgePurchaseResponse(BillingResult result) {
        ProductActivity activity = this.activity;
        Purchase purchase = this.purchase;
        int flag = ProductActivity.defaultCode;
        // Only response code 0 counts as success, and every other code returns without any visible
        // change.
        if (result.responseCode == 0) {
            activity.coinPrefs.showMessage(activity.getString(R.string.Monthly_purchase_acknowledge));
            activity.progressBar.setVisibility(View.VISIBLE);
            // The handler is bound to the main looper, so PremiumToastRunnable runs on the UI
            // thread even when this callback arrives on another thread.
            Handler handler = new Handler(Looper.getMainLooper());
            handler.postDelayed(new PremiumToastRunnable(activity), 2000L);
            Log.d("ProductActivity", "handlePurchases: " + purchase);
        }

    }
}
