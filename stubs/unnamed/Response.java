package unnamed;

/** Stand-in for retrofit2.Response: the obfuscated names (a, c, d, e) hand on to the real ones. */
public final class Response<T> {

    private final okhttp3.Response raw;
    private final T body;
    private final ResponseBody errorBody;

    Response(okhttp3.Response raw, T body, ResponseBody errorBody) {
        this.raw = raw;
        this.body = body;
        this.errorBody = errorBody;
    }

    public int code() {
        return raw.code();
    }

    public boolean isSuccessful() {
        return raw.isSuccessful();
    }

    public T body() {
        return body;
    }

    public ResponseBody errorBody() {
        return errorBody;
    }

    public okhttp3.Headers headers() {
        return raw.headers();
    }

    public int a() {
        return code();
    }

    public boolean c() {
        return isSuccessful();
    }

    public T d() {
        return body();
    }

    public ResponseBody e() {
        return errorBody();
    }
}
