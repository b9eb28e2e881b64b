// Stand-in for the HTTP library's entry point (b2.m_2.a): a queue over a disk cache in the app's cache dir.
package nettools;

import android.content.Context;

import net.RequestQueue;

public final class Volley {
    public static RequestQueue newRequestQueue(Context context) {
        return new RequestQueue(new DiskBasedCache(new CacheDirProvider(context)));
    }
}
