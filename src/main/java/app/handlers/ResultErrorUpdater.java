/*
 * Shows a failed request's error message in ResultActivity's contentEditText and removes the
 * progress bar.
 */
package app.handlers;

import android.view.View;

import com.pelnetia.summarizer.ResultActivity;

import com.android.volley.VolleyError;

public final class ResultErrorUpdater implements Runnable {

    public final ResultActivity activity;
    public final VolleyError result;

    public ResultErrorUpdater(ResultActivity activityRef, VolleyError resultRef) {
        this.activity = activityRef;
        this.result = resultRef;
    }

    @Override
    public final void run() {
        this.activity.contentEditText.setText(this.result.getMessage());
        // GONE, unlike the INVISIBLE used by the other updaters, also frees the bar's layout
        // space.
        this.activity.progressBar.setVisibility(View.GONE);
    }
}
