// Stand-in for play-core's review request: the store app's review service answers with a review
// info, the PendingIntent of its review screen for this app.
package com.google.android.play.core.review;

import android.app.PendingIntent;
import android.content.Intent;

import com.google.android.play.core.tasks.TaskCompletionSource;

public class ReviewRequestRunnable implements Runnable {
    private final ReviewClient client;
    private final TaskCompletionSource failed;
    private final TaskCompletionSource answered;

    public ReviewRequestRunnable(ReviewClient client, TaskCompletionSource failed, TaskCompletionSource answered) {
        this.client = client;
        this.failed = failed;
        this.answered = answered;
    }

    @Override
    public void run() {
        try {
            Intent screen = new Intent("com.android.vending.REVIEW").setPackage("com.android.vending")
                    .putExtra("package_name", client.packageName);
            answered.setResult(PendingIntent.getActivity(client.context, 0, screen, PendingIntent.FLAG_IMMUTABLE));
        } catch (RuntimeException e) {
            failed.setException(e);
        }
    }
}
