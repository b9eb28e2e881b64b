package app.handlers;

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
        introActivity.billingClient = new com.android.billingclient.api.b_2(true, introActivity, introActivity);
        introActivity.billingClient.d(new IntroBillingStateListener(introActivity));
    }
}
