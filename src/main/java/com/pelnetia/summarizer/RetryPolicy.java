/*
 * Volley retry policy used for the key request: a fixed 50-second timeout and no retries, because
 * retry logs and then rethrows the first error.
 */
package com.pelnetia.summarizer;

import android.util.Log;

import com.android.volley.VolleyError;

public final class RetryPolicy implements com.android.volley.RetryPolicy {
    private static final int defaultCode = 50000;

    @Override
    public final int getCurrentTimeout() {
        return defaultCode;
    }

    @Override
    public final void retry(VolleyError volleyError) throws VolleyError {
        Log.d("IntroActivity", "retry: ");
        throw volleyError;

    }

    @Override
    public final int getCurrentRetryCount() {
        return defaultCode;
    }
}
