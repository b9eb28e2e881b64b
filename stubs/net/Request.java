// Stand-in for the HTTP library's request (a2.o_2): method (0 GET, 1 POST), URL, listeners, retry
// policy, headers j(), form params k() (form-encoded into a POST body) and parsing of the reply.
package net;

import a2.r_2;

import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.Map;

public abstract class Request {
    public final int method;
    public final String url;
    public final r_2.b_2 listener;
    public final r_2.a_2 errorListener;
    public RetryStrategy retryPolicy;
    public String contentType = "application/x-www-form-urlencoded; charset=UTF-8";

    public Request(int method, String url, r_2.b_2 listener, r_2.a_2 errorListener) {
        this.method = method;
        this.url = url;
        this.listener = listener;
        this.errorListener = errorListener;
    }

    public Map<String, String> j() {
        return new HashMap<>();
    }

    public Map<String, String> k() {
        return null;
    }

    public byte[] body() {
        Map<String, String> params = k();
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

    public Object parse(String text) throws Exception {
        return text;
    }
}
