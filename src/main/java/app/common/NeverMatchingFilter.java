/*
 * InfoFactory that supports no class: isSupported answers false, and infoFor throws
 * IllegalStateException if it is called anyway.
 */
package app.common;

public final class NeverMatchingFilter implements InfoFactory {
    @Override
    public final MessageLayout infoFor(final Class<?> clazz) {
        throw new IllegalStateException("This should never be called.");
    }

    @Override
    public final boolean isSupported(final Class<?> clazz) {
        return false;
    }
}
