// Stand-in for the HTTP library's retry policy (a2.t_2): the timeout and retry rule the queue uses.
package net;

public interface RetryStrategy {
    int getCurrentTimeout();

    void retry(RequestError error) throws RequestError;

    int getCurrentRetryCount();
}
