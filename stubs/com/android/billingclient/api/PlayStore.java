// Stand-in for the Play Store's billing service: offers the one subscription, holds the account's
// purchases (none; only a test's own call adds one) and takes no payment.
package com.android.billingclient.api;

import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import org.json.JSONException;

public final class PlayStore {
    public static final String SUBSCRIPTION = "{\"productId\":\"summarizer_monthly_sub\",\"type\":\"subs\","
            + "\"price\":\"4.99\",\"price_currency_code\":\"USD\",\"title\":\"Monthly subscription\"}";
    /** The account's purchases. */
    public static final List<Purchase> purchases = new CopyOnWriteArrayList<>();

    /** The offered products of the type among the ids. */
    static List<SkuDetails> details(String type, List<String> ids) {
        List<SkuDetails> found = new ArrayList<>();
        try {
            SkuDetails offered = new SkuDetails(SUBSCRIPTION);
            if (offered.b().equals(type) && ids.contains(offered.a())) {
                found.add(offered);
            }
        } catch (JSONException e) {
            throw new IllegalStateException(e);
        }
        return found;
    }

    static boolean owns(String productId) {
        for (Purchase purchase : purchases) {
            if (purchase.a().contains(productId)) {
                return true;
            }
        }
        return false;
    }

    /** RESPONSE_CODE 4 for a product not offered, 7 for one owned, else 0 and the purchase screen as BUY_INTENT. */
    public static Bundle buyIntent(Context context, String productId, String type, Bundle request) {
        Bundle answer = new Bundle();
        int code = details(type, Collections.singletonList(productId)).isEmpty() ? 4 : owns(productId) ? 7 : 0;
        answer.putInt("RESPONSE_CODE", code);
        if (code == 0) {
            Intent screen = new Intent("com.android.vending.billing.PURCHASE").setPackage("com.android.vending")
                    .putExtra("productId", productId).putExtras(request);
            answer.putParcelable("BUY_INTENT", PendingIntent.getActivity(context, 0, screen, PendingIntent.FLAG_IMMUTABLE));
        }
        return answer;
    }

    /** Marks the held purchase with the token acknowledged: 0; 5 (developer error) for an empty token, 8 (item not owned) for one not held. */
    public static int acknowledge(String token) {
        if (TextUtils.isEmpty(token)) {
            return 5;
        }
        try {
            for (Purchase purchase : purchases) {
                if (token.equals(purchase.c.optString("purchaseToken"))) {
                    purchase.c.put("acknowledged", true);
                    return 0;
                }
            }
            return 8;
        } catch (JSONException e) {
            return 6;
        }
    }
}
