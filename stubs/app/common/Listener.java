// Stand-in for the ad SDK's listener of events of type T.
package app.common;

public interface Listener<T> {
}
