// Stand-in for the ad SDK's context of a signal request.
package app.common;

import android.content.Context;

public class RequestContext {
    public Context context;
}
