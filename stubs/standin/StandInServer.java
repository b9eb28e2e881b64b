// Stand-in server for the key service (GET /key), the summary service (POST /summarize) and the AI
// completion API (POST /v1/completions); each summary is extracted from the text it is sent.
package standin;

import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.UUID;
import java.util.stream.Collectors;

import org.json.JSONObject;

public final class StandInServer {
    static final Set<String> STOP = new HashSet<>(Arrays.asList(("a an and are as at be but by for from had has have he her his"
            + " i in is it its not of on or she so that the their them then there they this to was we were which with you").split(" ")));

    public static HttpServer start(int port) throws IOException {
        HttpServer server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        Set<String> keys = Collections.synchronizedSet(new HashSet<>());
        server.createContext("/", x -> {
            String path = x.getRequestURI().getPath(), out;
            int code = 200;
            try {
                String in = new String(x.getRequestBody().readAllBytes(), StandardCharsets.UTF_8);
                if (path.equals("/key")) {
                    out = "sk-" + UUID.randomUUID().toString().replace("-", "");
                    keys.add(out);
                } else if (path.equals("/summarize")) {
                    String text = "";
                    for (String pair : in.split("&")) {
                        String[] kv = pair.split("=", 2);
                        if (kv.length == 2 && kv[0].equals("content")) {
                            text = URLDecoder.decode(kv[1], StandardCharsets.UTF_8).trim();
                        }
                    }
                    boolean empty = text.isEmpty();
                    out = new JSONObject(Map.of("content", empty ? "" : summarize(text), "error", empty,
                            "error_message", empty ? "No content to summarize" : "")).toString();
                } else if (!path.equals("/v1/completions")) {
                    code = 404;
                    out = error("Not found");
                } else if (!keys.contains(String.valueOf(x.getRequestHeaders().getFirst("Authorization")).replaceFirst("^Bearer ", ""))) {
                    code = 401;
                    out = error("Incorrect API key provided");
                } else {
                    JSONObject q = new JSONObject(in);
                    String[] words = summarize(q.getString("prompt").replaceFirst("\\n?Summarize above content\\s*$", "")).split(" ");
                    // The API's max_tokens counts model tokens, not the space-separated words cut
                    // here; both default to 16.
                    String text = String.join(" ", Arrays.copyOf(words, Math.min(words.length, q.optInt("max_tokens", 16))));
                    String stop = q.optString("stop", "");
                    if (!stop.isEmpty() && text.contains(stop)) {
                        text = text.substring(0, text.indexOf(stop));
                    }
                    // The API's answer also carries fields such as id, model, usage and each
                    // choice's finish_reason; only the choice text is sent here.
                    out = new JSONObject(Map.of("choices", List.of(Map.of("text", text)))).toString();
                }
            } catch (Exception e) {
                code = 400;
                out = error(String.valueOf(e.getMessage()));
            }
            byte[] b = out.getBytes(StandardCharsets.UTF_8);
            x.getResponseHeaders().set("Content-Type", path.equals("/key") ? "text/plain" : "application/json");
            x.sendResponseHeaders(code, b.length);
            x.getResponseBody().write(b);
            x.close();
        });
        server.start();
        return server;
    }

    static String error(String message) {
        return new JSONObject(Map.of("error", Map.of("message", message))).toString();
    }

    // Scores each sentence by the mean frequency of its non-stop words in the whole text and keeps
    // the best third (at least one) in their original order.
    static String summarize(String text) {
        String[] s = text.trim().split("(?<=[.!?])\\s+");
        Map<String, Integer> freq = new java.util.HashMap<>();
        words(text).forEach(w -> freq.merge(w, 1, Integer::sum));
        double[] score = new double[s.length];
        Integer[] order = new Integer[s.length];
        for (int i = 0; i < s.length; i++) {
            List<String> ws = words(s[i]);
            order[i] = i;
            score[i] = ws.stream().mapToInt(freq::get).sum() / Math.max(1.0, ws.size());
        }
        Arrays.sort(order, (a, b) -> Double.compare(score[b], score[a]));
        Integer[] keep = Arrays.copyOf(order, Math.max(1, s.length / 3));
        Arrays.sort(keep);
        return Arrays.stream(keep).map(i -> s[i]).collect(Collectors.joining(" "));
    }

    static List<String> words(String text) {
        List<String> out = new ArrayList<>();
        for (String w : text.toLowerCase().split("[^\\p{L}\\p{N}]+")) {
            if (!w.isEmpty() && !STOP.contains(w)) {
                out.add(w);
            }
        }
        return out;
    }

    public static void main(String[] args) throws IOException {
        int port = args.length > 0 ? Integer.parseInt(args[0]) : Integer.getInteger("summarizer.port", 8765);
        start(port);
        System.out.println("Stand-in server on http://localhost:" + port + " (/key, /summarize, /v1/completions)");
    }
}
