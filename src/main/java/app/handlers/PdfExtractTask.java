package app.handlers;

import android.net.Uri;
import android.util.Log;
import android.widget.Toast;

import com.pelnetia.summarizer.MainActivity;

import java.io.IOException;
import java.io.InputStream;

import s5.n2_2;

/**
 * Reads every page of a PDF from the URI on a worker thread and posts the joined text to the UI
 * thread.
 */
public final class PdfExtractTask implements Runnable {

    public final MainActivity activity;
    public final Uri uri;

    public PdfExtractTask(MainActivity activityRef, Uri uriRef) {
        this.activity = activityRef;
        this.uri = uriRef;
    }

    @Override
    public final void run() {
        MainActivity mainActivity = this.activity;
        Uri uriRef = this.uri;
        try (InputStream is = mainActivity.getContentResolver().openInputStream(uriRef)) {
            if (is != null) {
                StringBuilder sb3 = new StringBuilder();
                n2_2 pdDoc = new n2_2(is);
                int totalPages = pdDoc.i.d();
                // Indices run from 1 to totalPages inclusive. A count of 0 appends nothing and
                // yields empty text.
                for (int i = 1; i <= totalPages; i++) {
                    sb3.append(d.g_2.f(pdDoc, i));
                }
                try {
                    // keeps the IOException catch below valid for the compiler
                    if (false) {
                        throw (IOException) null;
                    }
                    pdDoc.a_4.c();
                    // The text is posted only after pdDoc.a_4.c() returns without throwing.
                    mainActivity.runOnUiThread(new MainTextUpdater(mainActivity, sb3));
                } catch (IOException e) {
                    throw new pdf.PdfRuntimeException(e);
                }
            }
        } catch (Exception e2) {
            StringBuilder sb4 = new StringBuilder();
            Log.d("MainActivity", sb4.append("extractPdfFile: ").append(e2.getMessage()).toString());
            mainActivity.runOnUiThread(() -> {
                mainActivity.progressBar.setVisibility(4);
                Toast.makeText(mainActivity, "File could not be read", Toast.LENGTH_SHORT).show();
            });
        }
    }
}
