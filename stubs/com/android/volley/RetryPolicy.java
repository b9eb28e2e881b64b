// Stand-in for the HTTP library's retry policy: the timeout and retry rule the queue uses.
package com.android.volley;

public interface RetryPolicy {
    int getCurrentTimeout();

    void retry(VolleyError error) throws VolleyError;

    int getCurrentRetryCount();
}
