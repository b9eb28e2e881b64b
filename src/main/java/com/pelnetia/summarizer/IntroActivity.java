/*
 * Home screen that sends the user to the plain summarizer, the AI summarizer or the subscription
 * screen, and meanwhile starts billing, a Play in-app review request and a fresh key fetch.
 * onCreate binds the layout and click targets, then clearCache empties Volley's disk cache and
 * queues a GET to keyUrl. onResume rebuilds the subscription id list, starts IntroBillingStarter
 * on its own thread, requests a review and refreshes the coin and status labels from CoinManager.
 * onClick checks the key field and coin state, so the AI button only opens AdvancedSumActivity
 * once key differs from its initial "0".
 */
package com.pelnetia.summarizer;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;

import androidx.databinding.DataBindingUtil;

import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.PurchasesUpdatedListener;

import bindings.ActivityIntroBinding;

import com.android.billingclient.api.Purchase;
import com.android.billingclient.api.BillingClientImpl;

import androidx.appcompat.app.AppCompatActivity;

import app.handlers.IntroBillingStarter;
import app.handlers.IntroMessageListener;
import app.handlers.IntroResultListener;
import handlers.IntroReviewListener;

import helpers.AdLoader;
import helpers.CoinManager;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.VolleyLog;
import com.android.volley.toolbox.DiskBasedCache;
import com.android.volley.toolbox.StringRequest;
import com.android.volley.toolbox.Volley;

import playcore.PlayCoreLogger;
import playcore.ReviewConnectRunnable;
import playcore.ReviewService;

import playtasks.ReviewTaskListener;

import com.google.android.play.core.review.ReviewClient;
import com.google.android.play.core.review.ReviewException;
import com.google.android.play.core.review.ReviewManager;
import com.google.android.play.core.review.ReviewRequestRunnable;

import com.google.android.play.core.tasks.Task;
import com.google.android.play.core.tasks.TaskCompletionSource;

public class IntroActivity extends AppCompatActivity implements View.OnClickListener, PurchasesUpdatedListener {
    /**
     * 0 is Volley's Request.Method.GET, passed as the method of the key request.
     */
    public static final int defaultCode = 0;
    public ActivityIntroBinding binding;
    public CoinManager coinPrefs;
    public ArrayList subscriptionIds;
    public BillingClientImpl billingClient;
    /**
     * onClick treats the sentinel "0" as no key available: it refuses the AI path and fetches
     * again while key still holds this value.
     */
    public String key = "0";
    /**
     * The key endpoint can be overridden through the summarizer.keyUrl system property; the
     * literal is only the fallback.
     */
    public String keyUrl = System.getProperty("summarizer.keyUrl", "https://examplesoft.example/summarizer/key.php");

    /**
     * Builds a new request queue on every call, wipes that queue's disk cache, then adds the key
     * request, so no earlier cached copy can answer it. IntroMessageListener receives the success
     * callback and IntroResultListener the error callback.
     */
    public final void clearCache() {
        RequestQueue requestQueue = Volley.newRequestQueue(this);

        Request<String> stringRequest = new StringRequest(defaultCode, keyUrl,
        new IntroMessageListener(this),
                new IntroResultListener(this));
        // This policy gives the request a 50-second timeout and no retries, since its retry
        // rethrows the first error.
        stringRequest.retryPolicy = new RetryPolicy();
        // Empty the disk cache so the key is always fetched fresh
        DiskBasedCache cache = requestQueue.cache;
        // Locks on the cache object itself, the same monitor DiskBasedCache's synchronized methods
        // use, so the wipe can't interleave with the cache's own reads or writes.
        synchronized (cache) {
            File[] files = cache.rootDirectorySupplier.get().listFiles();
            // listFiles returns null when the directory is missing or unreadable; in that case
            // only the in-memory index is reset.
            if (files != null) {
                for (File file : files) {
                    file.delete();
                }
            }
            // Clearing the entry map and zeroing totalSize keeps the in-memory index consistent
            // with the now-empty directory.
            cache.entries.clear();
            cache.totalSize = 0L;
            VolleyLog.d("Cache cleared.");
        }
        // Added only after the wipe, so the cache lookup finds nothing and the request goes to the
        // network.
        requestQueue.add(stringRequest);

    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_intro);
        coinPrefs = CoinManager.get(this);

        binding.premiumLl.setOnClickListener(this);
        binding.summarizeLl.setOnClickListener(this);
        binding.summarizeAiLl.setOnClickListener(this);
        // clear VolleyCache
        clearCache();
    }

    @Override
    public final void onResume() {
        super.onResume();
        // Rebuilt on each resume, so the list holds exactly one id instead of growing with every
        // return to this screen.
        subscriptionIds= new ArrayList<> ();
        subscriptionIds.add("summarizer_monthly_sub");
        // Billing startup runs on a new thread on each resume, off the UI thread.
        Thread thread = new Thread(new IntroBillingStarter(this));
        thread.start();

        // Request the in-app review flow
        Context applicationContext = getApplicationContext();
        // Falls back to the activity itself when there is no application context.
        Context context = applicationContext == null ? this : applicationContext;
        ReviewManager reviewManager = new ReviewManager(new ReviewClient(context));
        ReviewClient client = reviewManager.client;
        PlayCoreLogger logger = ReviewClient.LOGGER;
        logger.info("requestInAppReview (%s)", client.packageName);
        Task _task_;
        // With no service bound, the task is created already failed with a ReviewException, so
        // IntroReviewListener still gets a completion.
        if (client.service == null) {
            Object[] args = new Object[0];
            // 6 is Log.ERROR; the message is formatted only when that level is loggable for the
            // PlayCore tag.
            if (Log.isLoggable("PlayCore", 6)) {
                Log.e("PlayCore", PlayCoreLogger.format(logger.tag, "Play Store app is either not installed or not the official version", args));
            }
            ReviewException exception = new ReviewException();
            _task_ = new Task<>();
            _task_.setException(exception);
        } else {
            TaskCompletionSource completionSource = new TaskCompletionSource<>();
            ReviewService service = client.service;
            ReviewRequestRunnable requestRunnable = new ReviewRequestRunnable(client, completionSource, completionSource);
            synchronized (service.lock) {
                // The completion source is recorded as pending and gets ReviewTaskListener before
                // any connection work is posted, so its completion is observed even if the request
                // finishes at once.
                service.pendingTasks.add(completionSource);
                completionSource.task.addOnCompleteListener(new ReviewTaskListener(service, completionSource));
            }
            synchronized (service.lock) {
                // getAndIncrement returns the old count: 0 means no earlier user, and anything
                // above 0 only logs that a connection already exists (3 is Log.DEBUG).
                if (service.connectionCount.getAndIncrement() > 0) {
                    PlayCoreLogger serviceLogger = service.logger;
                    Object[] args = new Object[0];
                    if (Log.isLoggable("PlayCore", 3)) {
                        Log.d("PlayCore", PlayCoreLogger.format(serviceLogger.tag, "Already connected to the service.", args));
                    }
                }
            }
            ReviewConnectRunnable connectRunnable = new ReviewConnectRunnable(service, completionSource, requestRunnable);
            // Connection and request work run on the service's handler; ReviewConnectRunnable is
            // handed requestRunnable together with completionSource.
            service.getHandler().post(connectRunnable);
            _task_ = completionSource.task;
        }
        // Both branches end here, so the listener is attached to either the pre-failed task or the
        // live one.
        _task_.addOnCompleteListener(new IntroReviewListener(this, reviewManager));

        // Example: a non-premium user with 1 coin sees the reward-ad prompt, and one with 2 or
        // more sees the 2-coin price; premium users get no banner ad.
        if (coinPrefs.isPremium()) {
            binding.setStatusText("Click here use this AI feature");
        } else {
            AdLoader.get(this).loadBanner(binding.bannerContainer);
            if (coinPrefs.getCoins() < 2) {
                binding.setStatusText("View the reward ad for using this feature");
            } else {
                binding.setStatusText("Use this feature for 2 coin's");
            }
        }
        binding.setAiEnabled(coinPrefs.isPremium());
        binding.setCoinsText("Available coins: " + coinPrefs.getCoins());
    }

    @Override
    public void onClick(View view) {
        Intent i = null;
        int id = view.getId();
        if (id != R.id.intro_premium_ll) {
            if (id != R.id.intro_summarize_ll) {
                if (id == R.id.intro_summarize_ai_ll) {
                    // Checked before premium or coins, so no one reaches AdvancedSumActivity
                    // without a key; each press while key is "0" runs clearCache again.
                    if (key.equals("0")) {
                        coinPrefs.showMessage("Something wrong press again");
                        clearCache();
                        return;
                    }
                    // Premium and coin-holding users both get the key; a user with fewer than 2
                    // coins, e.g. 1, goes to RewardActivity instead. No coins are taken here.
                    if (coinPrefs.isPremium()) {
                        i = new Intent(this, AdvancedSumActivity.class).putExtra("key", key);
                    } else if (coinPrefs.getCoins() < 2) {
                        i = new Intent(this, RewardActivity.class);
                    } else {
                        i = new Intent(this, AdvancedSumActivity.class).putExtra("key", key);
                    }
                }
            } else {
                i = new Intent(this, MainActivity.class);
            }
        } else {
            i = new Intent(this, ProductActivity.class);
        }
        // i stays null only when the view id matches none of the three buttons.
        if (i != null) {
            startActivity(i);
        }
    }

    @Override
    public final void onPurchasesUpdated(BillingResult billingResult, List<Purchase> list) {

    }
}
