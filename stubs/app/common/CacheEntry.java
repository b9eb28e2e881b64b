// Stand-in for the ad SDK's cached response with its metadata.
package app.common;

import org.json.JSONObject;

public class CacheEntry {
    public final ResponseInfo response;
    public final JSONObject metadata;

    public CacheEntry(ResponseInfo response, JSONObject metadata) {
        this.response = response;
        this.metadata = metadata;
    }
}
