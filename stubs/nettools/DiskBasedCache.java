// Stand-in for the HTTP library's disk cache: each GET reply kept as a file named after its URL,
// served again until the file is deleted.
package nettools;

import java.io.File;
import java.io.IOException;
import java.nio.file.Files;
import java.util.HashMap;
import java.util.Map;

import net.AppLog;

public final class DiskBasedCache {
    public final Map<String, File> entries = new HashMap<>();
    public long totalSize;
    public final CacheDirProvider rootDirectorySupplier;

    public DiskBasedCache(CacheDirProvider rootDirectorySupplier) {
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
            AppLog.debug("Cache write failed: " + e);
        }
    }
}
