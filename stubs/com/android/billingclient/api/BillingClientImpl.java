// Stand-in for the billing library's client: connects to the stand-in store (PlayStore), asks it
// off the main thread and hands every answer to its listeners on the main looper.
package com.android.billingclient.api;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Handler;
import android.os.Looper;

import billing.BillingErrors;

import com.android.billingclient.util.BillingHelper;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.Future;
import java.util.concurrent.RejectedExecutionException;

public class BillingClientImpl {
    private static final ExecutorService POOL = Executors.newCachedThreadPool();
    public final String b = "4.0.0";
    public final Handler c = new Handler(Looper.getMainLooper());
    public final Context e;
    /** What the connected store supports: h subscriptions, j extra buy params, k acknowledge and
     *  pending purchases, m offer tokens, n package-named requests, o multi-item purchases; p pending purchases enabled. */
    public boolean h, j, k, m, n, o, p;
    private final boolean pendingEnabled;
    private final PurchasesUpdatedListener listener;
    private volatile boolean ready;

    public BillingClientImpl(boolean enablePendingPurchases, Context context, PurchasesUpdatedListener listener) {
        this.pendingEnabled = enablePendingPurchases;
        this.e = context;
        this.listener = listener;
    }

    /** Whether the client is connected to the store. */
    public boolean a() {
        return ready;
    }

    /** Connects to the store; the listener hears of it on the main looper. */
    public void d(BillingClientStateListener stateListener) {
        if (!ready) {
            // Purchase-flow outcomes come back from ProxyBillingActivity.
            e.registerReceiver(new BroadcastReceiver() {
                @Override
                public void onReceive(Context context, Intent intent) {
                    f(BillingErrors.of(intent.getIntExtra("RESPONSE_CODE", 6)));
                }
            }, new IntentFilter(ProxyBillingActivity.ACTION), Context.RECEIVER_NOT_EXPORTED);
            h = j = k = m = n = o = true;
            p = pendingEnabled;
            ready = true;
        }
        c.post(() -> stateListener.onBillingSetupFinished(BillingErrors.ok));
    }

    /** Asks the store for the details of the params' products. */
    public void c(SkuDetailsParams params, SkuDetailsResponseListener callback) {
        if (!ready) {
            c.post(() -> callback.onSkuDetailsResponse(BillingErrors.serviceDisconnected, null));
        } else if (h(() -> {
            List<SkuDetails> details = PlayStore.details(params.skuType, params.skusList);
            c.post(() -> callback.onSkuDetailsResponse(BillingErrors.ok, details));
            return null;
        }, 30000L, () -> callback.onSkuDetailsResponse(BillingErrors.serviceTimeout, null), e()) == null) {
            c.post(() -> callback.onSkuDetailsResponse(g(), null));
        }
    }

    /** The store's purchases of the account; none while not connected. */
    public List<Purchase> queryPurchases() {
        return ready ? new ArrayList<>(PlayStore.purchases) : new ArrayList<>();
    }

    /** Runs the call off the main thread; past the timeout it is cancelled and onTimeout runs on the handler. */
    public Future h(Callable call, long timeout, Runnable onTimeout, Handler handler) {
        Future future;
        try {
            future = POOL.submit(call);
        } catch (RejectedExecutionException ex) {
            BillingHelper.logWarn("BillingClient", "Async task throws exception " + ex);
            return null;
        }
        handler.postDelayed(() -> {
            if (!future.isDone() && future.cancel(true) && onTimeout != null) {
                onTimeout.run();
            }
        }, timeout);
        return future;
    }

    public Handler e() {
        return c;
    }

    /** The result to report when a call cannot run now. */
    public BillingResult g() {
        return ready ? BillingErrors.of(6) : BillingErrors.serviceDisconnected;
    }

    /** Reports a purchase-flow outcome (no purchases) to the listener on the main looper. */
    public void f(BillingResult result) {
        c.post(() -> listener.onPurchasesUpdated(result, null));
    }
}
