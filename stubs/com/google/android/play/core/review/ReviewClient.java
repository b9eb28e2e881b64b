// Stand-in for play-core's review client: its service exists only when the store app
// ("com.android.vending") is installed.
package com.google.android.play.core.review;

import android.content.Context;
import android.content.pm.PackageManager;

import playcore.PlayCoreLogger;
import playcore.ReviewService;

public class ReviewClient {
    public static final PlayCoreLogger LOGGER = new PlayCoreLogger("ReviewService");
    public final Context context;
    public final String packageName;
    public final ReviewService service;

    public ReviewClient(Context context) {
        this.context = context;
        packageName = context.getPackageName();
        ReviewService found;
        try {
            context.getPackageManager().getPackageInfo("com.android.vending", 0);
            found = new ReviewService(LOGGER);
        } catch (PackageManager.NameNotFoundException e) {
            found = null;
        }
        service = found;
    }
}
