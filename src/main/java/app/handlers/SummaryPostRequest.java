/*
 * A Volley string request that POSTs one form field, "content", holding the given text, and
 * delivers the reply to the listener as a String.
 */
package app.handlers;

import java.util.HashMap;
import java.util.Map;

import com.android.volley.Response;
import com.android.volley.toolbox.StringRequest;

public final class SummaryPostRequest extends StringRequest {

    public final String content;

    public SummaryPostRequest(String url, Response.Listener<String> listener, Response.ErrorListener errorListener, String content) {
        // 1 is Volley's Request.Method.POST, which sends the map from getParams() as the request
        // body.
        super(1, url, listener, errorListener);
        this.content = content;
    }

    @Override
    public final Map<String, String> getHeaders() {
        HashMap<String, String> headers = new HashMap<>();
        // This header has to match the encoding of the params returned by getParams().
        headers.put("Content-Type", "application/x-www-form-urlencoded");
        return headers;
    }

    @Override
    public final Map<String, String> getParams() {
        HashMap<String, String> params = new HashMap<>();
        // Example: the content "a b&c" is URL-encoded in the body as content=a+b%26c.
        params.put("content", this.content);
        return params;
    }
}
