// Stand-in for the ad SDK's web view holder (kw): sendEvent (s0) hands a named event to the ad's script.
package app.common;

import java.util.Map;

public interface WebViewHolder {
    void sendEvent(String name, Map<String, ?> params);
}
