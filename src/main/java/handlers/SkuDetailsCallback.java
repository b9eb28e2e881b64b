package handlers;

import app.handlers.BuyClickListener;
import app.handlers.ProductPriceUpdater;
import app.handlers.SubscribedRunnable;

import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.SkuDetailsResponseListener;

import com.android.billingclient.api.Purchase;
import com.android.billingclient.api.SkuDetails;
import com.pelnetia.summarizer.ProductActivity;

import java.util.List;

/**
 * Shows the subscription's price on the Buy button and wires the button to the purchase flow; a
 * subscription the store already has a bought (not pending) purchase of shows as subscribed.
 */
public final class SkuDetailsCallback implements SkuDetailsResponseListener {

    public final ProductActivity activity;

    public SkuDetailsCallback(ProductActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onSkuDetailsResponse(BillingResult billingResult, List<SkuDetails> details) {
        if (billingResult.responseCode != 0 || details == null) {
            return;
        }
        for (SkuDetails skuDetails : details) {
            activity.skuDetails = skuDetails;
            activity.runOnUiThread(new ProductPriceUpdater(activity, skuDetails.b.optString("price")));
            activity.purchaseButton.setOnClickListener(new BuyClickListener(activity, skuDetails));
            for (Purchase purchase : activity.billingClient.queryPurchases()) {
                if (purchase.a().contains(skuDetails.a()) && purchase.c.optInt("purchaseState", 1) != 4) {
                    activity.runOnUiThread(new SubscribedRunnable(activity));
                }
            }
        }
    }
}
