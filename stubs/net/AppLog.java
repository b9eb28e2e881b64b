// Stand-in for the HTTP library's debug log.
package net;

public final class AppLog {
    public static void debug(String message) {
        android.util.Log.d("AppLog", message);
    }
}
