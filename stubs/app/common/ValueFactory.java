// Stand-in for the ad SDK's factory (dependency injection): a provider that builds its value.
package app.common;

public interface ValueFactory<T> extends ValueProvider<T> {
}
