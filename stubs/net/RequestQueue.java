// Stand-in for the HTTP library's request queue (a2.q_2): each request runs over HttpURLConnection
// on its own worker thread; its listener or error listener is then called on the main thread.
package net;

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

import nettools.DiskBasedCache;

public class RequestQueue {
    public final DiskBasedCache cache;
    private final Handler main = new Handler(Looper.getMainLooper());

    public RequestQueue(DiskBasedCache cache) {
        this.cache = cache;
    }

    public void add(Request request) {
        Thread worker = new Thread(() -> {
            Object result;
            try {
                result = request.parse(fetch(request));
            } catch (RequestError e) {
                result = e;
            } catch (Exception e) {
                result = new RequestError(e.toString());
            }
            Object done = result;
            main.post(() -> {
                if (done instanceof RequestError) {
                    request.errorListener.a((RequestError) done);
                } else {
                    request.listener.a(done);
                }
            });
        });
        worker.setDaemon(true);
        worker.start();
    }

    // GET replies come from the cache when it holds them. A timeout is retried while the policy
    // allows it: until retry() throws or the attempts reach getCurrentRetryCount().
    private String fetch(Request r) throws RequestError {
        boolean get = r.method == 0;
        String text = get ? cache.get(r.url) : null;
        RetryStrategy policy = r.retryPolicy;
        for (int attempts = 1; text == null; attempts++) {
            try {
                text = send(r, policy == null ? 10000 : policy.getCurrentTimeout());
            } catch (SocketTimeoutException e) {
                RequestError error = new RequestError("Timeout: " + e.getMessage());
                if (policy == null) {
                    throw error;
                }
                policy.retry(error);
                if (attempts >= policy.getCurrentRetryCount()) {
                    throw error;
                }
            } catch (IOException e) {
                throw new RequestError(e.toString());
            }
            if (get && text != null) {
                cache.put(r.url, text);
            }
        }
        return text;
    }

    private static String send(Request r, int timeout) throws IOException, RequestError {
        HttpURLConnection c = (HttpURLConnection) new URL(r.url).openConnection();
        c.setConnectTimeout(timeout);
        c.setReadTimeout(timeout);
        byte[] body = r.method == 1 ? r.body() : null;
        if (r.method == 1) {
            c.setRequestMethod("POST");
            c.setRequestProperty("Content-Type", r.contentType);
        }
        for (Map.Entry<String, String> h : r.j().entrySet()) {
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
            throw new RequestError("HTTP " + code + " " + text);
        }
        return text;
    }
}
