// Stand-in for the ad service's rewarded ad loader: a is the ad service, b the context it loads for.
package app.common;

import android.content.Context;

public final class e40 {
    public final v30 a = new v30();
    public final Context b;

    public e40(Context context, String adUnitId) {
        this.b = context;
    }
}
