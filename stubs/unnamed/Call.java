package unnamed;

import android.os.Handler;
import android.os.Looper;

import com.google.gson.JsonParseException;
import com.google.gson.JsonParser;

import java.io.IOException;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;

/**
 * Stand-in for retrofit2.Call: runs one real OkHttp call, reads a 2xx body as the Gson tree type (or
 * the raw bytes for ResponseBody) and hands the result to the callback on the main looper. a(..) and
 * a() are the obfuscated enqueue and cancel.
 */
public final class Call<T> implements dzo<T>, RequestFuture<T> {

    private final okhttp3.Call raw;
    private final Type type;

    Call(okhttp3.Call raw, Type type) {
        this.raw = raw;
        this.type = type;
    }

    public void a(dzq<T> callback) {
        enqueue(callback);
    }

    public void enqueue(final dzq<T> callback) {
        raw.enqueue(new okhttp3.Callback() {
            @Override
            public void onFailure(okhttp3.Call call, IOException e) {
                deliver(callback, null, e);
            }

            @Override
            public void onResponse(okhttp3.Call call, okhttp3.Response response) {
                try {
                    deliver(callback, convert(response), null);
                } catch (Exception e) {
                    deliver(callback, null, e);
                }
            }
        });
    }

    @SuppressWarnings("unchecked")
    private Response<T> convert(okhttp3.Response response) throws IOException {
        byte[] bytes;
        okhttp3.MediaType mediaType;
        try (okhttp3.ResponseBody body = response.body()) {
            bytes = body.bytes();
            mediaType = body.contentType();
        }
        if (!response.isSuccessful()) {
            return new Response<>(response, null, new ResponseBody(bytes, mediaType));
        }
        if (response.code() == 204 || response.code() == 205) {
            return new Response<>(response, null, null);
        }
        Class<?> rawType = type instanceof ParameterizedType ? (Class<?>) ((ParameterizedType) type).getRawType()
                : type instanceof Class ? (Class<?>) type : Object.class;
        Object body;
        if (rawType.isAssignableFrom(ResponseBody.class)) {
            body = new ResponseBody(bytes, mediaType);
        } else {
            body = JsonParser.parseString(new String(bytes, "UTF-8"));
            if (!rawType.isInstance(body)) {
                throw new JsonParseException("Expected " + rawType.getSimpleName() + " but was " + body);
            }
        }
        return new Response<>(response, (T) body, null);
    }

    private void deliver(final dzq<T> callback, final Response<T> response, final Throwable failure) {
        new Handler(Looper.getMainLooper()).post(() -> {
            if (failure != null) {
                callback.a(this, failure);
            } else {
                callback.a(this, response);
            }
        });
    }

    /** cancel() */
    @Override
    public void a() {
        raw.cancel();
    }

    @Override
    public void cancel() {
        raw.cancel();
    }
}
