// Stand-in for the HTTP library's debug log.
package com.android.volley;

public final class VolleyLog {
    public static void d(String message) {
        android.util.Log.d("Volley", message);
    }
}
