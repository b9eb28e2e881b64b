/*
 * Handles a failed summary request by logging the Volley error text and showing a short toast,
 * using the activity's activityRef as the toast context.
 */
package app.handlers;

import android.util.Log;
import android.widget.Toast;

import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.pelnetia.summarizer.AdvancedSumResultActivity;

public final class AdvancedSumErrorListener implements Response.ErrorListener {

    public final AdvancedSumResultActivity activity;

    public AdvancedSumErrorListener(AdvancedSumResultActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onErrorResponse(VolleyError error) {
        // getMessage() can be null for a VolleyError, and string concatenation then logs the word
        // "null".
        Log.e("AdvancedSumResultActivi", "Error occurred: " + error.getMessage());
        Toast.makeText(activity.activityRef, "two called", Toast.LENGTH_SHORT).show();
    }

}
