package app.handlers;

import android.app.Activity;
import android.net.Uri;
import android.view.View;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;

import com.pelnetia.summarizer.AdvancedSumActivity;

public final class AdvancedSumPdfPickHandler implements ActivityResultCallback<ActivityResult> {

    public final AdvancedSumActivity activity;

    public AdvancedSumPdfPickHandler(AdvancedSumActivity activityRef) {
        this.activity = activityRef;
    }

    @Override
    public final void onActivityResult(ActivityResult result) {
        // Only an OK result carrying a data URI proceeds; anything else leaves the screen
        // unchanged.
        if (result.getResultCode() == Activity.RESULT_OK && result.getData() != null && result.getData().getData() != null) {
            Uri uri = result.getData().getData();
            // Shows the progress bar. Extraction runs on a new thread, off the UI thread.
            this.activity.progressBar.setVisibility(View.VISIBLE);
            new Thread(new AdvancedSumPdfExtractTask(this.activity, uri)).start();
        }
    }
}
