// Stand-in for the ad SDK's default values: defaults.value are the default options of a view adapter.
package app.common;

import java.util.Collections;
import java.util.Map;

public final class Constants {
    public static final Constants defaults = new Constants();
    public final Map<String, Object> value = Collections.emptyMap();
}
