/*
 * Runnable for the product screen that hides the progress bar, records premium status through
 * coinPrefs with the value 15000, and shows a long toast confirming it.
 */
package app.handlers;

import android.view.View;
import android.widget.Toast;

import app.core.AppContextHolder;

import com.pelnetia.summarizer.ProductActivity;

public final class PremiumToastRunnable implements Runnable {

    public final ProductActivity activity;

    public PremiumToastRunnable(ProductActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void run() {
        ProductActivity activity = this.activity;
        activity.progressBar.setVisibility(View.INVISIBLE);
        activity.coinPrefs.setPremium(Boolean.TRUE, 15000);
        Toast makeText = Toast.makeText(AppContextHolder.context, "You are premium know", Toast.LENGTH_LONG);
        // Gravity 17 is Gravity.CENTER, so the toast sits mid-screen with no offset.
        makeText.setGravity(17, 0, 0);
        makeText.show();
    }
}
