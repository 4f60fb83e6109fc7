package unnamed;

import java.io.IOException;

/** Stand-in for okhttp3.Interceptor (obfuscated member names); OkHttpClient.Builder adapts it to the real one. */
public interface Interceptor {

    dwi intercept(Chain chain) throws IOException;

    final class Chain {

        private final okhttp3.Interceptor.Chain raw;

        Chain(okhttp3.Interceptor.Chain raw) {
            this.raw = raw;
        }

        /** request() */
        public Request a() {
            return new Request(raw.request());
        }

        /** proceed(request) */
        public dwi a(Request request) throws IOException {
            return new dwi(raw.proceed(request.raw));
        }
    }
}
