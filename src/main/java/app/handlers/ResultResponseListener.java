/*
 * Receives the summary request's raw string reply from Volley and passes it to a SummaryRunnable,
 * together with the activity and the value 1.
 */
package app.handlers;

import com.pelnetia.summarizer.ResultActivity;

import com.android.volley.Response;

public final class ResultResponseListener implements Response.Listener<String> {

    public final ResultActivity activity;

    public ResultResponseListener(ResultActivity activityRef) {
        this.activity = activityRef;
    }

    @Override
    public final void onResponse(String response) {
        // The response is handed to SummaryRunnable on the UI thread.
        this.activity.runOnUiThread(new SummaryRunnable(this.activity, response, 1));
    }
}
