/*
 * Volley error callback for the summary request built in ResultRequestTask. It passes the error to
 * ResultErrorUpdater on ResultActivity's UI thread.
 */
package app.handlers;

import com.pelnetia.summarizer.ResultActivity;

import com.android.volley.Response;
import com.android.volley.VolleyError;

public final class ResultErrorListener implements Response.ErrorListener {

    public final ResultActivity activity;

    public ResultErrorListener(ResultActivity activityRef) {
        this.activity = activityRef;
    }

    @Override
    public final void onErrorResponse(VolleyError volleyError) {
        this.activity.runOnUiThread(new ResultErrorUpdater(this.activity, volleyError));
    }
}
