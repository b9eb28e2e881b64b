/*
 * Volley error listener for the intro request: any failure sets the activity's key to "0", and the
 * error details are not kept.
 */
package app.handlers;

import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.pelnetia.summarizer.IntroActivity;

public final class IntroResultListener implements Response.ErrorListener
{

    public IntroResultListener(IntroActivity o){this.activity=o;}
    public final IntroActivity activity;

    @Override
    public void onErrorResponse(VolleyError result) {
        activity.key = "0";
    }
}
