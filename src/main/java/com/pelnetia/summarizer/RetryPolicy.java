package com.pelnetia.summarizer;

import android.util.Log;

import net.RequestError;
import net.RetryStrategy;

public final class RetryPolicy implements RetryStrategy {
    private static final int defaultCode = 50000;

    @Override
    public final int getCurrentTimeout() {
        return defaultCode;
    }

    @Override
    public final void retry(RequestError volleyError) throws RequestError {
        Log.d("IntroActivity", "retry: ");
        throw volleyError;

    }

    @Override
    public final int getCurrentRetryCount() {
        return defaultCode;
    }
}
