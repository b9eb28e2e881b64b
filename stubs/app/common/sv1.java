// Stand-in for the ad service's request builder: c gives the request that the loader sends for
// the context.
package app.common;

import android.content.Context;

import com.google.android.gms.ads.AdRequest;

public final class sv1 {
    public static final sv1 Q = new sv1();

    public AdRequest c(Context context, AdRequest request) {
        return request;
    }
}
