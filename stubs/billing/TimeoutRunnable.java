// Stand-in for the billing library's timeout report: an acknowledgement the store did not answer in time.
package billing;

import app.handlers.PurchaseAckCallback;

public class TimeoutRunnable implements Runnable {
    private final PurchaseAckCallback callback;

    public TimeoutRunnable(PurchaseAckCallback callback) {
        this.callback = callback;
    }

    @Override
    public void run() {
        callback.onAcknowledgePurchaseResponse(BillingErrors.serviceTimeout);
    }
}
