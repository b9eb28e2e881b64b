package app.handlers;

import android.app.PendingIntent;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import billing.BillingErrors;
import billing.BuyIntentCallable;
import billing.ExtraParamsBuyIntentCallable;
import com.android.billingclient.api.BillingResult;

import com.android.billingclient.util.BillingHelper;

import com.android.billingclient.api.ProxyBillingActivity;
import com.android.billingclient.api.SkuDetails;
import com.android.billingclient.api.BillingClientImpl;
import com.android.billingclient.api.BillingFlowParams;
import com.pelnetia.summarizer.ProductActivity;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.concurrent.Callable;
import java.util.concurrent.CancellationException;
import java.util.concurrent.Future;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;

import org.json.JSONException;
import org.json.JSONObject;

public final class BuyClickListener implements View.OnClickListener {

    public final SkuDetails details;
    public final ProductActivity activity;

    public BuyClickListener(ProductActivity activity, SkuDetails details) {
        this.activity = activity;
        this.details = details;
    }

    @Override
    public final void onClick(View v) {
        ProductActivity activity = this.activity;
        SkuDetails skuDetails = this.details;
        int flag = ProductActivity.defaultCode;
        ArrayList<SkuDetails> list = new ArrayList<>();
        list.add(skuDetails);
        // The list always holds the one details object added above, so this check and the null
        // check below reject only a null details field, which throws IllegalArgumentException.
        if (list.isEmpty()) {
            throw new IllegalArgumentException("SkuDetails must be provided.");
        }
        for (int i = 0; i < list.size(); i++) {
            if (list.get(i) == null) {
                throw new IllegalArgumentException("SKU cannot be null.");
            }
        }
        // With more than one SKU, each must share the first one's type and its c() value, unless
        // either side is "play_pass_subs", which is exempt from both checks.
        if (list.size() > 1) {
            SkuDetails first = list.get(0);
            String skuType = first.b();
            for (int i = 0; i < list.size(); i++) {
                SkuDetails item = list.get(i);
                if (!skuType.equals("play_pass_subs") && !item.b().equals("play_pass_subs") && !skuType.equals(item.b())) {
                    throw new IllegalArgumentException("SKUs should have the same type.");
                }
            }

            String packageName = first.c();
            for (int i = 0; i < list.size(); i++) {
                SkuDetails item = list.get(i);
                if (!skuType.equals("play_pass_subs") && !item.b().equals("play_pass_subs") && !packageName.equals(item.c())) {
                    throw new IllegalArgumentException("All SKUs must have the same package name.");
                }
            }
        }

        BillingFlowParams params = new BillingFlowParams();
        params.a = !list.get(0).c().isEmpty();
        params.b = null;
        params.d = null;
        params.c = null;
        params.e = 0;
        params.f = list;
        params.g = false;

        BillingClientImpl billingClient = activity.billingClient;
        BillingResult result;
        // Labelled exits: break failure reports the result chosen before it. break disconnected,
        // or a client whose a() is false, reports serviceDisconnected. A nonzero service code and a launched
        // purchase screen return early instead.
        failure: {
            disconnected: {
                if (billingClient.a()) {
                    // The purchase checks work on a copy of params.f, so later steps read the SKUs
                    // from skuList, never from the params list.
                    ArrayList<SkuDetails> skuList = new ArrayList<>();
                    skuList.addAll(params.f);
                    SkuDetails firstDetails = (SkuDetails) skuList.get(0);
                    String skuType = firstDetails.b();
                    if (skuType.equals("subs") && !billingClient.h) {
                        BillingHelper.logWarn("BillingClient", "Current client doesn't support subscriptions.");
                        result = BillingErrors.featureNotSupported;
                        break failure;
                    }
                    boolean hasExtraParams = params.g || params.b != null || params.d != null || params.e != 0 || params.a;
                    if (hasExtraParams && !billingClient.j) {
                        BillingHelper.logWarn("BillingClient", "Current client doesn't support extra params for buy intent.");
                        result = BillingErrors.featureNotSupported;
                        break failure;
                    }
                    // More than one SKU needs flag o on the client.
                    if (skuList.size() > 1 && !billingClient.o) {
                        BillingHelper.logWarn("BillingClient", "Current client doesn't support multi-item purchases.");
                        result = BillingErrors.featureNotSupported;
                        break failure;
                    }

                    // skuNames joins each SkuDetails' toString() with ", ", giving "A, B" for two
                    // items. It is used only in log text.
                    String skuNames = "";
                    for (int i = 0; i < skuList.size(); i++) {
                        skuNames = skuNames + skuList.get(i);
                        if (i < skuList.size() - 1) {
                            skuNames = skuNames + ", ";
                        }
                    }

                    BillingHelper.logVerbose("BillingClient", "Constructing buy intent for " + skuNames + ", item type: " + skuType);
                    Callable callable;
                    // Flag j selects the bundle-based request ExtraParamsBuyIntentCallable. Otherwise
                    // BuyIntentCallable gets only the SKU and its type, and none of the bundle keys
                    // below are sent.
                    if (billingClient.j) {
                        boolean pendingSupported = billingClient.k;
                        boolean pendingEnabled = billingClient.p;
                        String libraryVersion = billingClient.b;
                        // The library version string from field b is always sent. The optional
                        // keys below are added only when their value is set, so an unset field
                        // adds no key instead of an empty one.
                        Bundle bundle = new Bundle();
                        bundle.putString("playBillingLibraryVersion", libraryVersion);
                        if (params.e != 0) {
                            bundle.putInt("prorationMode", params.e);
                        }

                        if (!TextUtils.isEmpty(params.b)) {
                            bundle.putString("accountId", params.b);
                        }

                        if (!TextUtils.isEmpty(params.d)) {
                            bundle.putString("obfuscatedProfileId", params.d);
                        }

                        if (params.g) {
                            bundle.putBoolean("vr", true);
                        }

                        if (!TextUtils.isEmpty(null)) {
                            bundle.putStringArrayList("skusToReplace",
                                    new ArrayList<>(Arrays.asList(new String[]{null})));
                        }

                        if (!TextUtils.isEmpty(params.c)) {
                            bundle.putString("oldSkuPurchaseToken", params.c);
                        }

                        if (!TextUtils.isEmpty(null)) {
                            bundle.putString("oldSkuPurchaseId", null);
                        }

                        if (!TextUtils.isEmpty(null)) {
                            bundle.putString("paymentsPurchaseParams", null);
                        }

                        // Pending purchases are enabled only when both k and p are true on the
                        // client.
                        if (pendingSupported && pendingEnabled) {
                            bundle.putBoolean("enablePendingPurchases", true);
                        }

                        // The four per-SKU lists get one entry for every SKU, empty or 0 when
                        // absent, so index i always matches skuList index i. detailsTokens is the
                        // exception: it takes only non-empty tokens, so it can be shorter than
                        // skuList.
                        ArrayList<String> detailsTokens = new ArrayList<>();
                        ArrayList<String> offerIdTokens = new ArrayList<>();
                        ArrayList<String> offerIds = new ArrayList<>();
                        ArrayList<Integer> offerTypes = new ArrayList<>();
                        ArrayList<String> serializedDocIds = new ArrayList<>();
                        int count = skuList.size();
                        boolean hasOfferIdToken = false;
                        boolean hasOfferId = false;
                        boolean hasOfferType = false;
                        boolean hasSerializedDocId = false;

                        // Each has* flag turns true as soon as one SKU has a non-empty value. A
                        // list is sent only when its flag is set, and then it is sent whole,
                        // including the empty entries.
                        for (int i = 0; i < count; i++) {
                            SkuDetails item = (SkuDetails) skuList.get(i);
                            if (!item.b.optString("skuDetailsToken").isEmpty()) {
                                detailsTokens.add(item.b.optString("skuDetailsToken"));
                            }

                            // The offer id token is read by parsing the raw string in field a
                            // again, not from the parsed object in field b. A parse failure leaves
                            // it as "", which counts as no token.
                            String originalJson = item.a;
                            String offerIdToken = "";
                            try {
                                offerIdToken = new JSONObject(originalJson).optString("offer_id_token");
                            } catch (JSONException e) {
                                // no offer id token available
                            }

                            String offerId = item.b.optString("offer_id");
                            // optInt returns 0 when "offer_type" is missing, and 0 is treated as
                            // no offer type. For example, types [0, 2] set hasOfferType and send
                            // both values.
                            int offerType = item.b.optInt("offer_type");
                            String serializedDocId = item.b.optString("serializedDocid");
                            offerIdTokens.add(offerIdToken);
                            hasOfferIdToken |= !TextUtils.isEmpty(offerIdToken);
                            offerIds.add(offerId);
                            hasOfferId |= !TextUtils.isEmpty(offerId);
                            offerTypes.add(Integer.valueOf(offerType));
                            hasOfferType |= offerType != 0;
                            hasSerializedDocId |= !TextUtils.isEmpty(serializedDocId);
                            serializedDocIds.add(serializedDocId);
                        }

                        if (!detailsTokens.isEmpty()) {
                            bundle.putStringArrayList("skuDetailsTokens", detailsTokens);
                        }

                        if (hasOfferIdToken) {
                            // An offer id token on a client without flag m ends the flow with
                            // featureNotSupported rather than sending the request without the token.
                            if (!billingClient.m) {
                                result = BillingErrors.featureNotSupported;
                                break failure;
                            }

                            bundle.putStringArrayList("SKU_OFFER_ID_TOKEN_LIST", offerIdTokens);
                        }

                        if (hasOfferId) {
                            bundle.putStringArrayList("SKU_OFFER_ID_LIST", offerIds);
                        }

                        if (hasOfferType) {
                            bundle.putIntegerArrayList("SKU_OFFER_TYPE_LIST", offerTypes);
                        }

                        if (hasSerializedDocId) {
                            bundle.putStringArrayList("SKU_SERIALIZED_DOCID_LIST", serializedDocIds);
                        }

                        // hasPackageName records whether the first SKU's c() was sent as
                        // skuPackageName. It later decides whether API version 15 can be used.
                        boolean hasPackageName = false;
                        if (!TextUtils.isEmpty(firstDetails.c())) {
                            bundle.putString("skuPackageName", firstDetails.c());
                            hasPackageName = true;
                        }

                        if (!TextUtils.isEmpty(null)) {
                            bundle.putString("accountName", null);
                        }

                        // The first SKU goes to the callable on its own through firstDetails, so
                        // only SKUs from index 1 on are listed here. With three SKUs, each list
                        // gets two entries, and the two lists stay index-aligned.
                        if (skuList.size() > 1) {
                            ArrayList<String> moreSkus = new ArrayList<>(skuList.size() - 1);
                            ArrayList<String> moreTypes = new ArrayList<>(skuList.size() - 1);

                            for (int i = 1; i < skuList.size(); i++) {
                                moreSkus.add(((SkuDetails) skuList.get(i)).a());
                                moreTypes.add(((SkuDetails) skuList.get(i)).b());
                            }

                            bundle.putStringArrayList("additionalSkus", moreSkus);
                            bundle.putStringArrayList("additionalSkuTypes", moreTypes);
                        }

                        // The proxy package comes from the "PROXY_PACKAGE" extra of the intent
                        // that launched the activity. Its version name is looked up through the
                        // package manager of the client's field e. If that package is not
                        // installed, a fixed "package not found" string is sent in place of the
                        // version.
                        if (!TextUtils.isEmpty(activity.getIntent().getStringExtra("PROXY_PACKAGE"))) {
                            String extraPackageName = activity.getIntent().getStringExtra("PROXY_PACKAGE");
                            bundle.putString("proxyPackage", extraPackageName);

                            try {
                                bundle.putString("proxyPackageVersion",
                                        billingClient.e.getPackageManager().getPackageInfo(extraPackageName, 0).versionName);
                            } catch (PackageManager.NameNotFoundException e) {
                                bundle.putString("proxyPackageVersion", "package not found");
                            }
                        }

                        // The first matching rule wins: n together with a sent package name gives
                        // 15, then k gives 9, then g gives 7, and 6 otherwise. For example, n
                        // false and k true gives 9, whatever the other flags are.
                        int apiVersion;
                        if (billingClient.n && hasPackageName) {
                            apiVersion = 15;
                        } else if (billingClient.k) {
                            apiVersion = 9;
                        } else if (params.g) {
                            apiVersion = 7;
                        } else {
                            apiVersion = 6;
                        }

                        callable = new ExtraParamsBuyIntentCallable(billingClient, apiVersion, firstDetails, skuType, params, bundle);
                    } else {
                        callable = new BuyIntentCallable(billingClient, firstDetails, skuType);
                    }
                    Future future = billingClient.h(callable, 5000L, null, billingClient.c);

                    try {
                        // Waits up to 5000 ms for the buy-intent bundle. When the wait ends,
                        // Future.get throws TimeoutException.
                        Bundle buyIntentBundle = (Bundle) future.get(5000L, TimeUnit.MILLISECONDS);
                        // The code is read under the "BillingClient" log tag. Only this code
                        // decides the branch below; the debug message fetched on the next line is
                        // not kept.
                        int responseCode = BillingHelper.getResponseCodeFromBundle(buyIntentBundle, "BillingClient");
                        BillingHelper.getDebugMessageFromBundle(buyIntentBundle, "BillingClient");
                        if (responseCode != 0) {
                            BillingHelper.logWarn("BillingClient", "Unable to buy item, Error response code: " + responseCode);
                            BillingResult errorResult = new BillingResult();
                            errorResult.responseCode = responseCode;
                            // The service's own code reaches the client's f method unchanged, in
                            // place of one of the fixed BillingErrors results.
                            billingClient.f(errorResult);
                            return;
                        }
                        // On code 0 the BUY_INTENT pending intent from the bundle is forwarded to
                        // ProxyBillingActivity. The client's f method is not called on this path.
                        Intent intent = new Intent(activity, ProxyBillingActivity.class);
                        intent.putExtra("BUY_INTENT", (PendingIntent) buyIntentBundle.getParcelable("BUY_INTENT"));
                        activity.startActivity(intent);
                    } catch (TimeoutException | CancellationException e) {
                        BillingHelper.logWarn("BillingClient", "Time out while launching billing flow: ; for sku: " + skuNames + "; try to reconnect");
                        result = BillingErrors.serviceTimeout;
                        break failure;
                    } catch (Exception e) {
                        BillingHelper.logWarn("BillingClient", "Exception while launching billing flow: ; for sku: " + skuNames + "; try to reconnect");
                        break disconnected;
                    }
                    BillingResult okResult = BillingErrors.ok;
                    return;
                }
            }
            result = BillingErrors.serviceDisconnected;
        }
        // Every path that does not return early ends here, so the client's f method receives
        // exactly one result per click.
        billingClient.f(result);
    }
}
