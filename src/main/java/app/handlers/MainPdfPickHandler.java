package app.handlers;

import android.net.Uri;

import androidx.activity.result.ActivityResult;

import helpers.FileLauncher;

import com.pelnetia.summarizer.MainActivity;

public final class MainPdfPickHandler implements FileLauncher.a_2 {

    public final MainActivity activity;

    public MainPdfPickHandler(MainActivity activityRef) {
        this.activity = activityRef;
    }

    @Override
    public final void a(Object obj) {
        ActivityResult result = (ActivityResult) obj;
        // Only a -1 result carrying a data URI proceeds; anything else leaves the screen
        // unchanged.
        if (result.Q == -1 && result.U != null && result.U.getData() != null) {
            Uri uri = result.U.getData();
            // 0 shows the progress bar. PdfExtractTask parses on a new thread.
            this.activity.progressBar.setVisibility(0);
            new Thread(new PdfExtractTask(this.activity, uri)).start();
        }
    }
}
