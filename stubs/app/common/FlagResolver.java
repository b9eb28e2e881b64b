// Stand-in for the ad SDK's flag resolver: the flag values in force, each flag's default until
// the store is given another value.
package app.common;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public final class FlagResolver {
    public static final FlagResolver instance = new FlagResolver();

    public final Store values = new Store();

    public static final class Store {
        private final Map<String, Object> set = new ConcurrentHashMap<>();

        @SuppressWarnings("unchecked")
        public <T> T get(Flag<T> flag) {
            Object value = set.get(flag.key);
            return value == null ? flag.defaultValue : (T) value;
        }

        public <T> void set(Flag<T> flag, T value) {
            set.put(flag.key, value);
        }
    }
}
