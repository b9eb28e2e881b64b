package app.handlers;

import com.pelnetia.summarizer.ResultActivity;

import a2.w_2;

/**
 * Runs on the UI thread and shows the error's message in the content field.
 */
public final class ResultErrorUpdater implements Runnable {

    public final ResultActivity activity;
    public final w_2 result;

    public ResultErrorUpdater(ResultActivity activityRef, w_2 resultRef) {
        this.activity = activityRef;
        this.result = resultRef;
    }

    @Override
    public final void run() {
        this.activity.contentEditText.setText(this.result.getMessage());
        // 0 is View.VISIBLE.
        this.activity.progressBar.setVisibility(0);
    }
}
