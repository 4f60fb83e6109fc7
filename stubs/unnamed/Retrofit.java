package unnamed;

import com.google.gson.Gson;

import java.lang.annotation.Annotation;
import java.lang.reflect.Method;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Proxy;
import java.net.URLEncoder;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.Map;

/**
 * Stand-in for retrofit2.Retrofit: create()/a() returns a proxy of the API interface that reads the
 * method's annotations (GET/Get, POST/Post, Delete, Multipart; Query, Path, Body, Url, Header, PartMap,
 * Part, by simple name and value()/a()) and turns each call into a real OkHttp request.
 */
public final class Retrofit {

    private static final okhttp3.MediaType JSON = okhttp3.MediaType.parse("application/json; charset=UTF-8");

    private final okhttp3.HttpUrl baseUrl;
    private final okhttp3.OkHttpClient client;

    private Retrofit(okhttp3.HttpUrl baseUrl, okhttp3.OkHttpClient client) {
        this.baseUrl = baseUrl;
        this.client = client;
    }

    public <T> T a(Class<T> service) {
        return create(service);
    }

    @SuppressWarnings("unchecked")
    public <T> T create(Class<T> service) {
        return (T) Proxy.newProxyInstance(service.getClassLoader(), new Class<?>[]{service}, (proxy, method, args) -> {
            if (method.getDeclaringClass() == Object.class) {
                return method.invoke(this, args);
            }
            okhttp3.Request request = buildRequest(method, args != null ? args : new Object[0]);
            return new Call<>(client.newCall(request),
                    ((ParameterizedType) method.getGenericReturnType()).getActualTypeArguments()[0]);
        });
    }

    private okhttp3.Request buildRequest(Method method, Object[] args) throws Exception {
        String httpMethod = "GET";
        String path = "";
        boolean multipart = false;
        for (Annotation annotation : method.getAnnotations()) {
            String name = annotation.annotationType().getSimpleName().toUpperCase(Locale.US);
            if (name.equals("GET") || name.equals("POST") || name.equals("DELETE")) {
                httpMethod = name;
                path = value(annotation);
            } else if (name.equals("MULTIPART")) {
                multipart = true;
            }
        }

        okhttp3.Request.Builder builder = new okhttp3.Request.Builder();
        okhttp3.MultipartBody.Builder parts = new okhttp3.MultipartBody.Builder().setType(okhttp3.MultipartBody.FORM);
        List<String[]> query = new ArrayList<>();
        okhttp3.RequestBody body = null;
        String url = null;
        Annotation[][] parameterAnnotations = method.getParameterAnnotations();
        for (int i = 0; i < parameterAnnotations.length; i++) {
            Object arg = args[i];
            for (Annotation annotation : parameterAnnotations[i]) {
                switch (annotation.annotationType().getSimpleName()) {
                    case "Query":
                        if (arg != null) query.add(new String[]{value(annotation), String.valueOf(arg)});
                        break;
                    case "Path":
                        path = path.replace("{" + value(annotation) + "}",
                                URLEncoder.encode(String.valueOf(arg), "UTF-8").replace("+", "%20"));
                        break;
                    case "Url":
                        url = String.valueOf(arg);
                        break;
                    case "Header":
                        if (arg != null) builder.header(value(annotation), String.valueOf(arg));
                        break;
                    case "Body":
                        body = arg instanceof RequestBody ? ((RequestBody) arg).raw
                                : okhttp3.RequestBody.create(JSON, new Gson().toJson(arg));
                        break;
                    case "PartMap":
                        for (Map.Entry<?, ?> entry : ((Map<?, ?>) arg).entrySet()) {
                            parts.addFormDataPart(String.valueOf(entry.getKey()), null, ((RequestBody) entry.getValue()).raw);
                        }
                        break;
                    case "Part":
                        if (arg != null) parts.addPart(((MultipartBody.Part) arg).raw);
                        break;
                    default:
                        break;
                }
            }
        }

        okhttp3.HttpUrl.Builder urlBuilder = baseUrl.resolve(url != null ? url : path).newBuilder();
        for (String[] pair : query) {
            urlBuilder.addQueryParameter(pair[0], pair[1]);
        }
        if (multipart) {
            body = parts.build();
        } else if (body == null && httpMethod.equals("POST")) {
            body = okhttp3.RequestBody.create(null, new byte[0]);
        }
        return builder.url(urlBuilder.build()).method(httpMethod, body).build();
    }

    /** The annotation's value(), or a() where value() is absent or empty */
    private static String value(Annotation annotation) throws Exception {
        String value = "";
        for (String name : new String[]{"value", "a"}) {
            try {
                value = String.valueOf(annotation.annotationType().getMethod(name).invoke(annotation));
            } catch (NoSuchMethodException e) {
                continue;
            }
            if (!value.isEmpty()) break;
        }
        return value;
    }

    public static final class Builder {

        private String baseUrl;
        private OkHttpClient client;

        /** addConverterFactory(factory): bodies are always read as Gson trees */
        public Builder a(eac factory) {
            return this;
        }

        /** client(client) */
        public Builder a(OkHttpClient client) {
            this.client = client;
            return this;
        }

        /** baseUrl(url) */
        public Builder a(String baseUrl) {
            this.baseUrl = baseUrl;
            return this;
        }

        /** build() */
        public Retrofit a() {
            return new Retrofit(okhttp3.HttpUrl.get(baseUrl), client != null ? client.raw : new okhttp3.OkHttpClient());
        }

        public Builder client(OkHttpClient client) {
            return a(client);
        }

        public Builder baseUrl(String baseUrl) {
            return a(baseUrl);
        }

        public Retrofit build() {
            return a();
        }
    }
}
