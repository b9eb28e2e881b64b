package app.handlers;

import com.pelnetia.summarizer.IntroActivity;

/**
 * Runs on the UI thread and keeps the fetched key for the AI summary screen.
 */
public final class IntroResponseRunnable implements Runnable {

    public final IntroActivity activity;
    public final String key;

    public IntroResponseRunnable(IntroActivity activityRef, String keyRef) {
        this.activity = activityRef;
        this.key = keyRef;
    }

    @Override
    public final void run() {
        this.activity.key = this.key;
    }
}
