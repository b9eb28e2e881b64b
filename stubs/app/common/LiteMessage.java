// Stand-in for protobuf-lite's generated message base: default instances by class; handleMethod
// answers the generated code's method numbers.
package app.common;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public abstract class LiteMessage<M extends LiteMessage<M, B>, B> {
    static final Map<Class<?>, Object> defaults = new ConcurrentHashMap<>();

    protected static <T extends LiteMessage<T, ?>> void registerDefaultInstance(Class<T> clazz, T instance) {
        defaults.put(clazz, instance);
    }

    public abstract Object handleMethod(int method, Object arg);
}
