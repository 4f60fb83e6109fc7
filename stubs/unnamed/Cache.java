package unnamed;

import java.io.File;

/** Stand-in for okhttp3.Cache: hands on to the real one. */
public final class Cache {

    final okhttp3.Cache raw;

    public Cache(File directory, long maxSize) {
        raw = new okhttp3.Cache(directory, maxSize);
    }
}
