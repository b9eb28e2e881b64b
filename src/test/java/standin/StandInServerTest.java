package standin;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.sun.net.httpserver.HttpServer;

import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.util.Map;

import org.json.JSONObject;
import org.junit.Test;

public class StandInServerTest {
    static final String A = "Bees make honey in the hive. The hive holds many bees and much honey. Rain fell on the town. "
            + "Honey bees dance to show the hive where flowers grow. A cat slept. Bees guard the honey in the hive.";
    static final String B = "Ships sail the sea at night. A lamp burned. The sea is calm and the ships sail home. "
            + "Birds sang. Sailors steer ships across the sea by the stars. The port waits for the ships.";
    String base;

    @Test
    public void summarisesForRealAndRefusesAWrongKey() throws Exception {
        HttpServer server = StandInServer.start(0);
        base = "http://localhost:" + server.getAddress().getPort();
        try {
            String a = summary(A), b = summary(B);
            assertTrue(a, a.length() < A.length() && !a.equals(b));
            for (String s : a.split("(?<=\\.) ")) {
                assertTrue(s, A.contains(s));
            }
            String key = call("/key", null, null)[1];
            String ask = new JSONObject(Map.of("model", "m", "prompt", A + "\nSummarize above content", "max_tokens", 500, "stop", ".")).toString();
            String text = new JSONObject(call("/v1/completions", ask, key)[1]).getJSONArray("choices").getJSONObject(0).getString("text");
            assertTrue(text, !text.isEmpty() && a.startsWith(text + "."));
            assertEquals("401", call("/v1/completions", ask, key + "x")[0]);
        } finally {
            server.stop(0);
        }
    }

    String summary(String text) throws Exception {
        JSONObject reply = new JSONObject(call("/summarize", "content=" + URLEncoder.encode(text, "UTF-8"), null)[1]);
        assertFalse(reply.getBoolean("error"));
        return reply.getString("content");
    }

    String[] call(String path, String body, String key) throws Exception {
        HttpURLConnection c = (HttpURLConnection) new URL(base + path).openConnection();
        c.setRequestProperty("Authorization", "Bearer " + key);
        if (body != null) {
            c.setDoOutput(true);
            c.getOutputStream().write(body.getBytes(StandardCharsets.UTF_8));
        }
        int code = c.getResponseCode();
        byte[] reply = (code == 200 ? c.getInputStream() : c.getErrorStream()).readAllBytes();
        return new String[] {"" + code, new String(reply, StandardCharsets.UTF_8)};
    }
}
