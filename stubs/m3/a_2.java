// Stand-in for the billing library's bundle helpers: reads the store's answer bundles; logs.
package m3;

import android.os.Bundle;
import android.util.Log;

import billingutil.BillingLog;

public final class a_2 {
    /** The bundle's RESPONSE_CODE; 6 (error) when there is none. */
    public static int a(Bundle bundle, String tag) {
        Object code = bundle == null ? null : bundle.get("RESPONSE_CODE");
        if (code instanceof Integer) {
            return (Integer) code;
        }
        BillingLog.warn(tag, "Unexpected response code in bundle: " + code);
        return 6;
    }

    /** The bundle's debug message, "" when there is none. */
    public static String d(Bundle bundle, String tag) {
        String message = bundle == null ? null : bundle.getString("DEBUG_MESSAGE");
        return message == null ? "" : message;
    }

    public static void e(String tag, String message) {
        Log.i(tag, message);
    }
}
