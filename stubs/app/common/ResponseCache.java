// Stand-in for the ad SDK's response cache: entries by response body.
package app.common;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public class ResponseCache {
    public final Map<String, CacheEntry> entries = new ConcurrentHashMap<>();
}
