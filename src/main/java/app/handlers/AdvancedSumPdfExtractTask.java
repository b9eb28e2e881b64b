/*
 * Opens the URI through the activity's content resolver on the thread that runs this task,
 * extracts the text with PdfExtractTask.readText and posts an AdvancedSumTextUpdater carrying it
 * to the UI thread. Any exception, from opening or from reading, instead hides the activity's
 * progress bar and shows a short toast, also on the UI thread.
 */
package app.handlers;

import android.net.Uri;
import android.util.Log;
import android.view.View;
import android.widget.Toast;

import com.pelnetia.summarizer.AdvancedSumActivity;

import java.io.InputStream;

/**
 * Reads every page of a PDF from the URI on a worker thread and posts the joined text to the UI
 * thread.
 */
public final class AdvancedSumPdfExtractTask implements Runnable {
    public final AdvancedSumActivity activity;
    public final Uri uri;

    public AdvancedSumPdfExtractTask(AdvancedSumActivity activityRef, Uri uriRef) {
        this.activity = activityRef;
        this.uri = uriRef;
    }

    @Override
    public final void run() {
        // Try-with-resources closes the stream after the text is read, even when extraction
        // throws; a null stream neither posts text nor hides the progress bar.
        try (InputStream is = activity.getContentResolver().openInputStream(uri)) {
            if (is != null) {
                activity.runOnUiThread(new AdvancedSumTextUpdater(activity, PdfExtractTask.readText(is)));
            }
        } catch (Exception e) {
            Log.d("AdvancedSumActivity", "extractPdfFile: " + e.getMessage());
            // Views may only be touched on the main thread, so the failure path also goes through
            // runOnUiThread.
            activity.runOnUiThread(() -> {
                activity.progressBar.setVisibility(View.INVISIBLE);
                Toast.makeText(activity, "File could not be read", Toast.LENGTH_SHORT).show();
            });
        }
    }
}
