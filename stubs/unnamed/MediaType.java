package unnamed;

/** Stand-in for okhttp3.MediaType: hands on to the real one. */
public final class MediaType {

    final okhttp3.MediaType raw;

    private MediaType(okhttp3.MediaType raw) {
        this.raw = raw;
    }

    public static MediaType parse(String type) {
        okhttp3.MediaType raw = okhttp3.MediaType.parse(type);
        return raw == null ? null : new MediaType(raw);
    }
}
