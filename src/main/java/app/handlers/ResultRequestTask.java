/*
 * Builds and queues the summary POST for ResultActivity. SummaryPostRequest sends the text as a
 * form field; replies go to ResultResponseListener and errors to ResultErrorListener.
 */
package app.handlers;

import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.toolbox.Volley;
import com.pelnetia.summarizer.ResultActivity;
import com.pelnetia.summarizer.viewModel.SummarizerViewModel;

public final class ResultRequestTask implements Runnable {

    public final ResultActivity activity;
    public final String text;

    public ResultRequestTask(ResultActivity activityRef, String textRef) {
        this.activity = activityRef;
        this.text = textRef;
    }

    @Override
    public final void run() {
        // Each run creates a new queue with the activity as its context.
        RequestQueue requestQueue = Volley.newRequestQueue(this.activity);
        Request<String> stringRequest = new SummaryPostRequest(SummarizerViewModel.abc(), new ResultResponseListener(this.activity), new ResultErrorListener(this.activity), this.text);
        // ResultRetryPolicy gives a 50000 ms timeout and rethrows on failure, so no second attempt
        // is made.
        stringRequest.retryPolicy = new ResultRetryPolicy();
        requestQueue.add(stringRequest);
    }
}
