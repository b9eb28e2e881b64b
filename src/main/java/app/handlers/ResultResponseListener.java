package app.handlers;

import com.pelnetia.summarizer.ResultActivity;

import a2.r_2;

public final class ResultResponseListener implements r_2.b_2 {

    public final ResultActivity activity;

    public ResultResponseListener(ResultActivity activityRef) {
        this.activity = activityRef;
    }

    @Override
    public final void a(Object obj) {
        // The response is cast to String and handed to SummaryRunnable on the UI thread.
        this.activity.runOnUiThread(new SummaryRunnable(this.activity, (String) obj, 1));
    }
}
