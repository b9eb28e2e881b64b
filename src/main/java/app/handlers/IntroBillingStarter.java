/*
 * Builds a BillingClientImpl from the intro activity, passing the activity as both of its last two
 * arguments. The client is stored on the activity before an IntroBillingStateListener is
 * registered on it through d.
 */
package app.handlers;

import com.android.billingclient.api.BillingClientImpl;
import com.pelnetia.summarizer.IntroActivity;

public final class IntroBillingStarter implements Runnable {

    public final IntroActivity activity;

    public IntroBillingStarter(IntroActivity introActivity) {
        this.activity = introActivity;
    }

    @Override
    public final void run() {
        IntroActivity introActivity = this.activity;
        int code = IntroActivity.defaultCode;
        introActivity.billingClient = new BillingClientImpl(true, introActivity, introActivity);
        introActivity.billingClient.d(new IntroBillingStateListener(introActivity));
    }
}
