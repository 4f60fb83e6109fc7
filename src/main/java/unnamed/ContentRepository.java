/*
 * Fetches content pages, shop setup, languages, stores, countries and states from the shop REST
 * API. Each public method builds a fresh ContentApi through BaseRepository.createRetrofit,
 * enqueues the call and reports through the Callback. The callback gets null when the request
 * fails or returns an error status, and for the array endpoints also when the reply is not a JSON
 * array. loadSetup differs: it passes the caller's Retrofit callback straight through. Only
 * loadLanguages recovers from a 401, by logging in and calling itself again.
 */
package unnamed;

import android.content.Context;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.cynenix.mrshop.base.view.BaseActivity;

import retrofit2.Call;
import retrofit2.Response;
import retrofit2.http.GET;
import retrofit2.http.Path;
import retrofit2.http.Query;

public class ContentRepository extends BaseRepository {

    /**
     * Delivers the page object as Retrofit parsed it. On a non-2xx status body() is null, so the
     * callback gets null, just as for a network failure. A 401 gets no login handling here, unlike
     * in loadLanguages.
     */
    public static void loadContentPage(Context context, int id, final Callback<JsonObject> onCompleted) {
        createHttpClient(context).getContentPage(id).enqueue(new retrofit2.Callback<JsonObject>() {
            @Override
            public void onResponse(Call<JsonObject> call, Response<JsonObject> response) {
                onCompleted.onCompleted(response.body());
            }

            @Override
            public void onFailure(Call<JsonObject> call, Throwable t) {
                onCompleted.onCompleted(null);
            }
        });
    }

    /**
     * Delivers the array of content pages. It is null on a transport failure or an error status,
     * because Retrofit leaves body() null in that case.
     */
    public static void loadContentPages(Context context, final Callback<JsonArray> onCompleted) {
        createHttpClient(context).getContentPages().enqueue(new retrofit2.Callback<JsonArray>() {
            @Override
            public void onResponse(Call<JsonArray> call, Response<JsonArray> response) {
                JsonArray result = response.body();
                // The check reassigns the same body, so the delivered value equals response.body()
                // whether or not the check passes.
                if (response.isSuccessful() && response.body() != null && response.body().isJsonArray()) {
                    result = response.body().getAsJsonArray();
                }
                onCompleted.onCompleted(result);
            }

            @Override
            public void onFailure(Call<JsonArray> call, Throwable t) {
                onCompleted.onCompleted(null);
            }
        });
    }

    /**
     * The caller's own Retrofit callback is enqueued directly, so status codes, 401s and failures
     * are the caller's to handle; nothing here turns them into null.
     */
    public static void loadSetup(Context context, retrofit2.Callback<JsonObject> callback) {
        createHttpClient(context).getSetup().enqueue(callback);
    }

    /**
     * Builds the API with resetLanguages true, so the stored languages are cleared before
     * createRetrofit reads them to choose the base URL. After a successful login the method calls
     * itself again, which clears the languages and builds a new client once more.
     */
    public static void loadLanguages(final BaseActivity activity, final Callback<JsonArray> onCompleted) {
        createContentApi(activity, true).getLanguages().enqueue(new retrofit2.Callback<JsonArray>() {
            @Override
            public void onResponse(Call<JsonArray> call, Response<JsonArray> response) {
                // A 401 ends this attempt here. The callback is invoked later by the login path,
                // either with null after a failed login or through the retried request.
                if (isUnauthorized(response.code())) {
                    ShopRepository.ensureLoggedIn(activity, s -> {
                        if (!s.getResult()) {
                            onCompleted.onCompleted(null);
                            // Null reaches the caller first, and only then does the activity
                            // handle the failed login.
                            activity.handleLoginFailure(true);
                        } else {
                            loadLanguages(activity, onCompleted);
                        }
                    });
                    return;
                }

                // Deliver the requested data
                JsonArray data = response.isSuccessful() && response.body() != null && response.body().isJsonArray()
                        ? response.body().getAsJsonArray()
                        : null;

                // Null whenever the status is not 2xx, the body is missing or the JSON is not an
                // array.
                onCompleted.onCompleted(data);
            }

            @Override
            public void onFailure(Call<JsonArray> call, Throwable t) {
                onCompleted.onCompleted(null);
            }
        });
    }

    /**
     * Despite its name this returns a ContentApi proxy. Every call creates a new Retrofit whose
     * base URL follows the stored languages and language code at that moment.
     */
    private static ContentApi createHttpClient(Context context) {
        return createRetrofit(context).create(ContentApi.class);
    }

    /**
     * Used only by loadLanguages. With resetLanguages true the stored languages are cleared before
     * the Retrofit instance is built.
     */
    private static ContentApi createContentApi(Context context, boolean resetLanguages) {
        return createRetrofit(context, resetLanguages).create(ContentApi.class);
    }

    /**
     * Requests a JsonElement and delivers it only when it is an array. Any other shape, an error
     * status or a failure yields null.
     */
    public static void loadStores(Context context, final Callback<JsonArray> onCompleted) {
        createHttpClient(context).getStores().enqueue(new retrofit2.Callback<JsonElement>() {
            @Override
            public void onResponse(Call<JsonElement> call, Response<JsonElement> response) {
                JsonArray data = response.isSuccessful() && response.body() != null && response.body().isJsonArray()
                        ? response.body().getAsJsonArray()
                        : null;

                onCompleted.onCompleted(data);
            }

            @Override
            public void onFailure(Call<JsonElement> call, Throwable t) {
                onCompleted.onCompleted(null);
            }
        });
    }

    /**
     * idCountry is sent as the filter[id_country] query value in string form. The array-or-null
     * handling matches loadStores.
     */
    public static void loadStates(Context context, int idCountry, final Callback<JsonArray> onCompleted) {
        createHttpClient(context).getStates(String.valueOf(idCountry)).enqueue(new retrofit2.Callback<JsonElement>() {
            @Override
            public void onResponse(Call<JsonElement> call, Response<JsonElement> response) {
                JsonArray data = response.isSuccessful() && response.body() != null && response.body().isJsonArray()
                        ? response.body().getAsJsonArray()
                        : null;

                onCompleted.onCompleted(data);
            }

            @Override
            public void onFailure(Call<JsonElement> call, Throwable t) {
                onCompleted.onCompleted(null);
            }
        });
    }

    /**
     * Same array-or-null handling as loadStores, applied to the countries list.
     */
    public static void loadCountries(Context context, final Callback<JsonArray> onCompleted) {
        createHttpClient(context).getCountries().enqueue(new retrofit2.Callback<JsonElement>() {
            @Override
            public void onResponse(Call<JsonElement> call, Response<JsonElement> response) {
                JsonArray data = response.isSuccessful() && response.body() != null && response.body().isJsonArray()
                        ? response.body().getAsJsonArray()
                        : null;

                onCompleted.onCompleted(data);
            }

            @Override
            public void onFailure(Call<JsonElement> call, Throwable t) {
                onCompleted.onCompleted(null);
            }
        });
    }

    /** Retrofit endpoints for content pages and shop setup data */
    interface ContentApi {

        /** Load all content pages */
        @GET("content_management_system")
        Call<JsonArray> getContentPages();

        /** Load a content page */
        @GET("content_management_system/{id}")
        Call<JsonObject> getContentPage(@Path("id") int id);

        /** Load the states of the given country id */
        @GET("states")
        Call<JsonElement> getStates(@Query("filter[id_country]") String countryId);

        /** Load stores */
        @GET("stores")
        Call<JsonElement> getStores();

        /** Load countries */
        @GET("countries")
        Call<JsonElement> getCountries();

        /** Load app setup */
        @GET("setup")
        Call<JsonObject> getSetup();

        /** Load languages */
        @GET("languages")
        Call<JsonArray> getLanguages();
    }
}
