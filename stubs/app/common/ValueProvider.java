// Stand-in for the ad SDK's provider (dependency injection): get() gives the value.
package app.common;

public interface ValueProvider<T> {
    T get();
}
