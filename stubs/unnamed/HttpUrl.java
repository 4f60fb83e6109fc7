package unnamed;

/** Stand-in for okhttp3.HttpUrl (obfuscated member names): hands on to the real one. */
public final class HttpUrl {

    final okhttp3.HttpUrl raw;

    HttpUrl(okhttp3.HttpUrl raw) {
        this.raw = raw;
    }

    /** newBuilder() */
    public Builder o() {
        return new Builder(raw.newBuilder());
    }

    public static final class Builder {

        private final okhttp3.HttpUrl.Builder raw;

        Builder(okhttp3.HttpUrl.Builder raw) {
            this.raw = raw;
        }

        /** addQueryParameter(name, value) */
        public Builder a(String name, String value) {
            raw.addQueryParameter(name, value);
            return this;
        }

        /** build() */
        public HttpUrl c() {
            return new HttpUrl(raw.build());
        }
    }
}
