/*
 * Makes the product screen's progress bar visible, as a Runnable that can be posted to the UI
 * thread.
 */
package app.handlers;

import android.view.View;

import com.pelnetia.summarizer.ProductActivity;

public final class ShowProgressRunnable implements Runnable {

    public final ProductActivity activity;

    public ShowProgressRunnable(ProductActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void run() {
        activity.progressBar.setVisibility(View.VISIBLE);
    }
}
