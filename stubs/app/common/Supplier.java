// Stand-in for the ad SDK's supplier (dependency injection): a provider that builds its value.
package app.common;

public interface Supplier<T> extends ValueProvider<T> {
}
