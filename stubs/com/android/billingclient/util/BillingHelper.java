// Stand-in for the billing library's helper: reads the store's answer bundles; logs.
package com.android.billingclient.util;

import android.os.Bundle;
import android.util.Log;

public final class BillingHelper {
    /** The bundle's RESPONSE_CODE; 6 (error) when there is none. */
    public static int getResponseCodeFromBundle(Bundle bundle, String tag) {
        Object code = bundle == null ? null : bundle.get("RESPONSE_CODE");
        if (code instanceof Integer) {
            return (Integer) code;
        }
        logWarn(tag, "Unexpected response code in bundle: " + code);
        return 6;
    }

    /** The bundle's debug message, "" when there is none. */
    public static String getDebugMessageFromBundle(Bundle bundle, String tag) {
        String message = bundle == null ? null : bundle.getString("DEBUG_MESSAGE");
        return message == null ? "" : message;
    }

    public static void logVerbose(String tag, String message) {
        Log.i(tag, message);
    }

    public static void logWarn(String tag, String message) {
        Log.w(tag, message);
    }
}
