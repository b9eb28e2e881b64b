/*
 * Reads the full text of a .docx from the URI with Apache POI on the thread that runs this task
 * and posts it to the UI thread as an AdvancedSumTextUpdater. A file that is not Office XML, or
 * any I/O error, instead hides the progress bar and shows a short toast on the UI thread; other
 * exception types are not caught here.
 */
package app.handlers;

import android.net.Uri;
import android.view.View;
import android.widget.Toast;

import com.pelnetia.summarizer.AdvancedSumActivity;

import java.io.IOException;
import java.io.InputStream;

import org.apache.poi.openxml4j.exceptions.NotOfficeXmlFileException;
import org.apache.poi.xwpf.extractor.XWPFWordExtractor;
import org.apache.poi.xwpf.usermodel.XWPFDocument;

/**
 * Runs on a worker thread: reads a .docx from the URI and posts its full text to the UI thread.
 */
public final class AdvancedSumWordExtractTask implements Runnable {
    public final AdvancedSumActivity activity;
    public final Uri uri;

    public AdvancedSumWordExtractTask(AdvancedSumActivity activityRef, Uri uriRef) {
        this.activity = activityRef;
        this.uri = uriRef;
    }

    @Override
    public final void run() {
        try (InputStream is = activity.getContentResolver().openInputStream(uri)) {
            if (is != null) {
                // XWPFDocument parses the whole package from the stream before the extractor joins
                // its text into one string; the stream is closed when the try block ends.
                StringBuilder text = new StringBuilder(new XWPFWordExtractor(new XWPFDocument(is)).getText());
                activity.runOnUiThread(new AdvancedSumTextUpdater(activity, text));
            }
        } catch (NotOfficeXmlFileException | IOException ex) {
            ex.printStackTrace();
            // Views may only be changed on the main thread, so the error feedback is posted there
            // too.
            activity.runOnUiThread(() -> {
                activity.progressBar.setVisibility(View.INVISIBLE);
                Toast.makeText(activity, "File could not be read", Toast.LENGTH_SHORT).show();
            });
        }
    }
}
