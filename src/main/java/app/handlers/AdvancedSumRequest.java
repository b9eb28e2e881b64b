package app.handlers;

import com.pelnetia.summarizer.AdvancedSumResultActivity;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONObject;

/**
 * JSON request for the summary call. j() builds the headers on each call, so the bearer token
 * always reflects the activity's current summaryKey.
 */
public final class AdvancedSumRequest extends b2.g_2 {

    public final AdvancedSumResultActivity activity;

    public AdvancedSumRequest(AdvancedSumResultActivity activity, JSONObject body, a2.r_2.b_2 listener, a2.r_2.a_2 errorListener) {
        super(body, listener, errorListener);
        this.activity = activity;
    }

    @Override
    public final Map<String, String> j() {
        HashMap<String, String> headers = new HashMap<>();
        headers.put("Content-Type", "application/json");
        headers.put("Authorization", "Bearer " + activity.summaryKey);
        return headers;
    }

}
