// Stand-in for the ad SDK's source that holds no ad.
package common;

public final class EmptyAdSource<T> implements AdSource<T> {
}
