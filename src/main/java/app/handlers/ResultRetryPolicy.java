package app.handlers;

import android.util.Log;

import com.android.volley.RetryPolicy;
import com.android.volley.VolleyError;

public final class ResultRetryPolicy implements RetryPolicy {

    public ResultRetryPolicy() {
    }

    @Override
    public final int getCurrentTimeout() {
        // getCurrentTimeout() and getCurrentRetryCount() both return 50000; retry() logs and throws, so a failed attempt is not retried.
        return 50000;
    }

    @Override
    public final void retry(VolleyError error) throws VolleyError {
        Log.d("ResultActivity", "retry: ");
        throw error;
    }

    @Override
    public final int getCurrentRetryCount() {
        return 50000;
    }
}
