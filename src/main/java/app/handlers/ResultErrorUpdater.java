package app.handlers;

import com.pelnetia.summarizer.ResultActivity;

import net.RequestError;

/**
 * Runs on the UI thread and shows the error's message in the content field.
 */
public final class ResultErrorUpdater implements Runnable {

    public final ResultActivity activity;
    public final RequestError result;

    public ResultErrorUpdater(ResultActivity activityRef, RequestError resultRef) {
        this.activity = activityRef;
        this.result = resultRef;
    }

    @Override
    public final void run() {
        this.activity.contentEditText.setText(this.result.getMessage());
        // 8 is View.GONE.
        this.activity.progressBar.setVisibility(8);
    }
}
