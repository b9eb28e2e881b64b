/*
 * Runnable for the UI thread that puts extracted text into AdvancedSumActivity's inputText and
 * hides the progress bar that the pick handlers show while a file is read.
 */
package app.handlers;

import android.view.View;

import com.pelnetia.summarizer.AdvancedSumActivity;

public final class AdvancedSumTextUpdater implements Runnable {

    public final AdvancedSumActivity activity;
    public final StringBuilder builder;

    public AdvancedSumTextUpdater(AdvancedSumActivity activityRef, StringBuilder builderRef) {
        this.activity = activityRef;
        this.builder = builderRef;
    }

    @Override
    public final void run() {
        this.activity.inputText.setText(this.builder);
        // The bar hides but keeps its layout space.
        this.activity.progressBar.setVisibility(View.INVISIBLE);
    }
}
