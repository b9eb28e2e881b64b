// Stand-in for the ad SDK's pending result: a future completed by its producer.
package app.common;

import java.util.concurrent.CompletableFuture;

public class PendingResult<T> extends CompletableFuture<T> {
}
