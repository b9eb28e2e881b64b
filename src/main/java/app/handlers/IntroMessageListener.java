/*
 * Volley success listener that does no parsing itself and forwards each response string to an
 * IntroResponseRunnable on the intro activity's UI thread.
 */
package app.handlers;

import com.android.volley.Response;
import com.pelnetia.summarizer.IntroActivity;

public final class IntroMessageListener implements Response.Listener<String>
{
    public IntroMessageListener(IntroActivity o){this.activity=o;}
    public final IntroActivity activity;

    @Override
    public void onResponse(String messageData) {
        activity.runOnUiThread(new IntroResponseRunnable(activity, messageData));
    }
}
