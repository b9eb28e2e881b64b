// Stand-in for the HTTP library's entry point: a queue over a disk cache in the app's cache dir.
package com.android.volley.toolbox;

import android.content.Context;

import com.android.volley.RequestQueue;

import java.io.File;

public final class Volley {
    public static RequestQueue newRequestQueue(Context context) {
        File dir = new File(context.getCacheDir(), "http");
        return new RequestQueue(new DiskBasedCache(() -> {
            dir.mkdirs();
            return dir;
        }));
    }
}
