// Stand-in for protobuf-lite's factory of message layouts.
package app.common;

public interface InfoFactory {
    boolean isSupported(Class<?> clazz);

    MessageLayout infoFor(Class<?> clazz);
}
