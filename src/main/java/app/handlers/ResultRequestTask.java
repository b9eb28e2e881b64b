package app.handlers;

import com.pelnetia.summarizer.ResultActivity;
import com.pelnetia.summarizer.viewModel.SummarizerViewModel;

import a2.o_2;
import a2.q_2;
import b2.m_2;

public final class ResultRequestTask implements Runnable {

    public final ResultActivity activity;
    public final String text;

    public ResultRequestTask(ResultActivity activityRef, String textRef) {
        this.activity = activityRef;
        this.text = textRef;
    }

    /**
     * Queues one summary request; success and failure both report back to this activity.
     */
    @Override
    public final void run() {
        q_2 requestQueue = m_2.a(this.activity);
        // The text is sent as the single form field "content" to the URL from
        // SummarizerViewModel.abc().
        o_2 stringRequest = new SummaryPostRequest(SummarizerViewModel.abc(), new ResultResponseListener(this.activity), new ResultErrorListener(this.activity), this.text);
        // ResultRetryPolicy replaces the request's own policy before it is queued.
        stringRequest.e0 = new ResultRetryPolicy();
        requestQueue.a(stringRequest);
    }
}
