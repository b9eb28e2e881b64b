/*
 * Reads a .docx file chosen on MainActivity off the UI thread. Apache POI's XWPFDocument parses
 * the stream, its full text is extracted, and MainResultTextUpdater shows it on the UI thread. A
 * non-Office-XML file or an IOException instead hides the progress bar and shows a toast.
 */
package app.handlers;

import android.net.Uri;
import android.view.View;
import android.widget.Toast;

import com.pelnetia.summarizer.MainActivity;

import java.io.IOException;
import java.io.InputStream;

import org.apache.poi.openxml4j.exceptions.NotOfficeXmlFileException;
import org.apache.poi.xwpf.extractor.XWPFWordExtractor;
import org.apache.poi.xwpf.usermodel.XWPFDocument;

public final class WordExtractTask implements Runnable {

    public final MainActivity activity;
    public final Uri uri;

    public WordExtractTask(MainActivity activityRef, Uri uriRef) {
        this.activity = activityRef;
        this.uri = uriRef;
    }

    @Override
    public final void run() {
        MainActivity mainActivity = this.activity;
        Uri uriRef = this.uri;
        // try-with-resources closes the stream whether parsing succeeds or throws.
        try (InputStream is = mainActivity.getContentResolver().openInputStream(uriRef)) {
            if (is != null) {
                StringBuilder sb3 = new StringBuilder();
                // The extractor returns the document's text as one string, which is wrapped in a
                // StringBuilder because MainResultTextUpdater takes that type.
                StringBuilder sb2 = sb3.append(new XWPFWordExtractor(new XWPFDocument(is)).getText());
                mainActivity.runOnUiThread(new MainResultTextUpdater(mainActivity, sb2));
            }
        } catch (NotOfficeXmlFileException | IOException ex) {
            ex.printStackTrace();
            mainActivity.runOnUiThread(() -> {
                mainActivity.progressBar.setVisibility(View.INVISIBLE);
                Toast.makeText(mainActivity, "File could not be read", Toast.LENGTH_SHORT).show();
            });
        }
    }
}
