// Stand-in for the billing library's named results.
package billing;

import com.android.billingclient.api.BillingResult;

/**
 * Only codes are set; the library's results also carry messages.
 */
public final class BillingErrors {
    public static final BillingResult ok = of(0);
    public static final BillingResult serviceDisconnected = of(-1);
    public static final BillingResult featureNotSupported = of(-2);
    public static final BillingResult serviceTimeout = of(-3);
    public static final BillingResult invalidPurchaseToken = of(5);

    public static BillingResult of(int responseCode) {
        BillingResult result = new BillingResult();
        result.responseCode = responseCode;
        return result;
    }
}
