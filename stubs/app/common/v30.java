// Stand-in for the ad service's remote loader: no real ads and no network; every request loads a
// placeholder rewarded ad, handed on through the callback on the main thread.
package app.common;

import com.google.android.gms.ads.AdRequest;

import android.os.Handler;
import android.os.Looper;
import android.os.RemoteException;

public final class v30 {
    public void b2(AdRequest request, g40 callback) throws RemoteException {
        new Handler(Looper.getMainLooper()).post(callback::onAdLoaded);
    }
}
