// Stand-in for the ad SDK's loader with the source its ad is read from.
package common;

public final class LoaderComponents {
    public final Runnable loader;
    public final AdSource source;

    public LoaderComponents(Runnable loader, AdSource source) {
        this.loader = loader;
        this.source = source;
    }
}
