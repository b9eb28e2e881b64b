// Stand-in for the HTTP library's listeners: Listener receives the response, ErrorListener the error.
package com.android.volley;

public final class Response {
    public interface ErrorListener {
        void onErrorResponse(VolleyError error);
    }

    public interface Listener<T> {
        void onResponse(T response);
    }
}
