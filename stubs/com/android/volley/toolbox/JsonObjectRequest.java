// Stand-in for the HTTP library's JSON request: a JSON POST to the AI completions endpoint (setting
// summarizer.completionsUrl), its reply parsed to a JSONObject.
package com.android.volley.toolbox;

import com.android.volley.Request;
import com.android.volley.Response;

import java.nio.charset.StandardCharsets;

import org.json.JSONObject;

public class JsonObjectRequest extends Request<JSONObject> {
    public final JSONObject jsonBody;

    public JsonObjectRequest(JSONObject body, Response.Listener<JSONObject> listener, Response.ErrorListener errorListener) {
        super(1, System.getProperty("summarizer.completionsUrl", "https://api.openai.com/v1/completions"), listener, errorListener);
        jsonBody = body;
        contentType = "application/json; charset=utf-8";
    }

    @Override
    public byte[] getBody() {
        return jsonBody.toString().getBytes(StandardCharsets.UTF_8);
    }

    @Override
    public JSONObject parse(String text) throws Exception {
        return new JSONObject(text);
    }
}
