/*
 * Waits on a pending response and on its JSON metadata, and stores both as a CacheEntry in the
 * cache's entries, keyed by the response body text. It then returns that body as a new in-memory
 * input stream encoded with CharsetHolder.defaultCharset.
 */
package app.common;

import java.io.ByteArrayInputStream;
import java.util.Objects;
import java.util.concurrent.Callable;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.Future;

import org.json.JSONObject;

public final class StreamWriteTask implements Callable {
    public final ResponseCache cache;
    public final PendingResult responseFuture;
    public final PendingResult metaFuture;

    @Override
    public final Object call() throws InterruptedException, ExecutionException {
        ResponseCache cache = this.cache;
        Future responseFuture = this.responseFuture;
        Future metaFuture = this.metaFuture;
        // A null cache fails here, before either future is waited on.
        Objects.requireNonNull(cache);
        String body = ((ResponseInfo) responseFuture.get()).body;
        JSONObject object = (JSONObject) metaFuture.get();
        // The second get() on the already completed future returns the same result without waiting
        // again.
        cache.entries.put(body, new CacheEntry((ResponseInfo) responseFuture.get(), object));
        return new ByteArrayInputStream(body.getBytes(CharsetHolder.defaultCharset));
    }

    public StreamWriteTask(ResponseCache cache, PendingResult responseFuture, PendingResult metaFuture) {
        this.cache = cache;
        this.responseFuture = responseFuture;
        this.metaFuture = metaFuture;
    }
}
