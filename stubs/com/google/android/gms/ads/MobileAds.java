// Stand-in for the ad service's initialiser: nothing to set up, so the listener is told on the
// main thread that the service is ready.
package com.google.android.gms.ads;

import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

public final class MobileAds {
    private MobileAds() {
    }

    public static void initialize(Context context, OnInitializationCompleteListener listener) {
        new Handler(Looper.getMainLooper()).post(listener::onInitializationComplete);
    }
}
