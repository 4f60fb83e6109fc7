package unnamed;

import java.util.concurrent.TimeUnit;

/** Stand-in for okhttp3.OkHttpClient (obfuscated builder names): carries a real client. */
public final class OkHttpClient {

    final okhttp3.OkHttpClient raw;

    OkHttpClient(okhttp3.OkHttpClient raw) {
        this.raw = raw;
    }

    public static final class Builder {

        private final okhttp3.OkHttpClient.Builder raw = new okhttp3.OkHttpClient.Builder();

        /** addInterceptor(interceptor) */
        public Builder a(final Interceptor interceptor) {
            raw.addInterceptor(chain -> interceptor.intercept(new Interceptor.Chain(chain)).raw);
            return this;
        }

        public Builder addInterceptor(Interceptor interceptor) {
            return a(interceptor);
        }

        /** connectTimeout(timeout, unit) */
        public Builder a(long timeout, TimeUnit unit) {
            raw.connectTimeout(timeout, unit);
            return this;
        }

        /** readTimeout(timeout, unit) */
        public Builder b(long timeout, TimeUnit unit) {
            raw.readTimeout(timeout, unit);
            return this;
        }

        /** cache(cache) */
        public Builder a(Cache cache) {
            raw.cache(cache.raw);
            return this;
        }

        public Builder retryOnConnectionFailure(boolean retry) {
            raw.retryOnConnectionFailure(retry);
            return this;
        }

        /** build() */
        public OkHttpClient a() {
            return new OkHttpClient(raw.build());
        }

        public OkHttpClient build() {
            return a();
        }
    }
}
