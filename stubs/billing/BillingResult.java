// Stand-in for the billing library's result (z1.d_2 under its short name): a response code.
package billing;

public class BillingResult {
    /** 0 OK, 1 user cancelled, 5 developer error, 6 error, -1 disconnected, -2 not supported, -3 timeout. */
    public int responseCode;
}
