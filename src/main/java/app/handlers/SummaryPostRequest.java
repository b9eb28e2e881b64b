package app.handlers;

import java.util.HashMap;
import java.util.Map;

import a2.r_2;
import nettools.StringRequest;

/**
 * Sends the whole text as one form-encoded field.
 */
public final class SummaryPostRequest extends StringRequest {

    public final String content;

    public SummaryPostRequest(String url, r_2.b_2 listener, r_2.a_2 errorListener, String content) {
        super(1, url, listener, errorListener);
        this.content = content;
    }

    @Override
    public final Map<String, String> j() {
        HashMap<String, String> headers = new HashMap<>();
        // This header has to match the encoding of the params returned by k().
        headers.put("Content-Type", "application/x-www-form-urlencoded");
        return headers;
    }

    @Override
    public final Map<String, String> k() {
        HashMap<String, String> params = new HashMap<>();
        // The body becomes content=<text>, using the value captured at construction.
        params.put("content", this.content);
        return params;
    }
}
