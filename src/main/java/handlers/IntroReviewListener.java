/*
 * Completion listener for the in-app review request: a successful task with a result hands that
 * result to ReviewManager.launchReviewFlow along with the intro activity, while a failed task or a
 * missing result only logs the task's exception.
 */
package handlers;

import android.app.PendingIntent;
import android.util.Log;

import com.pelnetia.summarizer.IntroActivity;

import com.google.android.play.core.review.ReviewManager;

import com.google.android.play.core.tasks.Task;

/** On the store's review info, launches the in-app review flow; a failed request launches nothing. */
public final class IntroReviewListener implements Task.OnCompleteListener {

    public final IntroActivity activity;
    public final ReviewManager reviewManager;

    public IntroReviewListener(IntroActivity activity, ReviewManager reviewManager) {
        this.activity = activity;
        this.reviewManager = reviewManager;
    }

    @Override
    public final void onComplete(Task task) {
        // The null check runs before the cast, so a successful task without a result is logged
        // rather than launched.
        if (task.isSuccessful() && task.getResult() != null) {
            reviewManager.launchReviewFlow(activity, (PendingIntent) task.getResult());
        } else {
            Log.d("IntroActivity", "review request failed: " + task.getException());
        }
    }
}
