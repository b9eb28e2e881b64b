// Stand-in for the billing library's purchase-flow params, as BuyClickListener sets them.
package com.android.billingclient.api;

import java.util.ArrayList;

public class BillingFlowParams {
    /** a: has a package name; b: account id; c: old purchase token; d: profile id; e: proration;
     *  f: the products; g: vr. */
    public boolean a;
    public String b;
    public String c;
    public String d;
    public int e;
    public ArrayList<SkuDetails> f;
    public boolean g;
}
