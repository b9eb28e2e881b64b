// Stand-in for the billing library's result: a response code.
package com.android.billingclient.api;

public class BillingResult {
    /** 0 OK, 1 user cancelled, 5 developer error, 6 error, -1 disconnected, -2 not supported, -3 timeout. */
    public int responseCode;
}
