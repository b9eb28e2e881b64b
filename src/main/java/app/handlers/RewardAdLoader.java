/*
 * Runs as the ads SDK initialization callback for the reward screen and sends exactly one
 * rewarded-ad request from it. The request builder registers one test device, and the ad unit id
 * comes from the reward_ad string resource. The request and a g40 wrapper around
 * RewardAdLoadCallback are passed to the b2 method of the loader's field a.
 */
package app.handlers;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;
import com.google.android.gms.common.internal.Preconditions;

import android.os.RemoteException;

import com.pelnetia.summarizer.R;
import com.pelnetia.summarizer.RewardActivity;

import app.common.e40;
import app.common.g40;
import app.common.sv1;
import app.common.v30;

/**
 * When the ad service is ready, builds a request and loads a rewarded ad for the reward screen. The outcome
 * arrives in RewardAdLoadCallback.
 */
public final class RewardAdLoader implements OnInitializationCompleteListener {

    public final RewardActivity activity;

    public RewardAdLoader(RewardActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onInitializationComplete() {
        RewardActivity activity = this.activity;
        int flag = RewardActivity.INITIAL_STATE;
        AdRequest.Builder requestBuilder = new AdRequest.Builder();
        // The test device id is passed as it stands, so requests from the device with that id are
        // served as test ads.
        requestBuilder.testDeviceIds.add("B3EEABB8EE11C2BE770B684D95219ECB");
        AdRequest adRequest = new AdRequest(requestBuilder);
        String adUnitId = activity.getString(R.string.reward_ad);
        RewardAdLoadCallback loadCallback = new RewardAdLoadCallback(activity);

        // Preconditions.checkNotNull throws a NullPointerException with this message when the
        // resource resolves to null.
        Preconditions.checkNotNull(adUnitId, "AdUnitId cannot be null.");

        e40 loader = new e40(activity, adUnitId);

        try {
            v30 service = loader.a;
            // When the loader's field a is null, no request is sent. loadCallback is then never
            // handed to anything, so RewardAdLoadCallback is never called and the progress bar
            // stays as it was.
            if (service != null) {
                service.b2(sv1.Q.c(loader.b, adRequest), new g40(loadCallback, loader));
            }
        } catch (RemoteException e) {
            // A RemoteException is logged through d.f_2 and not rethrown, so this callback returns
            // normally.
            d.f_2.w("#007 Could not call remote method.", e);
        }
    }
}
