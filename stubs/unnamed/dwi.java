package unnamed;

/** Stand-in for okhttp3.Response (obfuscated name) as interceptors pass it on. */
public final class dwi {

    final okhttp3.Response raw;

    dwi(okhttp3.Response raw) {
        this.raw = raw;
    }
}
