// Stand-in for play-core's logger: "PlayCore" log lines prefixed with the tag.
package playcore;

import android.util.Log;

import java.util.Locale;

public class PlayCoreLogger {
    public final String tag;

    public PlayCoreLogger(String tag) {
        this.tag = tag;
    }

    public void info(String format, Object... args) {
        if (Log.isLoggable("PlayCore", Log.INFO)) {
            Log.i("PlayCore", format(tag, format, args));
        }
    }

    public static String format(String tag, String message, Object... args) {
        // A bad format string throws here, where play-core catches it and logs the message anyway.
        return tag + " : " + (args.length > 0 ? String.format(Locale.US, message, args) : message);
    }
}
