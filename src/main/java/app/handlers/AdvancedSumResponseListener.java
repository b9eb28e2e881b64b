/*
 * Takes a JSON reply from Volley and shows the text of its first choice in
 * AdvancedSumResultActivity's contentText; if the reply lacks that shape, an error message is
 * shown instead.
 */
package app.handlers;

import android.util.Log;
import android.widget.Toast;

import com.pelnetia.summarizer.AdvancedSumResultActivity;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import com.android.volley.Response;

public final class AdvancedSumResponseListener implements Response.Listener<JSONObject> {

    public final AdvancedSumResultActivity activity;

    public AdvancedSumResponseListener(AdvancedSumResultActivity activityRef) {
        this.activity = activityRef;
    }

    @Override
    public final void onResponse(JSONObject response) {
        Log.d("AdvancedSumResultActivi", "onResponse: " + response.toString());
        try {
            // Example: {"choices":[{"text":"Short summary"}]} puts "Short summary" in contentText.
            // A missing "choices" or "text" key, or an empty array, throws JSONException and ends
            // in the catch.
            JSONArray jsonArray = response.getJSONArray("choices");
            JSONObject jsonObject = jsonArray.getJSONObject(0);
            String text = jsonObject.getString("text");
            Toast.makeText(this.activity.activityRef, "one called", Toast.LENGTH_SHORT).show();
            this.activity.contentText.setText(text);
        } catch (JSONException e) {
            // On a parse failure the trace is printed and contentText says so.
            e.printStackTrace();
            this.activity.contentText.setText("Something wrong try again");
        }
    }
}
