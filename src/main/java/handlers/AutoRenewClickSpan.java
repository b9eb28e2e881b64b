package handlers;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.text.style.ClickableSpan;
import android.view.View;

/** The link in the auto-renew text: opens the store's page for managing the subscription. */
public final class AutoRenewClickSpan extends ClickableSpan {

    public final Activity activity;

    public AutoRenewClickSpan(Activity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View widget) {
        activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(
                "https://play.google.com/store/account/subscriptions?sku=summarizer_monthly_sub&package="
                        + activity.getPackageName())));
    }
}
