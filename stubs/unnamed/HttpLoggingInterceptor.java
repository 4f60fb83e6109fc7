package unnamed;

import android.util.Log;

import java.io.IOException;

/** Stand-in for okhttp3.logging.HttpLoggingInterceptor: logs each request line and answer status. */
public final class HttpLoggingInterceptor implements Interceptor {

    public enum Level { NONE, BASIC, HEADERS, BODY }

    private Level level = Level.NONE;

    /** setLevel(level) */
    public HttpLoggingInterceptor a(Level level) {
        this.level = level;
        return this;
    }

    public HttpLoggingInterceptor setLevel(Level level) {
        return a(level);
    }

    @Override
    public dwi intercept(Chain chain) throws IOException {
        Request request = chain.a();
        dwi response = chain.a(request);
        if (level != Level.NONE) {
            Log.d("OkHttp", request.b() + " " + request.a().raw.encodedPath() + " -> " + response.raw.code());
        }
        return response;
    }
}
