// Stand-in for the HTTP library's request queue: each request runs over HttpURLConnection
// on its own worker thread; its listener or error listener is then called on the main thread.
package com.android.volley;

import android.os.Handler;
import android.os.Looper;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.SocketTimeoutException;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.Map;

import com.android.volley.toolbox.DiskBasedCache;

public class RequestQueue {
    public final DiskBasedCache cache;
    private final Handler main = new Handler(Looper.getMainLooper());

    public RequestQueue(DiskBasedCache cache) {
        this.cache = cache;
    }

    /**
     * Starts each request at once on its own daemon thread, where Volley's queue needs start() and
     * shares a pool of four dispatchers.
     */
    public <T> void add(Request<T> request) {
        Thread worker = new Thread(() -> {
            try {
                T response = request.parse(fetch(request));
                main.post(() -> request.listener.onResponse(response));
            } catch (Exception e) {
                VolleyError error = e instanceof VolleyError ? (VolleyError) e : new VolleyError(e.toString());
                main.post(() -> request.errorListener.onErrorResponse(error));
            }
        });
        worker.setDaemon(true);
        worker.start();
    }

    // GET replies come from the cache when it holds them. A timeout is retried while the policy
    // allows it: until retry() throws or the attempts reach getCurrentRetryCount().
    private String fetch(Request<?> r) throws VolleyError {
        boolean get = r.method == 0;
        // Cached GET replies are served with no expiry, unlike Volley, which honours the reply's
        // cache headers.
        String text = get ? cache.get(r.url) : null;
        RetryPolicy policy = r.retryPolicy;
        for (int attempts = 1; text == null; attempts++) {
            try {
                text = send(r, policy == null ? 10000 : policy.getCurrentTimeout());
            } catch (SocketTimeoutException e) {
                VolleyError error = new VolleyError("Timeout: " + e.getMessage());
                if (policy == null) {
                    throw error;
                }
                policy.retry(error);
                // With Volley's DefaultRetryPolicy, which counts one per retry(), this throws
                // after the first timeout, where Volley would resend.
                if (attempts >= policy.getCurrentRetryCount()) {
                    throw error;
                }
            } catch (IOException e) {
                throw new VolleyError(e.toString());
            }
            if (get && text != null) {
                cache.put(r.url, text);
            }
        }
        return text;
    }

    private static String send(Request<?> r, int timeout) throws IOException, VolleyError {
        HttpURLConnection c = (HttpURLConnection) new URL(r.url).openConnection();
        c.setConnectTimeout(timeout);
        c.setReadTimeout(timeout);
        byte[] body = r.method == 1 ? r.getBody() : null;
        if (r.method == 1) {
            c.setRequestMethod("POST");
            c.setRequestProperty("Content-Type", r.contentType);
        }
        for (Map.Entry<String, String> h : r.getHeaders().entrySet()) {
            c.setRequestProperty(h.getKey(), h.getValue());
        }
        if (body != null) {
            c.setDoOutput(true);
            try (OutputStream out = c.getOutputStream()) {
                out.write(body);
            }
        }
        int code = c.getResponseCode();
        InputStream in = code / 100 == 2 ? c.getInputStream() : c.getErrorStream();
        String text = in == null ? "" : new String(in.readAllBytes(), StandardCharsets.UTF_8);
        c.disconnect();
        if (code / 100 != 2) {
            throw new VolleyError("HTTP " + code + " " + text);
        }
        return text;
    }
}
