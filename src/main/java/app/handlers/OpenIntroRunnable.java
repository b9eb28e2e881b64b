/*
 * Leaves the splash screen for the intro screen: run() starts IntroActivity and then finishes the
 * splash activity.
 */
package app.handlers;

import android.content.Intent;

import com.pelnetia.summarizer.IntroActivity;
import com.pelnetia.summarizer.SplashActivity;

public final class OpenIntroRunnable implements Runnable {

    public final SplashActivity activity;

    public OpenIntroRunnable(SplashActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void run() {
        SplashActivity activity = this.activity;
        int flag = SplashActivity.INITIAL_STATE;
        Intent intent = new Intent(activity, IntroActivity.class);
        activity.startActivity(intent);
        // Finishing after the start removes the splash from the back stack, so Back from the intro
        // screen does not return to it.
        activity.finish();
    }
}
