// Stand-in for the billing library's acknowledge request: the purchase token.
package com.android.billingclient.api;

public class AcknowledgePurchaseParams {
    public String purchaseToken;
}
