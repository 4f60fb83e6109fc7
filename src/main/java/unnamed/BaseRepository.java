package unnamed;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.os.Environment;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.cynenix.mrshop.MrShopApplication;

import java.io.File;
import java.io.IOException;
import java.util.List;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.TimeUnit;

import okhttp3.Cache;
import okhttp3.HttpUrl;
import okhttp3.Interceptor;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.ResponseBody;
import okhttp3.logging.HttpLoggingInterceptor;
import retrofit2.Response;
import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

public class BaseRepository {

    /** The status code denoting a successful operation */
    public static final int HTTP_STATUS_OK = 200;

    /** The status code denoting client error */
    public static final int HTTP_STATUS_BAD_REQUEST = 400;

    /** The status code denoting authorization failure (open the login) */
    public static final int HTTP_STATUS_AUTHORIZATION_REQUIRED = 401;

    /** The status code denoting an internal server error */
    public static final int HTTP_STATUS_SERVER_ERROR = 500;

    /** Path segment appended to the API base URL */
    protected static final String CLIENT_MRSHOP = "/client_mrshop/";

    /** The API version sent with every request */
    @SuppressWarnings("WeakerAccess")
    protected static final String VERSION = "3";

    /** One OkHttp cache per directory: caches sharing a directory would overwrite each other's files */
    private static final ConcurrentHashMap<File, Cache> CACHES = new ConcurrentHashMap<>();

    /** Read an integer value if the object is not null or return 0 */
    public static int getIntOrZero(JsonElement element) {
        // An empty string gives 0 instead of throwing NumberFormatException. Other non-numeric
        // text still throws.
        return element != null && !element.isJsonNull() && !element.getAsString().equals("")
                ? element.getAsInt() : 0;
    }

    /** Read a string if the element is not null or return an empty string */
    public static String getStringOrEmpty(JsonElement element) {
        try {
            // Arrays or objects with more than one element make getAsString throw, and these also
            // give "".
            return element != null && !element.isJsonNull() ? element.getAsString() : "";
        } catch (Exception e) {
            e.printStackTrace();
            return "";
        }
    }

    /** Return a {@link JsonArray} if not null */
    @SuppressWarnings("WeakerAccess")
    public static JsonArray asJsonArrayOrNull(JsonElement element) {
        return element != null && !element.isJsonNull() && element.isJsonArray()
                ? element.getAsJsonArray()
                : null;
    }

    /** Return a {@link JsonObject} if not null */
    @SuppressWarnings("WeakerAccess")
    public static JsonObject asJsonObjectOrNull(JsonElement element) {
        return element != null && !element.isJsonNull() && element.isJsonObject()
                ? element.getAsJsonObject()
                : null;
    }

    /** Check if the app requires new authorization */
    @SuppressWarnings("WeakerAccess")
    public static boolean isUnauthorized(int status) {
        return status == HTTP_STATUS_AUTHORIZATION_REQUIRED;
    }

    /** Extract the error message from the body of the response */
    @SuppressWarnings("WeakerAccess")
    protected static String extractErrorMessage(Response<JsonObject> response) {
        // The error body is read first. When it is absent, the successful body is used. Malformed
        // JSON gives a null message.
        ResponseBody body = response.errorBody();
        JsonObject jsonObject = new JsonObject();
        try {
            if (body != null) {
                jsonObject = new JsonParser().parse(body.string()).getAsJsonObject();
            } else if (response.body() != null) {
                jsonObject = response.body();
            }
        } catch (Exception e) {
            e.printStackTrace();
            jsonObject = null;
        }

        // Returns null when there is no "message" key or when it is JSON null.
        return jsonObject != null && jsonObject.get("message") != null && !jsonObject.get("message").isJsonNull() ? jsonObject.get("message").getAsString() : null;
    }

    /** Create a Retrofit instance */
    @SuppressWarnings("WeakerAccess")
    static Retrofit createRetrofit(Context context) {
        Retrofit.Builder retrofitBuilder = new Retrofit.Builder()
                .addConverterFactory(GsonConverterFactory.create())
                .client(createHttpClient(context));

        // Prefix the path with the language code when more than one language is available
        List<?> languages = DatabaseHelper.getInstance().getLanguages();
        // With two or more stored languages, the base URL becomes
        // <api_rest_url>/<code>/client_mrshop/. With zero or one language there is no language
        // segment.
        if (languages != null && languages.size() > 1) {
            String languageCode = LanguageResolver.getLanguageCode(context);
            retrofitBuilder.baseUrl(context.getString(R.string.api_rest_url) + "/" + languageCode + CLIENT_MRSHOP);
        } else {
            retrofitBuilder.baseUrl(context.getString(R.string.api_rest_url) + CLIENT_MRSHOP);
        }

        return retrofitBuilder.build();
    }

    /** Create a {@link Retrofit} object. If reset languages is true, the languages that are saved to the database will be cleared */
    @SuppressWarnings("WeakerAccess")
    static Retrofit createRetrofit(Context context, boolean resetLanguages) {
        // Clear the cached languages to re-parse them from the server
        if (resetLanguages) DatabaseHelper.getInstance().clearLanguages();

        // Create the Retrofit object
        return createRetrofit(context);
    }

    /** Create the OkHttp client and return it */
    private static OkHttpClient createHttpClient(Context context) {
        // Create an interceptor to log the call responses
        HttpLoggingInterceptor logging = new HttpLoggingInterceptor();
        // BODY level logs the full request and response bodies, including the auth_token query
        // parameter, so it is used only in debuggable builds.
        boolean debuggable = (context.getApplicationInfo().flags & ApplicationInfo.FLAG_DEBUGGABLE) != 0;
        logging.setLevel(debuggable ? HttpLoggingInterceptor.Level.BODY : HttpLoggingInterceptor.Level.NONE);

        OkHttpClient.Builder httpClientBuilder = new OkHttpClient.Builder();
        httpClientBuilder.addInterceptor(logging);
        httpClientBuilder.addInterceptor(createAuthInterceptor(context));

        // Set custom timeouts
        httpClientBuilder.readTimeout(30L, TimeUnit.SECONDS);
        httpClientBuilder.connectTimeout(30L, TimeUnit.SECONDS);

        // Enable caching
        Cache cache = CACHES.computeIfAbsent(
                new File(Environment.getDownloadCacheDirectory(), "cache"),
                directory -> new Cache(directory, 10 * 1024 * 1024));
        httpClientBuilder.cache(cache);

        // Return the build client
        return httpClientBuilder.build();
    }

    /** Create an interceptor to add necessary parameters to the API requests */
    private static Interceptor createAuthInterceptor(final Context context) {
        return new Interceptor() {
            @Override
            public okhttp3.Response intercept(Chain chain) throws IOException {
                // Every request gets version=3, then the auth token, or failing that the guest id,
                // and then the currency.
                Request original = chain.request();

                // Add api query parameters
                HttpUrl.Builder originalHttpUrlBuilder = original.url().newBuilder();
                originalHttpUrlBuilder = originalHttpUrlBuilder.addQueryParameter("version", VERSION);
                // The auth token takes precedence, and id_guest is sent only when there is no
                // token and the guest id is non-zero.
                if (AuthStorage.getAuthToken(context) != null) {
                    originalHttpUrlBuilder = originalHttpUrlBuilder.addQueryParameter("auth_token", AuthStorage.getAuthToken(context));
                } else if (AuthStorage.getGuestId(context) != 0) {
                    originalHttpUrlBuilder = originalHttpUrlBuilder.addQueryParameter("id_guest", String.valueOf(AuthStorage.getGuestId(context)));
                }

                // Add the selected currency
                int idCurrency = AddressSelector.findSelectedAddressId(context);
                if (idCurrency > 0)
                    originalHttpUrlBuilder = originalHttpUrlBuilder.addQueryParameter("currency", String.valueOf(idCurrency));

                // Append the query parameters to a new HttpUrl
                HttpUrl newHttpUrl = originalHttpUrlBuilder.build();

                Request.Builder requestBuilder = original.newBuilder()
                        .url(newHttpUrl);

                // Add headers requests
                requestBuilder.header("User-Agent", MrShopApplication.DEFAULT_USER_AGENT).method(original.method(), original.body());

                return chain.proceed(requestBuilder.build());
            }
        };
    }
}
