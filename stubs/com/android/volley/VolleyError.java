// Stand-in for the HTTP library's error: a failed request, with a message.
package com.android.volley;

public class VolleyError extends Exception {
    public VolleyError(String message) {
        super(message);
    }
}
