/*
 * Runnable that PdfExtractTask posts to the UI thread once a PDF is read. It sets the extracted
 * text into MainActivity's contentEditText and hides the progress bar that MainPdfPickHandler
 * showed.
 */
package app.handlers;

import android.view.View;

import com.pelnetia.summarizer.MainActivity;

public final class MainTextUpdater implements Runnable {

    public final MainActivity activity;
    public final StringBuilder builder;

    public MainTextUpdater(MainActivity activityRef, StringBuilder builderRef) {
        this.activity = activityRef;
        this.builder = builderRef;
    }

    @Override
    public final void run() {
        this.activity.contentEditText.setText(this.builder);
        // The bar hides but keeps its space.
        this.activity.progressBar.setVisibility(View.INVISIBLE);
    }
}
