/*
 * ValueFactory that constructs a new ManagedService on every get() call, reading each of its five
 * dependencies from its own ValueProvider at that moment rather than at construction.
 */
package app.common;

import android.content.Context;

public final class ServiceFactory implements ValueFactory {
    public final ValueProvider<Context> contextProvider;
    public final ValueProvider<ServiceConfig> configProvider;
    public final ValueProvider<ServiceSettings> settingsProvider;
    public final ValueProvider<AuthManager> authProvider;
    public final ValueProvider<Signals> clockProvider;

    public ServiceFactory(final ValueProvider<Context> contextProvider, final ValueProvider<ServiceConfig> configProvider, final ValueProvider<ServiceSettings> settingsProvider, final ValueProvider<AuthManager> authProvider, final ValueProvider<Signals> clockProvider) {
        this.contextProvider = contextProvider;
        this.configProvider = configProvider;
        this.settingsProvider = settingsProvider;
        this.authProvider = authProvider;
        this.clockProvider = clockProvider;
    }

    @Override
    public final Object get() {
        // contextProvider is cast to ContextProvider and read through provideContext() instead of
        // get(), so any other ValueProvider passed in fails here with ClassCastException.
        return new ManagedService(((ContextProvider)this.contextProvider).provideContext(), this.configProvider.get(), this.settingsProvider.get(), this.authProvider.get(), this.clockProvider.get());
    }
}
