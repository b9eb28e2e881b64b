// Stand-in for the billing library's acknowledge request: the purchase token.
package billing;

public class AcknowledgeParams {
    public String purchaseToken;
}
