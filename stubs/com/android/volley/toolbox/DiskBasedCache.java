// Stand-in for the HTTP library's disk cache: each GET reply kept as a file named after its URL,
// served again until the file is deleted.
package com.android.volley.toolbox;

import com.android.volley.VolleyLog;

import java.io.File;
import java.io.IOException;
import java.nio.file.Files;
import java.util.HashMap;
import java.util.Map;

public final class DiskBasedCache {
    /** Gives the cache's folder, creating it when it is missing. */
    public interface FileSupplier {
        File get();
    }

    public final Map<String, File> entries = new HashMap<>();
    public long totalSize;
    public final FileSupplier rootDirectorySupplier;

    public DiskBasedCache(FileSupplier rootDirectorySupplier) {
        this.rootDirectorySupplier = rootDirectorySupplier;
    }

    private File file(String url) {
        return new File(rootDirectorySupplier.get(), Integer.toHexString(url.hashCode()));
    }

    public synchronized String get(String url) {
        try {
            File f = file(url);
            return f.exists() ? Files.readString(f.toPath()) : null;
        } catch (IOException e) {
            return null;
        }
    }

    public synchronized void put(String url, String text) {
        File f = file(url);
        try {
            Files.writeString(f.toPath(), text);
            entries.put(url, f);
            totalSize += f.length();
        } catch (IOException e) {
            VolleyLog.d("Cache write failed: " + e);
        }
    }
}
