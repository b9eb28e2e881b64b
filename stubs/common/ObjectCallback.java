// Stand-in for a one-argument callback.
package common;

public interface ObjectCallback {
    void accept(Object object);
}
