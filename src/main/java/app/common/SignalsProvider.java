/*
 * Supplier that asks the provider for fresh signals on each get and wraps them in a new holder, so
 * nothing is cached.
 */
package app.common;

public final class SignalsProvider implements Supplier {
    public final ValueProvider<Signals> provider;

    public SignalsProvider(ValueProvider<Signals> valueProvider) {
        this.provider = valueProvider;
    }

    @Override
    public final Object get() {
        Signals signals = this.provider.get();
        return new SignalsHolder(signals);
    }
}
