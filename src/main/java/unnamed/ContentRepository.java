package unnamed;

import android.content.Context;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.cynenix.mrshop.base.view.BaseActivity;

public class ContentRepository extends BaseRepository {

    /**
     * Delivers the body as is, without checking the status, so an error with a body is passed on
     * and a missing body gives null.
     */
    public static void loadContentPage(Context context, int id, final Callback<JsonObject> onCompleted) {
        createHttpClient(context).getContentPage(id).a(new dzq<JsonObject>() {
            @Override
            public void a(Call<JsonObject> call, Response<JsonObject> response) {
                onCompleted.onCompleted(response.d());
            }

            @Override
            public void a(Call<JsonObject> call, Throwable t) {
                onCompleted.onCompleted(null);
            }
        });
    }

    /**
     * result starts as the raw body, so a failed response that still has a body is delivered
     * instead of null.
     */
    public static void loadContentPages(Context context, final Callback<JsonArray> onCompleted) {
        createHttpClient(context).getContentPages().a(new dzq<JsonArray>() {
            @Override
            public void a(Call<JsonArray> call, Response<JsonArray> response) {
                JsonArray result = response.d();
                if (response.c() && response.d() != null && response.d().isJsonArray()) {
                    result = response.d().getAsJsonArray();
                }
                onCompleted.onCompleted(result);
            }

            @Override
            public void a(Call<JsonArray> call, Throwable t) {
                onCompleted.onCompleted(null);
            }
        });
    }

    /**
     * The caller's Retrofit callback gets the raw response and handles status and failure itself.
     */
    public static void loadSetup(Context context, dzq<JsonObject> callback) {
        createHttpClient(context).getSetup().a(callback);
    }

    public static void loadLanguages(final BaseActivity activity, final Callback<JsonArray> onCompleted) {
        // The cached languages are cleared before this request, so the next request is built
        // without a language prefix in the base URL.
        createContentApi(activity, true).getLanguages().a(new dzq<JsonArray>() {
            @Override
            public void a(Call<JsonArray> call, Response<JsonArray> response) {
                // On 401 the user is logged in again and the request is repeated, which clears the
                // languages again.
                if (isUnauthorized(response.a())) {
                    ShopRepository.ensureLoggedIn(activity, s -> {
                        if (!s.getResult()) {
                            onCompleted.onCompleted(null);
                            activity.handleLoginFailure(true);
                        } else {
                            loadLanguages(activity, onCompleted);
                        }
                    });
                    return;
                }

                // Deliver the requested data
                JsonArray data = response.c() && response.d() != null && response.d().isJsonArray()
                        ? response.d().getAsJsonArray()
                        : null;

                onCompleted.onCompleted(data);
            }

            @Override
            public void a(Call<JsonArray> call, Throwable t) {
                onCompleted.onCompleted(null);
            }
        });
    }

    private static ContentApi createHttpClient(Context context) {
        return createRetrofit(context).a(ContentApi.class);
    }

    /**
     * resetLanguages = true clears the stored languages before the client is built.
     */
    private static ContentApi createContentApi(Context context, boolean resetLanguages) {
        return createRetrofit(context, resetLanguages).a(ContentApi.class);
    }

    public static void loadStores(Context context, final Callback<JsonArray> onCompleted) {
        createHttpClient(context).getStores().a(new dzq<JsonElement>() {
            @Override
            public void a(Call<JsonElement> call, Response<JsonElement> response) {
                JsonArray data = response.c() && response.d() != null && response.d().isJsonArray()
                        ? response.d().getAsJsonArray()
                        : null;

                onCompleted.onCompleted(data);
            }

            @Override
            public void a(Call<JsonElement> call, Throwable t) {
                onCompleted.onCompleted(null);
            }
        });
    }

    /**
     * The country id is sent as a string in the filter[id_country] query.
     */
    public static void loadStates(Context context, int idCountry, final Callback<JsonArray> onCompleted) {
        createHttpClient(context).getStates(String.valueOf(idCountry)).a(new dzq<JsonElement>() {
            @Override
            public void a(Call<JsonElement> call, Response<JsonElement> response) {
                JsonArray data = response.c() && response.d() != null && response.d().isJsonArray()
                        ? response.d().getAsJsonArray()
                        : null;

                onCompleted.onCompleted(data);
            }

            @Override
            public void a(Call<JsonElement> call, Throwable t) {
                onCompleted.onCompleted(null);
            }
        });
    }

    public static void loadCountries(Context context, final Callback<JsonArray> onCompleted) {
        createHttpClient(context).getCountries().a(new dzq<JsonElement>() {
            @Override
            public void a(Call<JsonElement> call, Response<JsonElement> response) {
                JsonArray data = response.c() && response.d() != null && response.d().isJsonArray()
                        ? response.d().getAsJsonArray()
                        : null;

                onCompleted.onCompleted(data);
            }

            @Override
            public void a(Call<JsonElement> call, Throwable t) {
                onCompleted.onCompleted(null);
            }
        });
    }

    /** Retrofit endpoints for content pages and shop setup data */
    interface ContentApi {

        /** Load all content pages */
        @GET(a = "content_management_system")
        Call<JsonArray> getContentPages();

        /** Load a content page */
        @GET(a = "content_management_system/{id}")
        Call<JsonObject> getContentPage(@Path(a = "id") int id);

        /** Load the states of the given country id */
        @GET(a = "states")
        Call<JsonElement> getStates(@Query(a = "filter[id_country]") String countryId);

        /** Load stores */
        @GET(a = "stores")
        Call<JsonElement> getStores();

        /** Load countries */
        @GET(a = "countries")
        Call<JsonElement> getCountries();

        /** Load app setup */
        @GET(a = "setup")
        Call<JsonObject> getSetup();

        /** Load languages */
        @GET(a = "languages")
        Call<JsonArray> getLanguages();
    }
}
