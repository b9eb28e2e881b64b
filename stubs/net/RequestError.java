// Stand-in for the HTTP library's error (a2.w_2): a failed request, with a message.
package net;

public class RequestError extends Exception {
    public RequestError(String message) {
        super(message);
    }
}
