package app.handlers;

import android.util.Log;
import android.widget.Toast;

import com.pelnetia.summarizer.AdvancedSumResultActivity;

/**
 * Error handler for the summary request: it logs the message and shows a short toast, and changes
 * no field of the activity.
 */
public final class AdvancedSumErrorListener implements a2.r_2.a_2 {

    public final AdvancedSumResultActivity activity;

    public AdvancedSumErrorListener(AdvancedSumResultActivity activity) {
        this.activity = activity;
    }

    @Override
    public void a(net.RequestError error) {
        Log.e("AdvancedSumResultActivi", "Error occurred: " + error.getMessage());
        Toast.makeText(activity.activityRef, "two called", Toast.LENGTH_SHORT).show();
    }

}
