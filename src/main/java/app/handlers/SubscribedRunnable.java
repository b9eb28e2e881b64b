package app.handlers;

import android.view.View;

import com.pelnetia.summarizer.ProductActivity;
import com.pelnetia.summarizer.R;

/**
 * Shows the subscribed state on the product screen: it sets the purchase button's text to the
 * subscribed string and hides the progress bar.
 */
public final class SubscribedRunnable implements Runnable {

    public final ProductActivity activity;

    public SubscribedRunnable(ProductActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void run() {
        ProductActivity activity = this.activity;
        activity.purchaseButton.setText(R.string.subscribed);
        // INVISIBLE hides the bar but keeps its layout space, unlike GONE.
        activity.progressBar.setVisibility(View.INVISIBLE);
    }
}
