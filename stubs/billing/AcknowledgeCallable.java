// Stand-in for the billing library's acknowledge call: asks the store off the main thread and
// hands its answer to the callback on the client's main-looper handler.
package billing;

import app.handlers.PurchaseAckCallback;

import com.android.billingclient.api.PlayStore;
import com.android.billingclient.api.BillingClientImpl;
import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.AcknowledgePurchaseParams;

import java.util.concurrent.Callable;

public class AcknowledgeCallable implements Callable<Void> {
    private final BillingClientImpl client;
    private final AcknowledgePurchaseParams params;
    private final PurchaseAckCallback callback;

    public AcknowledgeCallable(BillingClientImpl client, AcknowledgePurchaseParams params, PurchaseAckCallback callback) {
        this.client = client;
        this.params = params;
        this.callback = callback;
    }

    @Override
    public Void call() {
        BillingResult result = BillingErrors.of(PlayStore.acknowledge(params.purchaseToken));
        client.c.post(() -> callback.onAcknowledgePurchaseResponse(result));
        return null;
    }
}
