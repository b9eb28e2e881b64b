// Stand-in for the ad SDK's service that ServiceFactory builds from its parts.
package app.common;

import android.content.Context;

public class ManagedService {
    public final Context context;
    public final ServiceConfig config;
    public final ServiceSettings settings;
    public final AuthManager auth;
    public final Signals clock;

    public ManagedService(Context context, ServiceConfig config, ServiceSettings settings, AuthManager auth, Signals clock) {
        this.context = context;
        this.config = config;
        this.settings = settings;
        this.auth = auth;
        this.clock = clock;
    }
}
