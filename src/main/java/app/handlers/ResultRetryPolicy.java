package app.handlers;

import android.util.Log;

import net.RequestError;
import net.RetryStrategy;

public final class ResultRetryPolicy implements RetryStrategy {

    public ResultRetryPolicy() {
    }

    @Override
    public final int getCurrentTimeout() {
        // getCurrentTimeout() and getCurrentRetryCount() both return 50000; retry() logs and throws, so a failed attempt is not retried.
        return 50000;
    }

    @Override
    public final void retry(RequestError error) throws RequestError {
        Log.d("ResultActivity", "retry: ");
        throw error;
    }

    @Override
    public final int getCurrentRetryCount() {
        return 50000;
    }
}
