// Stand-in for the ad SDK's active-view bridge: sends a named message with JSON to the ad's script.
package app.common;

import org.json.JSONObject;

public interface ActiveViewBridge {
    void sendMessage(String name, JSONObject json);
}
