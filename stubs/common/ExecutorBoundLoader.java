// Stand-in for the ad SDK's loader bound to the executor it runs on.
package common;

import java.util.concurrent.Executor;

public final class ExecutorBoundLoader {
    public final Runnable loader;
    public final Executor executor;

    public ExecutorBoundLoader(Runnable loader, Executor executor) {
        this.loader = loader;
        this.executor = executor;
    }
}
