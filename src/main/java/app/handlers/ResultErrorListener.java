package app.handlers;

import com.pelnetia.summarizer.ResultActivity;

import a2.r_2;
import net.RequestError;

/**
 * Moves error handling onto the UI thread, since ResultErrorUpdater changes views.
 */
public final class ResultErrorListener implements r_2.a_2 {

    public final ResultActivity activity;

    public ResultErrorListener(ResultActivity activityRef) {
        this.activity = activityRef;
    }

    @Override
    public final void a(RequestError volleyError) {
        this.activity.runOnUiThread(new ResultErrorUpdater(this.activity, volleyError));
    }
}
