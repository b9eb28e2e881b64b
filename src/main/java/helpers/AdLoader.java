/*
 * Each call to get builds a new loader for the context. loadBanner empties the container and adds
 * one freshly made AdView, so repeated calls leave only the newest banner.
 */
package helpers;

import android.content.Context;
import android.widget.FrameLayout;

import com.google.android.gms.ads.AdView;

/** Puts a banner ad into a screen's ad container. */
public class AdLoader {
    private final Context context;

    private AdLoader(Context context) {
        this.context = context;
    }

    public static AdLoader get(Context context) {
        return new AdLoader(context);
    }

    public void loadBanner(FrameLayout container) {
        AdView banner = new AdView(context);
        container.removeAllViews();
        container.addView(banner);
    }
}
