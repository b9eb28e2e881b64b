// Stand-in for play-services' advertising id client: the device's advertising id and limit flag,
// kept in the app's settings ("adid": id, limited), a random id made on first start.
package identity;

import android.content.Context;
import android.content.SharedPreferences;

import java.util.UUID;

public class IdClient {
    private final Context context;
    private Info info;

    public IdClient(Context context, long timeoutMillis, boolean bindService, boolean cacheInfo) {
        this.context = context;
    }

    public void start(boolean wait) {
        SharedPreferences prefs = context.getSharedPreferences("adid", Context.MODE_PRIVATE);
        String id = prefs.getString("id", null);
        if (id == null) {
            id = UUID.randomUUID().toString();
            prefs.edit().putString("id", id).apply();
        }
        info = new Info(id, prefs.getBoolean("limited", false));
    }

    public Info getInfo() {
        return info;
    }

    public static class Info {
        public final String id;
        public final boolean restricted;

        public Info(String id, boolean restricted) {
            this.id = id;
            this.restricted = restricted;
        }
    }
}
