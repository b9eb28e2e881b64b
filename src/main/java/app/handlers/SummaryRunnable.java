/*
 * Runs one of two summary steps, chosen by mode. Mode 0 treats target as an
 * AdvancedSumResultActivity and queues a JSON completion request built from payload. The reply
 * goes to AdvancedSumResponseListener and a failure to AdvancedSumErrorListener. Any other mode
 * treats target as a ResultActivity and shows the JSON reply held in payload in its content field,
 * hiding the progress bar in every case.
 */
package app.handlers;

import android.util.Log;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;

import com.android.volley.RequestQueue;
import com.android.volley.toolbox.Volley;
import com.pelnetia.summarizer.AdvancedSumResultActivity;
import com.pelnetia.summarizer.ResultActivity;

import org.json.JSONException;
import org.json.JSONObject;

public final class SummaryRunnable implements Runnable {

    public final AppCompatActivity target;
    public final String payload;
    /**
     * Each branch casts target to its own activity class, so a target that does not match the mode
     * throws ClassCastException.
     */
    public final int mode;

    public SummaryRunnable(AppCompatActivity target, String payload, int mode) {
        this.mode = mode;
        this.target = target;
        this.payload = payload;
    }

    @Override
    public final void run()
    {
        switch (mode)
        {
            case 0:
            {
                AdvancedSumResultActivity activity = (AdvancedSumResultActivity) target;
                String payload = (String) this.payload;
                // Volley.newRequestQueue creates and starts a new queue on every run, using
                // activityRef as its context.
                RequestQueue requestQueue = Volley.newRequestQueue(activity.activityRef);
                JSONObject jsonBody = new JSONObject();
                // payload goes in as the prompt text unchanged. If building the body throws
                // JSONException, the error is logged and no request is sent.
                try {
                    jsonBody.put("model", "text-davinci-003");
                    jsonBody.put("prompt", payload);
                    jsonBody.put("max_tokens", 500);
                    jsonBody.put("temperature", 0.5);
                    jsonBody.put("n", 1);
                    jsonBody.put("stream", false);
                    jsonBody.put("logprobs", null);
                    jsonBody.put("top_p", 1);
                    jsonBody.put("stop", ".");
                } catch (JSONException e) {
                    Log.e("AdvancedSumResultActivi", "Error occurred: " + e.getMessage());
                    return;
                }

                // The request keeps the activity so that its headers read summaryKey when Volley
                // sends it, not when this object is built.
                AdvancedSumRequest request = new AdvancedSumRequest(
                        activity,
                        jsonBody,
                        new AdvancedSumResponseListener(activity),
                        new AdvancedSumErrorListener(activity)
                );
                // Volley performs the network call off the calling thread and delivers either
                // listener on the main thread.
                requestQueue.add(request);
                break;
            }
            // Any other mode: payload is a JSON reply in which "content", "error" and
            // "error_message" are all required. If any is missing, the catch runs and shows the
            // same text as an error reply.
            default:
            {
                ResultActivity activity = (ResultActivity) target;
                String payload = (String) this.payload;
                int flag = ResultActivity.defaultCode;
                // A null payload only hides the progress bar and leaves the content text as it
                // was.
                if (payload != null) {
                    try {
                        // For example, {"content":"Hi","error":false,"error_message":""} puts "Hi"
                        // in the field. The same reply with "error":true shows the fixed retry
                        // message, and a missing "error_message" takes the catch path.
                        JSONObject jsonObject = new JSONObject(payload);
                        String content = jsonObject.getString("content");
                        boolean error = jsonObject.getBoolean("error");
                        String errorMessage = jsonObject.getString("error_message");

                        // When error is true, neither content nor error_message is shown; the user
                        // sees only the fixed retry text.
                        if (!error) {
                            activity.contentEditText.setText(content);
                        } else {
                            activity.contentEditText.setText("Something wrong try again");
                        }
                        activity.progressBar.setVisibility(View.GONE);
                    } catch (JSONException e) {
                        Log.d("ResultActivity", "getResult: " + e.getMessage());
                        activity.contentEditText.setText("Something wrong try again");
                        activity.progressBar.setVisibility(View.GONE);
                    }

                } else {
                    activity.progressBar.setVisibility(View.GONE);
                }
            }
        }
    }
}
