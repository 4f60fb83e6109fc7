/*
 * Loads product listings, single products, related products, categories and the app home page from
 * the shop API. Each method builds a fresh ProductApi through createRetrofit, enqueues the request
 * and reports through the Callback, with null standing for any failure. Every method except
 * loadRelatedProducts handles a 401 the same way: ShopRepository.ensureLoggedIn runs, a successful
 * login repeats the method with the same arguments, and a failed one delivers null and then calls
 * activity.handleLoginFailure(true). The four paged listing methods return their first Call to the
 * caller. loadProducts also stores the reported product count in ProductsStorage.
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

public class ProductRepository extends BaseRepository {

    /**
     * When order is null, the sort order saved in ProductsStorage is used instead. home is sent as
     * true, or as null when false, and Retrofit leaves null query values out of the URL; a null
     * query omits q the same way. Example: loadProducts(a, 5, null, null, 2, false, cb) requests
     * products with id_category=5, page=2 and the stored order, and no home or q parameter.
     */
    public static Call<JsonObject> loadProducts(final BaseActivity activity, final int idCategory, final String order, final String query, final int page, final boolean home, final Callback<JsonObject> onCompleted) {
        final Call<JsonObject> httpCall = createHttpClient(activity)
                .getProducts(idCategory, order != null ? order : ProductsStorage.getSortOrder(activity), page, home ? true : null, query);

        // Every non-401 reply with a body stores its count before the body is delivered.
        // getIntOrZero turns a missing, JSON null or empty-string count into 0, so {"count": 37}
        // stores 37 and {} stores 0. Error statuses have a null body() and store nothing.
        httpCall.enqueue(new retrofit2.Callback<JsonObject>() {
            @Override
            public void onResponse(Call<JsonObject> call, Response<JsonObject> response) {
                if (isUnauthorized(response.code())) {
                    ShopRepository.ensureLoggedIn(activity, new Callback<ApiResult<Boolean>>() {
                        @Override
                        public void onCompleted(ApiResult<Boolean> result) {
                            // A successful login repeats the whole request with the original
                            // arguments, re-reading the stored sort order if order was null. The
                            // retry is a new Call that is not handed back to the original caller.
                            if (result.getResult()) {
                                // Repeat
                                loadProducts(activity, idCategory, order, query, page, home, onCompleted);
                            } else {
                                onCompleted.onCompleted(null);

                                // The caller receives null before the activity handles the failed
                                // login.
                                activity.handleLoginFailure(true);
                            }
                        }
                    });
                    // Returning here keeps the count update and delivery below from running for
                    // the 401 reply.
                    return;
                }

                // Save the count parameter to storage
                if (response.body() != null && !response.body().isJsonNull())
                    ProductsStorage.setCount(activity, getIntOrZero(response.body().get("count")));

                // Deliver the body
                deliverBody(response, onCompleted);
            }

            @Override
            public void onFailure(Call<JsonObject> call, Throwable t) {
                // A transport or conversion failure delivers null and writes nothing to
                // ProductsStorage.
                onCompleted.onCompleted(null);
            }
        });

        // The pending request is returned so the caller can cancel or inspect it.
        return httpCall;
    }

    /**
     * Always uses the stored sort order; a home value of false is sent as null and dropped from
     * the query. Unlike loadProducts, no count is saved.
     */
    public static Call<JsonObject> loadNewProducts(final BaseActivity activity, final int page, final boolean home, final Callback<JsonObject> onCompleted) {
        final Call<JsonObject> httpCall = createHttpClient(activity)
                .getNewProducts(page, ProductsStorage.getSortOrder(activity), home ? true : null);

        httpCall.enqueue(new retrofit2.Callback<JsonObject>() {
            @Override
            public void onResponse(Call<JsonObject> call, Response<JsonObject> response) {
                if (isUnauthorized(response.code())) {
                    ShopRepository.ensureLoggedIn(activity, new Callback<ApiResult<Boolean>>() {
                        @Override
                        public void onCompleted(ApiResult<Boolean> result) {
                            // A successful login repeats the request with the same page and home
                            // flag.
                            if (result.getResult()) {
                                // Repeat
                                loadNewProducts(activity, page, home, onCompleted);
                            } else {
                                onCompleted.onCompleted(null);

                                activity.handleLoginFailure(true);
                            }
                        }
                    });
                    return;
                }

                // Deliver the body
                deliverBody(response, onCompleted);
            }

            @Override
            public void onFailure(Call<JsonObject> call, Throwable t) {
                onCompleted.onCompleted(null);
            }
        });

        return httpCall;
    }

    /**
     * Same flow as loadNewProducts against the special_offers endpoint: stored sort order, and
     * home sent only when true.
     */
    public static Call<JsonObject> loadSpecialOffers(final BaseActivity activity, final int page, final boolean home, final Callback<JsonObject> onCompleted) {
        final Call<JsonObject> httpCall = createHttpClient(activity)
                .getSpecialOffers(page, ProductsStorage.getSortOrder(activity), home ? true : null);

        httpCall.enqueue(new retrofit2.Callback<JsonObject>() {
            @Override
            public void onResponse(Call<JsonObject> call, Response<JsonObject> response) {
                if (isUnauthorized(response.code())) {
                    ShopRepository.ensureLoggedIn(activity, new Callback<ApiResult<Boolean>>() {
                        @Override
                        public void onCompleted(ApiResult<Boolean> result) {
                            if (result.getResult()) {
                                // Repeat
                                loadSpecialOffers(activity, page, home, onCompleted);
                            } else {
                                onCompleted.onCompleted(null);

                                activity.handleLoginFailure(true);
                            }
                        }
                    });
                    return;
                }

                // Deliver the body
                deliverBody(response, onCompleted);
            }

            @Override
            public void onFailure(Call<JsonObject> call, Throwable t) {
                onCompleted.onCompleted(null);
            }
        });

        return httpCall;
    }

    /**
     * Searches with the stored sort order and has no home flag. A null query leaves the parameter
     * out of the URL.
     */
    public static Call<JsonObject> searchProducts(final BaseActivity activity, final String query, final int page, final Callback<JsonObject> onCompleted) {
        final Call<JsonObject> httpCall = createHttpClient(activity)
                .search(query, ProductsStorage.getSortOrder(activity), page);

        httpCall.enqueue(new retrofit2.Callback<JsonObject>() {
            @Override
            public void onResponse(Call<JsonObject> call, Response<JsonObject> response) {
                if (isUnauthorized(response.code())) {
                    ShopRepository.ensureLoggedIn(activity, new Callback<ApiResult<Boolean>>() {
                        @Override
                        public void onCompleted(ApiResult<Boolean> result) {
                            // After login the search repeats with the same query and page.
                            if (result.getResult()) {
                                // Repeat
                                searchProducts(activity, query, page, onCompleted);
                            } else {
                                onCompleted.onCompleted(null);

                                activity.handleLoginFailure(true);
                            }
                        }
                    });
                    return;
                }

                // Deliver the body
                deliverBody(response, onCompleted);
            }

            @Override
            public void onFailure(Call<JsonObject> call, Throwable t) {
                onCompleted.onCompleted(null);
            }
        });

        return httpCall;
    }

    /**
     * -1 is not above 0, so loadCategories uses the top-level categories request without
     * id_category.
     */
    public static void loadRootCategories(final BaseActivity activity, final Callback<JsonArray> onCompleted) {
        loadCategories(activity, -1, onCompleted);
    }

    /**
     * Has no 401 handling: an unsuccessful status or a body without a result key yields null. The
     * array is read from the result member, so a reply shaped {"result": [...]} delivers that
     * inner array.
     */
    public static void loadRelatedProducts(final BaseActivity activity, final int idProduct, final Callback<JsonArray> onCompleted) {
        final Call<JsonObject> httpCall = createHttpClient(activity).getRelatedProducts(Integer.valueOf(idProduct));

        httpCall.enqueue(new retrofit2.Callback<JsonObject>() {
            @Override
            public void onResponse(Call<JsonObject> call, Response<JsonObject> response) {
                if (response.isSuccessful() && response.body() != null && response.body().has("result")) {
                    JsonArray responseArray = response.body().getAsJsonArray("result");

                    onCompleted.onCompleted(responseArray);
                } else {
                    onCompleted.onCompleted(null);
                }
            }

            @Override
            public void onFailure(Call<JsonObject> call, Throwable t) {
                // A failed related-products request also delivers null.
                onCompleted.onCompleted(null);
            }
        });
    }

    /**
     * A null idProductAttribute omits filter[id_product_attribute], so the product is requested
     * without the attribute filter. Non-401 replies deliver body() as it is.
     */
    public static void loadProduct(final BaseActivity activity, final int idProduct, final Integer idProductAttribute, final Callback<JsonObject> onCompleted) {
        final Call<JsonObject> httpCall = createHttpClient(activity).getProduct(idProduct, idProductAttribute);

        httpCall.enqueue(new retrofit2.Callback<JsonObject>() {
            @Override
            public void onResponse(Call<JsonObject> call, Response<JsonObject> response) {
                if (isUnauthorized(response.code())) {
                    ShopRepository.ensureLoggedIn(activity, new Callback<ApiResult<Boolean>>() {
                        @Override
                        public void onCompleted(ApiResult<Boolean> result) {
                            if (result.getResult()) {
                                // The retry after login keeps the same attribute id, including
                                // null.
                                loadProduct(activity, idProduct, idProductAttribute, onCompleted);
                            } else {
                                onCompleted.onCompleted(null);

                                activity.handleLoginFailure(true);
                            }
                        }
                    });
                } else {
                    // There is no isSuccessful check here, but Retrofit's body() is already null
                    // for non-2xx statuses, so errors still arrive as null.
                    onCompleted.onCompleted(response.body());
                }
            }

            @Override
            public void onFailure(Call<JsonObject> call, Throwable t) {
                onCompleted.onCompleted(null);
            }
        });
    }

    /**
     * One callback serves both requests. An idCategory above 0 asks for that category's
     * subcategories, and 0 or below asks for the full list, as loadRootCategories does with -1.
     * The reply is delivered only if it is a JSON array.
     */
    public static void loadCategories(final BaseActivity activity, final int idCategory, final Callback<JsonArray> onCompleted) {
        final retrofit2.Callback<JsonElement> callback = new retrofit2.Callback<JsonElement>() {

            @Override
            public void onResponse(Call<JsonElement> call, Response<JsonElement> response) {
                if (isUnauthorized(response.code())) {
                    // The retry keeps the same idCategory, so a root request stays a root request.
                    ShopRepository.ensureLoggedIn(activity, result -> {
                        if (result.getResult()) {
                            loadCategories(activity, idCategory, onCompleted);
                        } else {
                            onCompleted.onCompleted(null);
                            activity.handleLoginFailure(true);
                        }
                    });
                } else {
                    JsonArray categories = response.isSuccessful() && response.body() != null && response.body().isJsonArray()
                            ? response.body().getAsJsonArray()
                            : null;

                    onCompleted.onCompleted(categories);
                }
            }

            @Override
            public void onFailure(Call<JsonElement> call, Throwable t) {
                onCompleted.onCompleted(null);
            }
        };

        // Both branches call the categories endpoint; only the subcategory call adds id_category,
        // so 7 gives categories?id_category=7.
        if (idCategory > 0) {
            createHttpClient(activity).getSubcategories(idCategory).enqueue(callback);
        } else {
            createHttpClient(activity).getCategories().enqueue(callback);
        }
    }

    /**
     * Delivers the home page object only on a 2xx status with a body. A 401 goes through the
     * shared login-and-retry path.
     */
    public static void loadAppHome(final BaseActivity activity, final Callback<JsonObject> onCompleted) {
        createHttpClient(activity).getAppHome().enqueue(new retrofit2.Callback<JsonObject>() {
            @Override
            public void onResponse(Call<JsonObject> call, Response<JsonObject> response) {
                if (isUnauthorized(response.code())) {
                    ShopRepository.ensureLoggedIn(activity, result -> {
                        if (result.getResult()) {
                            loadAppHome(activity, onCompleted);
                        } else {
                            onCompleted.onCompleted(null);
                            activity.handleLoginFailure(true);
                        }
                    });
                } else {
                    // A body that is present but comes with a non-2xx status is still mapped to
                    // null.
                    JsonObject homepage = response.isSuccessful() && response.body() != null
                            ? response.body()
                            : null;

                    onCompleted.onCompleted(homepage);
                }
            }

            @Override
            public void onFailure(Call<JsonObject> call, Throwable t) {
                onCompleted.onCompleted(null);
            }
        });
    }

    /**
     * Builds a fresh Retrofit, and with it a new OkHttp client, for every request. The base URL
     * therefore follows the stored languages and language code at that moment, while the HTTP
     * cache is shared through BaseRepository's per-directory map.
     */
    private static ProductApi createHttpClient(Context context) {
        return createRetrofit(context).create(ProductApi.class);
    }

    /** Deliver a JSON object in the response body to the given callback */
    private static void deliverBody(Response<JsonObject> response, Callback<JsonObject> callback) {
        // A missing body gives null. A JsonObject is never JSON null, so any body that is present
        // is passed on unchanged.
        JsonObject body = response.body() != null && response.body() != null && !response.body().isJsonNull()
                ? response.body()
                : null;

        callback.onCompleted(body);
    }

    /** Retrofit endpoints for product listing */
    interface ProductApi {

        /** Get all available categories */
        @GET("categories")
        Call<JsonElement> getCategories();

        /** Get the subcategories of a category */
        @GET("categories")
        Call<JsonElement> getSubcategories(@Query("id_category") int category);

        /** Load new products */
        @GET("new_products")
        Call<JsonObject> getNewProducts(@Query("page") int page, @Query("order") String order, @Query("home") Boolean home);

        /** Load special offers */
        @GET("special_offers")
        Call<JsonObject> getSpecialOffers(@Query("page") int page, @Query("order") String order, @Query("home") Boolean home);

        /** Search products */
        @GET("search")
        Call<JsonObject> search(@Query("query") String query, @Query("order") String order, @Query("page") int page);

        /** Load home */
        @GET("app_home")
        Call<JsonObject> getAppHome();

        /** Load products of a specific category */
        @GET("products")
        Call<JsonObject> getProducts(@Query("id_category") int category, @Query("order") String order, @Query("page") int page, @Query("home") Boolean home, @Query("q") String query);

        /** Load a single product, optionally for a product attribute */
        @GET("products/{id}")
        Call<JsonObject> getProduct(@Path("id") Integer product, @Query("filter[id_product_attribute]") Integer attribute);

        /** Load the products related to a product */
        @GET("related_products/{id}")
        Call<JsonObject> getRelatedProducts(@Path("id") Integer product);
    }

}
