/*
 * Robolectric tests of the subscription screens, run against the billing classes on the test
 * classpath and the shared PlayStore purchase list. Purchases are built from JSON with a chosen
 * purchaseState. The tests drive ProductActivity's buy button and purchase callback, then check
 * the button label, toasts, the progress bar and the plan from Screens.plan. They also check how
 * IntroActivity brings premium in line with the store's purchases.
 */
package com.pelnetia.summarizer;

import static com.pelnetia.summarizer.Screens.await;
import static com.pelnetia.summarizer.Screens.idle;
import static com.pelnetia.summarizer.Screens.next;
import static com.pelnetia.summarizer.Screens.open;
import static com.pelnetia.summarizer.Screens.plan;
import static com.pelnetia.summarizer.Screens.toast;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import android.content.Intent;
import android.os.Looper;
import android.text.Spanned;
import android.text.style.ClickableSpan;
import android.view.View;

import billing.BillingErrors;
import com.android.billingclient.api.BillingResult;

import com.android.billingclient.api.PlayStore;
import com.android.billingclient.api.ProxyBillingActivity;
import com.android.billingclient.api.Purchase;
import com.android.billingclient.api.BillingClientImpl;

import java.time.Duration;
import java.util.List;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class SubscriptionTest {
    @After
    public void emptyTheStore() {
        // PlayStore.purchases is static, so a purchase left by one test would change what the next
        // one sees.
        PlayStore.purchases.clear();
    }

    static Purchase purchase(int state) throws Exception {
        return new Purchase("{\"productId\":\"summarizer_monthly_sub\",\"purchaseToken\":\"t1\",\"purchaseState\":"
                + state + ",\"acknowledged\":false}");
    }

    static ProductActivity product() {
        ProductActivity product = open(ProductActivity.class, null);
        // The tests wait for the buy button to become enabled before they read its price text or
        // click it.
        await(() -> product.purchaseButton.isEnabled());
        return product;
    }

    @Test
    public void productShowsThePriceOrThatTheStoreIsNotReady() {
        ProductActivity product = product();
        assertEquals("Buy 4.99USD", product.purchaseButton.getText().toString());
        // A second client built here replaces the screen's own, and reloading the details through
        // it must toast that billing is not ready.
        product.billingClient = new BillingClientImpl(true, product, product);
        ProductActivity.loadSubscriptionDetails(product);
        idle();
        assertEquals("Billing client not ready", toast());
    }

    @Test
    public void buyingIsLeftUnpaid() {
        BillingResult[] seen = new BillingResult[1];
        // The purchase result is expected at the listener of this separately built client, so seen
        // records what the flow reports.
        new BillingClientImpl(true, RuntimeEnvironment.getApplication(), (result, purchases) -> seen[0] = result).d(result -> { });
        ProductActivity product = product();
        product.purchaseButton.performClick();
        Intent proxy = next(product);
        assertEquals(ProxyBillingActivity.class.getName(), proxy.getComponent().getClassName());
        // The proxy activity is finishing right after setup, and the result it reports must not be
        // OK (0), so the plan stays free.
        assertTrue(open(ProxyBillingActivity.class, proxy).isFinishing());
        await(() -> seen[0] != null);
        assertTrue(seen[0].responseCode != 0);
        assertFalse(plan().isPremium());
    }

    @Test
    public void buyReportsWhyTheFlowCannotStart() throws Exception {
        ProductActivity product = product();
        List<Integer> seen = new java.util.ArrayList<>();
        product.billingClient = new BillingClientImpl(true, product, (result, purchases) -> seen.add(result.responseCode));
        // Three clicks in three client states must report, in order, serviceDisconnected,
        // featureNotSupported, and code 7 once a state-0 purchase is already in the store. None of
        // the clicks may start an activity.
        product.purchaseButton.performClick();
        product.billingClient.d(result -> { });
        product.billingClient.h = false;
        product.purchaseButton.performClick();
        product.billingClient.h = true;
        PlayStore.purchases.add(purchase(0));
        product.purchaseButton.performClick();
        idle();
        assertEquals(List.of(BillingErrors.serviceDisconnected.responseCode, BillingErrors.featureNotSupported.responseCode, 7), seen);
        assertEquals(null, next(product));
    }

    @Test
    public void handedPurchaseIsAcknowledgedAndMakesThePremium() throws Exception {
        ProductActivity product = product();
        // A purchase with state 4 leaves the progress bar hidden and the plan free, even after 3 s
        // of looper time.
        product.onPurchasesUpdated(BillingErrors.ok, List.of(purchase(4)));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
        assertEquals(View.INVISIBLE, product.progressBar.getVisibility());
        assertFalse(plan().isPremium());
        // State 0 toasts at once, but while the store does not hold the purchase nothing more
        // happens. The sleep gives worker threads time before virtual time runs on.
        product.onPurchasesUpdated(BillingErrors.ok, List.of(purchase(0)));
        assertEquals("Purchase done", toast());
        Thread.sleep(500);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
        assertEquals("Purchase done", toast());
        assertFalse(plan().isPremium());
        // Once the store holds the purchase, it is acknowledged with the progress bar shown, and 2
        // s later the plan is premium with a 15000-word limit.
        PlayStore.purchases.add(purchase(0));
        product.onPurchasesUpdated(BillingErrors.ok, List.of(purchase(0)));
        await(() -> product.progressBar.getVisibility() == View.VISIBLE);
        assertEquals("Monthly purchase acknowledged", toast());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        assertTrue(plan().isPremium());
        assertEquals(15000, plan().getWordLimit());
        assertEquals("You are premium know", toast());
    }

    @Test
    public void storePurchasesSetTheSubscribedState() throws Exception {
        // The test starts premium; opening the intro with an empty store drops the plan to free
        // with 500 words.
        plan().setPremium(true, 15000);
        IntroActivity intro = open(IntroActivity.class, null);
        await(() -> !plan().isPremium());
        assertEquals(500, plan().getWordLimit());
        // A state-4 store purchase still leaves the price on the button. The same purchase at
        // state 0 labels the button subscribed and makes the intro restore premium.
        PlayStore.purchases.add(purchase(4));
        assertEquals("Buy 4.99USD", product().purchaseButton.getText().toString());
        PlayStore.purchases.set(0, purchase(0));
        ProductActivity product = open(ProductActivity.class, null);
        await(() -> product.purchaseButton.getText().toString().equals("subscribed"));
        open(IntroActivity.class, null);
        await(() -> plan().isPremium());
    }

    @Test
    public void autoRenewLinkOpensTheStoresSubscriptions() {
        ProductActivity product = open(ProductActivity.class, null);
        Spanned text = (Spanned) product.autoRenewText.getText();
        // Characters 66 to 79 of the auto-renew text are the clickable word Subscriptions.
        // Clicking it must open the store's subscription page for this product and package.
        assertEquals("Subscriptions", text.subSequence(66, 79).toString());
        text.getSpans(66, 79, ClickableSpan.class)[0].onClick(product.autoRenewText);
        Intent store = next(product);
        assertEquals(Intent.ACTION_VIEW, store.getAction());
        assertTrue(store.getDataString().contains("subscriptions?sku=summarizer_monthly_sub&package=com.pelnetia.summarizer"));
    }
}
