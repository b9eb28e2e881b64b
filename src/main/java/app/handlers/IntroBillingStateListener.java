package app.handlers;

import com.android.billingclient.api.Purchase;
import com.android.billingclient.api.BillingClientStateListener;
import com.android.billingclient.api.BillingResult;
import com.pelnetia.summarizer.IntroActivity;

import helpers.CoinManager;

/**
 * Once the store is connected, brings the premium state in line with the store's purchases: premium
 * while an active (not pending) subscription purchase exists, else not premium.
 */
public final class IntroBillingStateListener implements BillingClientStateListener {

    public final IntroActivity activity;

    public IntroBillingStateListener(IntroActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onBillingSetupFinished(BillingResult billingResult) {
        if (billingResult.responseCode != 0) {
            return;
        }
        boolean subscribed = false;
        for (Purchase purchase : activity.billingClient.queryPurchases()) {
            subscribed |= activity.subscriptionIds.contains(purchase.a().get(0))
                    && purchase.c.optInt("purchaseState", 1) != 4;
        }
        CoinManager coinPrefs = activity.coinPrefs;
        if (subscribed != coinPrefs.isPremium()) {
            if (subscribed) {
                coinPrefs.setPremium(Boolean.TRUE, 15000);
            } else {
                coinPrefs.setPremium(Boolean.FALSE, CoinManager.DEFAULT_WORD_LIMIT);
            }
        }
    }
}
