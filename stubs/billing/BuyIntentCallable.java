// Stand-in for the billing library's plain buy-intent call: asks the store for the product's
// buy intent (a bundle with RESPONSE_CODE and, when 0, the BUY_INTENT PendingIntent).
package billing;

import android.os.Bundle;

import com.android.billingclient.api.PlayStore;
import com.android.billingclient.api.SkuDetails;
import com.android.billingclient.api.BillingClientImpl;

import java.util.concurrent.Callable;

public class BuyIntentCallable implements Callable<Bundle> {
    final BillingClientImpl client;
    final SkuDetails details;
    final String type;
    Bundle extras = new Bundle();

    public BuyIntentCallable(BillingClientImpl client, SkuDetails details, String type) {
        this.client = client;
        this.details = details;
        this.type = type;
    }

    @Override
    public Bundle call() {
        return PlayStore.buyIntent(client.e, details.a(), type, extras);
    }
}
