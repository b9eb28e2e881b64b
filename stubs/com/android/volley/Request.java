// Stand-in for the HTTP library's request: method (0 GET, 1 POST), URL, listeners, retry policy,
// headers, form params (form-encoded into a POST body) and parsing of the reply.
package com.android.volley;

import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.Map;

public abstract class Request<T> {
    public final int method;
    public final String url;
    public final Response.Listener<T> listener;
    public final Response.ErrorListener errorListener;
    public RetryPolicy retryPolicy;
    public String contentType = "application/x-www-form-urlencoded; charset=UTF-8";

    public Request(int method, String url, Response.Listener<T> listener, Response.ErrorListener errorListener) {
        this.method = method;
        this.url = url;
        this.listener = listener;
        this.errorListener = errorListener;
    }

    public Map<String, String> getHeaders() {
        return new HashMap<>();
    }

    public Map<String, String> getParams() {
        return null;
    }

    public byte[] getBody() {
        Map<String, String> params = getParams();
        // An empty params map gives an empty body here, where Volley returns null; Volley also
        // ends its body with a trailing '&', which this stub omits.
        if (params == null) {
            return null;
        }
        StringBuilder sb = new StringBuilder();
        for (Map.Entry<String, String> e : params.entrySet()) {
            sb.append(sb.length() > 0 ? "&" : "").append(URLEncoder.encode(e.getKey(), StandardCharsets.UTF_8))
                    .append('=').append(URLEncoder.encode(e.getValue(), StandardCharsets.UTF_8));
        }
        return sb.toString().getBytes(StandardCharsets.UTF_8);
    }

    public abstract T parse(String text) throws Exception;
}
