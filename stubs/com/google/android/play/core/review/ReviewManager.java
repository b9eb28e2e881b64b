// Stand-in for play-core's review manager: launches the review flow for a review info. The stand-in
// store's review screen shows nothing and closes at once, so the flow completes and the screen stays.
package com.google.android.play.core.review;

import android.app.Activity;
import android.app.PendingIntent;

import com.google.android.play.core.tasks.TaskCompletionSource;
import com.google.android.play.core.tasks.Task;

public class ReviewManager {
    public final ReviewClient client;

    public ReviewManager(ReviewClient client) {
        this.client = client;
    }

    public Task<Void> launchReviewFlow(Activity activity, PendingIntent reviewInfo) {
        ReviewClient.LOGGER.info("launchReviewFlow (%s)", client.packageName);
        TaskCompletionSource<Void> flow = new TaskCompletionSource<>();
        flow.setResult(null);
        return flow.task;
    }
}
