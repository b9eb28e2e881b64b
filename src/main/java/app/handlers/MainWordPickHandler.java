package app.handlers;

import android.app.Activity;
import android.net.Uri;
import android.view.View;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;

import com.pelnetia.summarizer.MainActivity;

public final class MainWordPickHandler implements ActivityResultCallback<ActivityResult> {

    public final MainActivity activity;

    public MainWordPickHandler(MainActivity activityRef) {
        this.activity = activityRef;
    }

    @Override
    public final void onActivityResult(ActivityResult result) {
        // Only an OK result carrying a data URI proceeds; anything else leaves the screen
        // unchanged.
        if (result.getResultCode() == Activity.RESULT_OK && result.getData() != null && result.getData().getData() != null) {
            Uri uri = result.getData().getData();
            // Shows the progress bar. WordExtractTask parses on a new thread.
            this.activity.progressBar.setVisibility(View.VISIBLE);
            new Thread(new WordExtractTask(this.activity, uri)).start();
        }
    }
}
