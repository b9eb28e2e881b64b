// Stand-in for the ad SDK's holder of a loaded ad.
package common;

public final class AdResultHolder<T> {
}
