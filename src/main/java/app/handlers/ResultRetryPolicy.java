package app.handlers;

import android.util.Log;

import net.RequestError;
import net.RetryStrategy;

public final class ResultRetryPolicy implements RetryStrategy {

    public ResultRetryPolicy() {
    }

    @Override
    public final int getCurrentTimeout() {
        // getCurrentTimeout() and getCurrentRetryCount() both return 50000; retry() only logs, so nothing changes between attempts.
        return 50000;
    }

    @Override
    public final void retry(RequestError error) {
        Log.d("ResultActivity", "retry: ");
    }

    @Override
    public final int getCurrentRetryCount() {
        return 50000;
    }
}
