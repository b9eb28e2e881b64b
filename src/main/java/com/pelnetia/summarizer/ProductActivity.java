/*
 * Subscription screen. It starts billing on a worker thread, loads details for the single monthly
 * subscription, and handles purchase updates by acknowledging purchases not yet acknowledged and
 * confirming to the user. loadSubscriptionDetails is the static entry point that queries SKU
 * details with SkuDetailsCallback, posting its UI changes through runOnUiThread.
 * onPurchasesUpdated keeps only purchases of the monthly id, sends the acknowledgment through the
 * shared billingClient and routes every outcome into PurchaseAckCallback. onResume sets up ads for
 * non-premium users, and back shows a loaded interstitial instead of leaving.
 */
package com.pelnetia.summarizer;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.MobileAds;

import android.os.Bundle;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;

import billing.AcknowledgeCallable;
import com.android.billingclient.api.AcknowledgePurchaseParams;
import billing.BillingErrors;
import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.PurchasesUpdatedListener;
import com.android.billingclient.api.SkuDetailsParams;
import billing.TimeoutRunnable;

import com.android.billingclient.util.BillingHelper;

import bindings.ActivityProductBinding;

import com.android.billingclient.api.Purchase;
import com.android.billingclient.api.SkuDetails;
import com.android.billingclient.api.BillingClientImpl;

import androidx.appcompat.app.AppCompatActivity;

import handlers.AutoRenewClickSpan;
import app.handlers.BillingNotReadyRunnable;
import app.handlers.BillingStartRunnable;
import app.handlers.ProductAdLoadCallback;
import app.handlers.ProductStateListener;
import app.handlers.PurchaseAckCallback;
import app.handlers.ShowProgressRunnable;
import handlers.SkuDetailsCallback;

import helpers.AdLoader;
import helpers.CoinManager;

import com.google.android.gms.ads.interstitial.InterstitialAd;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Future;

import org.json.JSONObject;

public class ProductActivity extends AppCompatActivity
        implements PurchasesUpdatedListener, View.OnClickListener {
    public static final int defaultCode = 0;
    public ActivityProductBinding binding;
    public BillingClientImpl billingClient;
    public CoinManager coinPrefs;
    public SkuDetails skuDetails;

    public InterstitialAd interstitialAd;
    public ArrayList subscriptionIds;
    public Button purchaseButton;
    public TextView autoRenewText;

    public ProgressBar progressBar;

    /**
     * Can be called from any thread, because the progress and not-ready UI changes go through
     * runOnUiThread. The query gets a copy of the ids, not the activity's list, and any exception
     * is logged and swallowed, leaving the UI as it was.
     */
    public static void loadSubscriptionDetails(ProductActivity activity) {
        try {
            if (activity.billingClient.a()) {
                activity.runOnUiThread(new ShowProgressRunnable(activity));
                ArrayList subscriptionIds = activity.subscriptionIds;
                ArrayList list = new ArrayList<>(subscriptionIds);
                SkuDetailsParams _params = new SkuDetailsParams();
                // "subs" selects subscription products rather than one-time ones.
                _params.skuType = "subs";
                _params.skusList = list;
                BillingClientImpl _client = activity.billingClient;
                _client.c(_params, new SkuDetailsCallback(activity));
            }else {
                activity.runOnUiThread(new BillingNotReadyRunnable(activity));
            }
        } catch (Exception e) {
            Log.d("ProductActivity", "loadAllSku: " + e.getMessage());
        }
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_product);
        setTitle(getString(R.string.sub_plan));
        autoRenewText = binding.autoRenewTextView;
        progressBar = binding.progressBarView;
        purchaseButton = binding.purchaseButton;
        purchaseButton.setEnabled(false);
        purchaseButton.setEnabled(false);
        coinPrefs = CoinManager.get(this);
        // The list holds only the monthly id, the same id onPurchasesUpdated matches on.
        subscriptionIds= new ArrayList<> ();
        subscriptionIds.add("summarizer_monthly_sub");
        // Billing setup runs off the UI thread.
        new Thread(new BillingStartRunnable(this)).start();
        binding.backButton.setOnClickListener(this);
        String fullString = getString(R.string.the_subscription_is_auto_renewable);
        SpannableString clickableSpannableString = new SpannableString(fullString);
        ClickableSpan clickableSpan = new AutoRenewClickSpan(this);
        // Makes characters 66 up to, but not including, 79 of the string clickable; 33 is
        // Spanned.SPAN_EXCLUSIVE_EXCLUSIVE. The string must be at least 79 characters long or
        // setSpan throws IndexOutOfBoundsException, so editing or translating it means moving
        // these offsets.
        clickableSpannableString.setSpan(clickableSpan, 66, 79, 33);
        autoRenewText.setText(clickableSpannableString);
        // LinkMovementMethod is what lets the TextView pass taps to the ClickableSpan.
        autoRenewText.setMovementMethod(LinkMovementMethod.getInstance());
    }

    @Override
    public final void onResume() {
        super.onResume();
        // Non-premium users get a banner, SDK initialization and an interstitial load through
        // ProductAdLoadCallback; premium users only get setPremium(true) on the binding.
        if (!coinPrefs.isPremium()) {
            AdLoader.get(this).loadBanner(binding.adContainer);
            MobileAds.initialize(this, ProductStateListener.INSTANCE);
            AdRequest.Builder builder = new AdRequest.Builder();
            AdRequest adRequest = new AdRequest(builder);
            InterstitialAd.load(this, getString(R.string.interstitial_ads),
                    adRequest, new ProductAdLoadCallback(this));
        } else {
            binding.setPremium(coinPrefs.isPremium());
        }
    }

    @Override
    public final void onPurchasesUpdated(BillingResult billingResult, List<Purchase> purchases) {
        // 0 is the OK response code; any other result or a null list is ignored.
        if (billingResult.responseCode == 0 && purchases != null) {
            for (Purchase purchase : purchases) {
                // Only the first product id of each purchase is compared.
                if (((String) purchase.a().get(0)).equals("summarizer_monthly_sub")) {
                    boolean verified;
                    // A missing purchaseState defaults to 1 and passes; only state 4 is skipped,
                    // with no message and no acknowledgment.
                    int purchaseState = purchase.c.optInt("purchaseState", 1);
                    verified = purchaseState != 4 ? true : false;
                    if (verified == true) {
                        // A missing acknowledged flag defaults to true, so no acknowledgment is
                        // sent for that purchase.
                        if (!purchase.c.optBoolean("acknowledged", true)) {
                            JSONObject jsonObject = purchase.c;
                            // Prefers "token" and falls back to "purchaseToken"; if both are
                            // missing, optString yields an empty string, which the isEmpty check
                            // below catches.
                            String purchaseToken = jsonObject.optString("token", jsonObject.optString("purchaseToken"));
                            BillingClientImpl findClient;
                            if (purchaseToken != null) {
                                AcknowledgePurchaseParams _params = new AcknowledgePurchaseParams();
                                _params.purchaseToken = purchaseToken;
                                findClient = this.billingClient;
                                PurchaseAckCallback _callback_ = new PurchaseAckCallback(this,purchase);
                                // Each early failure hands a ready-made BillingErrors result
                                // straight to PurchaseAckCallback, so every outcome lands in that
                                // callback: first when a() is false, then for an empty token, then
                                // when k is false.
                                if (!findClient.a()) {
                                    BillingResult result = BillingErrors.serviceDisconnected;
                                    _callback_.onAcknowledgePurchaseResponse(result);
                                } else {
                                    if (TextUtils.isEmpty(_params.purchaseToken)) {
                                        BillingHelper.logWarn("BillingClient", "Please provide a valid purchase token.");
                                        BillingResult result = BillingErrors.invalidPurchaseToken;
                                        _callback_.onAcknowledgePurchaseResponse(result);
                                    } else {
                                        if (!findClient.k) {
                                            BillingResult result = BillingErrors.featureNotSupported;
                                            _callback_.onAcknowledgePurchaseResponse(result);
                                        } else {
                                            // AcknowledgeCallable is submitted through h with
                                            // 30000L and a TimeoutRunnable wrapping the same
                                            // callback; if h returns null, the callback gets g()'s
                                            // result instead.
                                            if ((Future) findClient.h(new AcknowledgeCallable(findClient, _params, _callback_), 30000L, new TimeoutRunnable(_callback_), findClient.e()) == null) {
                                                BillingResult result = findClient.g();
                                                _callback_.onAcknowledgePurchaseResponse(result);
                                            }
                                        }
                                    }
                                }
                            } else {
                                throw new IllegalArgumentException("Purchase token must be set");
                            }
                        }
                        // Shown for each matching purchase that is not in state 4, whether or not
                        // an acknowledgment was started here, and before any acknowledgment
                        // completes.
                        coinPrefs.showMessage(getString(R.string.purchase_done));
                    }
                }
            }
        }
    }

    @Override
    public final void onBackPressed() {
        // While interstitialAd is non-null, back shows the ad instead of leaving.
        if (interstitialAd != null) {
            interstitialAd.show(this);
        } else {
            super.onBackPressed();
        }
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (R.id.product_back_iv == id) {
            onBackPressed();
        }
    }
}
