package app.handlers;

import com.android.volley.Response;
import com.android.volley.toolbox.JsonObjectRequest;
import com.pelnetia.summarizer.AdvancedSumResultActivity;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONObject;

/**
 * JSON request for the summary call. getHeaders() builds the headers on each call, so the bearer token
 * always reflects the activity's current summaryKey.
 */
public final class AdvancedSumRequest extends JsonObjectRequest {

    public final AdvancedSumResultActivity activity;

    public AdvancedSumRequest(AdvancedSumResultActivity activity, JSONObject body, Response.Listener<JSONObject> listener, Response.ErrorListener errorListener) {
        super(body, listener, errorListener);
        this.activity = activity;
    }

    @Override
    public final Map<String, String> getHeaders() {
        HashMap<String, String> headers = new HashMap<>();
        headers.put("Content-Type", "application/json");
        headers.put("Authorization", "Bearer " + activity.summaryKey);
        return headers;
    }

}
