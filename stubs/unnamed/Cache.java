package unnamed;

import java.io.File;
import java.util.HashMap;
import java.util.Map;

/**
 * Stand-in for okhttp3.Cache: hands on to the real one, one per directory, since OkHttp caches
 * sharing a directory would overwrite each other's files.
 */
public final class Cache {

    private static final Map<File, okhttp3.Cache> SHARED = new HashMap<>();

    final okhttp3.Cache raw;

    public Cache(File directory, long maxSize) {
        synchronized (SHARED) {
            raw = SHARED.computeIfAbsent(directory.getAbsoluteFile(), dir -> new okhttp3.Cache(dir, maxSize));
        }
    }
}
