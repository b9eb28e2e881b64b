// Stand-in for the billing library's purchase: the store's purchase JSON.
package com.android.billingclient.api;

import java.util.Collections;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

public class Purchase {
    public final JSONObject c;

    /** json: productId, purchaseToken, purchaseState (4 = pending), acknowledged. */
    public Purchase(String json) throws JSONException {
        c = new JSONObject(json);
    }

    /** The purchased product ids. */
    public List a() {
        return Collections.singletonList(c.optString("productId"));
    }

    @Override
    public String toString() {
        return "Purchase. Json: " + c;
    }
}
