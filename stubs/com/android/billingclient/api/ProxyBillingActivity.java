// Stand-in for the billing library's proxy activity: opens the store's purchase screen from the
// BUY_INTENT PendingIntent and reports how it ended to the client (broadcast ACTION).
package com.android.billingclient.api;

import android.app.Activity;
import android.app.PendingIntent;
import android.content.Intent;
import android.content.IntentSender;
import android.os.Bundle;
import android.os.Handler;

import com.android.billingclient.util.BillingHelper;

public class ProxyBillingActivity extends Activity {
    public static final String ACTION = "com.android.vending.billing.PURCHASES_UPDATED";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        PendingIntent buyIntent = getIntent().getParcelableExtra("BUY_INTENT");
        try {
            startIntentSenderForResult(buyIntent.getIntentSender(), 100, new Intent(), 0, 0, 0);
        } catch (IntentSender.SendIntentException | RuntimeException e) {
            BillingHelper.logWarn("ProxyBillingActivity", "Unable to open the purchase screen: " + e);
        }
        // The stand-in store's purchase screen takes no payment: it is left unpaid.
        new Handler(getMainLooper()).post(() -> onActivityResult(100, RESULT_CANCELED, null));
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Cancelled: 1 (user cancelled); otherwise the screen's RESPONSE_CODE, 6 (error) if none.
        int code = resultCode == RESULT_CANCELED ? 1 : data == null ? 6 : data.getIntExtra("RESPONSE_CODE", 6);
        sendBroadcast(new Intent(ACTION).setPackage(getPackageName()).putExtra("RESPONSE_CODE", code));
        finish();
    }
}
