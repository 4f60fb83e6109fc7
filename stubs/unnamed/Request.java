package unnamed;

/** Stand-in for okhttp3.Request (obfuscated member names): hands on to the real one. */
public final class Request {

    final okhttp3.Request raw;

    Request(okhttp3.Request raw) {
        this.raw = raw;
    }

    /** url() */
    public HttpUrl a() {
        return new HttpUrl(raw.url());
    }

    /** method() */
    public String b() {
        return raw.method();
    }

    /** body() */
    public okhttp3.RequestBody d() {
        return raw.body();
    }

    /** newBuilder() */
    public Builder e() {
        return new Builder(raw.newBuilder());
    }

    public static final class Builder {

        private final okhttp3.Request.Builder raw;

        Builder(okhttp3.Request.Builder raw) {
            this.raw = raw;
        }

        /** url(url) */
        public Builder a(HttpUrl url) {
            raw.url(url.raw);
            return this;
        }

        /** header(name, value) */
        public Builder b(String name, String value) {
            raw.header(name, value);
            return this;
        }

        /** method(method, body) */
        public Builder a(String method, okhttp3.RequestBody body) {
            raw.method(method, body);
            return this;
        }

        /** build() */
        public Request a() {
            return new Request(raw.build());
        }
    }
}
