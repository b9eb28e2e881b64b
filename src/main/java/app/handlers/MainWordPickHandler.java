package app.handlers;

import android.net.Uri;

import com.pelnetia.summarizer.MainActivity;

public final class MainWordPickHandler implements p6.e_2.a_2 {

    public final MainActivity activity;

    public MainWordPickHandler(MainActivity activityRef) {
        this.activity = activityRef;
    }

    @Override
    public final void a(Object obj) {
        androidx.activity.result.a_2 result = (androidx.activity.result.a_2) obj;
        // Only a -1 result carrying a data URI proceeds; anything else leaves the screen
        // unchanged.
        if (result.Q == -1 && result.U != null && result.U.getData() != null) {
            Uri uri = result.U.getData();
            // 0 shows the progress bar. WordExtractTask parses on a new thread.
            this.activity.progressBar.setVisibility(0);
            new Thread(new WordExtractTask(this.activity, uri)).start();
        }
    }
}
