// Stand-in for the billing library's product-details query: a product type and ids.
package com.android.billingclient.api;

import java.util.List;

public class SkuDetailsParams {
    public String skuType;
    public List<String> skusList;
}
