// Stand-in for the billing library's logger (m3.a_2.f under its short name).
package billingutil;

import android.util.Log;

public final class BillingLog {
    public static void warn(String tag, String message) {
        Log.w(tag, message);
    }
}
