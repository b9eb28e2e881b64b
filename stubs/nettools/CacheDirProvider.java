// Stand-in for the HTTP library's cache folder supplier: a folder under the context's cache dir.
package nettools;

import android.content.Context;

import java.io.File;

public final class CacheDirProvider {
    public final File dir;

    public CacheDirProvider(Context context) {
        dir = new File(context.getCacheDir(), "http");
    }

    public File get() {
        dir.mkdirs();
        return dir;
    }
}
