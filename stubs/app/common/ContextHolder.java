// Stand-in for the ad SDK's holder of a context.
package app.common;

import android.content.Context;

public class ContextHolder {
    public Context context;
}
