/*
 * Reads a PDF chosen on MainActivity off the UI thread. run() opens the URI through the content
 * resolver, readText() pulls the text of every page, and MainTextUpdater shows the result on the
 * UI thread. Any exception hides the progress bar and shows a short toast instead.
 */
package app.handlers;

import android.net.Uri;
import android.util.Log;
import android.view.View;
import android.widget.Toast;

import com.pelnetia.summarizer.MainActivity;

import java.io.IOException;
import java.io.InputStream;

import com.lowagie.text.pdf.PdfReader;
import com.lowagie.text.pdf.parser.PdfTextExtractor;

public final class PdfExtractTask implements Runnable {

    public final MainActivity activity;
    public final Uri uri;

    public PdfExtractTask(MainActivity activityRef, Uri uriRef) {
        this.activity = activityRef;
        this.uri = uriRef;
    }

    @Override
    public final void run() {
        // try-with-resources closes the stream whether reading succeeds or throws.
        try (InputStream is = activity.getContentResolver().openInputStream(uri)) {
            if (is != null) {
                activity.runOnUiThread(new MainTextUpdater(activity, readText(is)));
            }
        } catch (Exception e) {
            Log.d("MainActivity", "extractPdfFile: " + e.getMessage());
            // Views and toasts must be touched on the UI thread, so this worker posts the change
            // through runOnUiThread.
            activity.runOnUiThread(() -> {
                activity.progressBar.setVisibility(View.INVISIBLE);
                Toast.makeText(activity, "File could not be read", Toast.LENGTH_SHORT).show();
            });
        }
    }

    /** The text of every page of the PDF in the stream, joined in page order. */
    static StringBuilder readText(InputStream is) throws IOException {
        StringBuilder text = new StringBuilder();
        PdfReader reader = new PdfReader(is);
        PdfTextExtractor extractor = new PdfTextExtractor(reader);
        int totalPages = reader.getNumberOfPages();
        // PDF pages are numbered from 1, so a 3-page file reads pages 1, 2 and 3 and appends them
        // in that order.
        for (int i = 1; i <= totalPages; i++) {
            text.append(extractor.getTextFromPage(i));
        }
        reader.close();
        return text;
    }
}
