// Stand-in for the HTTP library's JSON request: a JSON POST to the AI completions endpoint (setting
// summarizer.completionsUrl), its reply parsed to a JSONObject.
package b2;

import a2.r_2;

import java.nio.charset.StandardCharsets;

import net.Request;

import org.json.JSONObject;

public class g_2 extends Request {
    public final JSONObject jsonBody;

    public g_2(JSONObject body, r_2.b_2 listener, r_2.a_2 errorListener) {
        super(1, System.getProperty("summarizer.completionsUrl", "https://api.openai.com/v1/completions"), listener, errorListener);
        jsonBody = body;
        contentType = "application/json; charset=utf-8";
    }

    @Override
    public byte[] body() {
        return jsonBody.toString().getBytes(StandardCharsets.UTF_8);
    }

    @Override
    public Object parse(String text) throws Exception {
        return new JSONObject(text);
    }
}
