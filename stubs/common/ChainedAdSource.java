// Stand-in for the ad SDK's chained source: a first source, the loader run on an executor and
// the source the loaded ad is read from.
package common;

import java.util.concurrent.Executor;

public final class ChainedAdSource<T> implements AdSource<T> {
    public final AdSource<T> first;
    public final ExecutorBoundLoader loader;
    public final AdSource<T> next;
    public final Executor executor;

    public ChainedAdSource(AdSource<T> first, ExecutorBoundLoader loader, AdSource<T> next, Executor executor) {
        this.first = first;
        this.loader = loader;
        this.next = next;
        this.executor = executor;
    }
}
