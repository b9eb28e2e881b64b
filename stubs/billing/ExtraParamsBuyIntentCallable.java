// Stand-in for the billing library's buy-intent call with extra params: BuyIntentCallable sending its bundle.
package billing;

import android.os.Bundle;

import com.android.billingclient.api.BillingClientImpl;
import com.android.billingclient.api.BillingFlowParams;
import com.android.billingclient.api.SkuDetails;

public class ExtraParamsBuyIntentCallable extends BuyIntentCallable {
    public ExtraParamsBuyIntentCallable(BillingClientImpl client, int apiVersion, SkuDetails details, String type, BillingFlowParams params, Bundle extras) {
        super(client, details, type);
        this.extras = extras;
        extras.putInt("apiVersion", apiVersion);
    }
}
