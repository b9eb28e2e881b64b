// Stand-in for the ad SDK's feature flag: a named setting with the value it has until the flag
// store is given another.
package app.common;

public final class Flag<T> {
    public final String key;
    public final T defaultValue;

    public Flag(String key, T defaultValue) {
        this.key = key;
        this.defaultValue = defaultValue;
    }
}
