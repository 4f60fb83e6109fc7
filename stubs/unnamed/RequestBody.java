package unnamed;

import java.io.File;

/** Stand-in for okhttp3.RequestBody: hands on to the real one. */
public final class RequestBody {

    final okhttp3.RequestBody raw;

    private RequestBody(okhttp3.RequestBody raw) {
        this.raw = raw;
    }

    private static okhttp3.MediaType raw(MediaType type) {
        return type == null ? null : type.raw;
    }

    public static RequestBody create(MediaType type, String content) {
        return new RequestBody(okhttp3.RequestBody.create(raw(type), content));
    }

    public static RequestBody create(MediaType type, byte[] content) {
        return new RequestBody(okhttp3.RequestBody.create(raw(type), content));
    }

    public static RequestBody create(MediaType type, File file) {
        return new RequestBody(okhttp3.RequestBody.create(raw(type), file));
    }
}
