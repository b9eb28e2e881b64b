// Stand-in for the ad SDK's wrapper around another ad source.
package common;

public final class WrappedAdSource<T> implements AdSource<T> {
    public final AdSource<T> inner;

    public WrappedAdSource(AdSource<T> inner) {
        this.inner = inner;
    }
}
