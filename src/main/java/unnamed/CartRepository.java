/*
 * Sends the shop's cart and checkout requests through the Retrofit service declared at the bottom;
 * each public static method builds its request, enqueues it and reports through the app's Callback
 * from Retrofit's response or failure path. Most methods that take a BaseActivity share one
 * recovery pattern: an unauthorized answer triggers ShopRepository.ensureLoggedIn, and if that
 * succeeds the same method runs again with the same arguments, otherwise the caller gets a failure
 * value and the activity's auth failure handler runs. Results come back as raw Gson trees,
 * ApiResult wrappers pairing a value with a message, or order reference strings, with null usually
 * meaning failure. Some calls also feed the activity's tracker, the local cart database,
 * CookieStorage and the WebView cookie store.
 */
package unnamed;

import android.content.Context;
import android.util.Log;
import android.webkit.CookieManager;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.cynenix.mrshop.base.view.BaseActivity;

import java.io.IOException;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import okhttp3.MediaType;
import okhttp3.RequestBody;
import okhttp3.ResponseBody;
import retrofit2.Call;
import retrofit2.Response;
import retrofit2.Retrofit;
import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.Header;
import retrofit2.http.POST;
import retrofit2.http.Query;
import retrofit2.http.Url;

/**
 * Inherits createRetrofit, isUnauthorized, extractErrorMessage and getStringOrEmpty from
 * BaseRepository; the class has no fields, so every method builds its own service and call.
 */
public class CartRepository extends BaseRepository {


    /**
     * Posts the product, optional combination and quantity to the cart and returns the enqueued
     * Call so the caller can cancel it; after a re-login the retry is a new Call that the returned
     * one does not track. The callback gets an ApiResult holding the updated cart JSON on success
     * or null plus a message on failure, and gets null itself when re-login fails.
     */
    public static Call<JsonObject> addToCart(final BaseActivity activity, final int productId, final int productAttributeId, final int quantity, final Callback<ApiResult<JsonObject>> callback) {
        JsonObject data = new JsonObject();
        data.addProperty("id_product", productId);

        // Zero means no combination was chosen, so the key is left out instead of being sent as 0;
        // sendEmailNotification, by contrast, always sends it.
        if (productAttributeId != 0)
            data.addProperty("id_product_attribute", productAttributeId);

        data.addProperty("quantity", quantity);

        Integer guestId = AuthStorage.isLogged(activity) ? null : AuthStorage.getGuestId(activity);

        Call<JsonObject> call = createHttpClient(activity).updateCart(data);
        call.enqueue(new retrofit2.Callback<JsonObject>() {
            @Override
            public void onResponse(Call<JsonObject> call, Response<JsonObject> response) {
                // Session expired: log in again and repeat the request
                if (isUnauthorized(response.code())) {
                    // The retry calls addToCart again with the captured arguments, so a second
                    // unauthorized answer starts another login round; the callback fires only from
                    // the final attempt.
                    ShopRepository.ensureLoggedIn(activity, new Callback<ApiResult<Boolean>>() {
                        @Override
                        public void onCompleted(ApiResult<Boolean> value) {
                            if (value.getResult()) {
                                addToCart(activity, productId, productAttributeId, quantity, callback);
                            } else {
                                // The callback gets a null ApiResult here, not a wrapper holding
                                // null, so callers must check the object itself; it runs before
                                // the activity's auth failure handling.
                                callback.onCompleted(null);
                                activity.handleAuthFailure(true);
                            }
                        }
                    });
                    return;
                }

                // Tracking runs for every answer that is not unauthorized and before success is
                // checked, so additions the server rejects are tracked too.
                activity.getTracker().trackCartAdd(productId, quantity, AuthStorage.getGuestId(activity));

                // Retrofit leaves body() null for non-2xx answers, so this branch means a 2xx with
                // JSON; the returned cart is saved to the local database before the callback, and
                // the message slot carries whatever extractErrorMessage finds, possibly null.
                if (response.body() != null && response.isSuccessful()) {
                    DatabaseHelper.getInstance().saveCart(activity, response.body(), null);
                    callback.onCompleted(new ApiResult<>(response.body(), extractErrorMessage(response)));
                } else {
                    // Covers HTTP errors: the server's message is preferred and the localized
                    // add-to-cart failure text is the fallback.
                    String errorMessage = extractErrorMessage(response);
                    if (errorMessage == null) {
                        errorMessage = activity.getString(R.string.failed_to_add_to_cart);
                    }

                    callback.onCompleted(new ApiResult<>(null, errorMessage));
                }
            }

            @Override
            public void onFailure(Call<JsonObject> call, Throwable t) {
                // Network and body conversion failures end here and always yield a null result
                // with the generic failure text.
                callback.onCompleted(new ApiResult<>(null, activity.getString(R.string.failed_to_add_to_cart)));
            }
        });
        return call;
    }




    /**
     * Sends only the nonzero ids, so 0 means leave that key out; for example (5, 0, 12) posts
     * id_carrier and id_address_delivery only. There is no re-login handling here.
     */
    public static void setCarrierAndAddresses(Context context, int carrierId, int invoiceAddressId, int deliveryAddressId, final Callback<JsonObject> callback) {
        JsonObject data = new JsonObject();
        if (carrierId != 0) {
            data.addProperty("id_carrier", carrierId);
        }
        if (invoiceAddressId != 0) {
            data.addProperty("id_address_invoice", invoiceAddressId);
        }
        if (deliveryAddressId != 0) {
            data.addProperty("id_address_delivery", deliveryAddressId);
        }
        CartService service = createHttpClient(context);
        Call<JsonObject> call = service.postCart(data);
        call.enqueue(new retrofit2.Callback<JsonObject>() {

            @Override
            public void onResponse(Call<JsonObject> call, Response<JsonObject> response) {
                // Null for any non-2xx answer, so callers cannot tell an HTTP error from a network
                // failure.
                callback.onCompleted(response.body());
            }

            @Override
            public void onFailure(Call<JsonObject> call, Throwable t) {
                callback.onCompleted(null);
            }
        });
    }

    /**
     * Fetches the current cart with no re-login handling; the callback receives the cart JSON on a
     * 2xx answer and null otherwise, whether the server refused or the network failed.
     */
    public static void getCart(Context context, final Callback<JsonObject> callback) {
        CartService service = createHttpClient(context);
        Call<JsonObject> call = service.getCart();
        call.enqueue(new retrofit2.Callback<JsonObject>() {
            @Override
            public void onResponse(Call<JsonObject> call, Response<JsonObject> response) {
                callback.onCompleted(response.body());
            }

            @Override
            public void onFailure(Call<JsonObject> call, Throwable t) {
                callback.onCompleted(null);
            }
        });
    }

    /**
     * Reads the cart with the given value sent as the payment_method query parameter of GET cart;
     * results follow getCart, JSON on 2xx and null on any error.
     */
    public static void getCartWithVoucher(Context context, String idVoucher, final Callback<JsonObject> callback) {
        CartService service = createHttpClient(context);
        Call<JsonObject> call = service.getCartByPaymentMethod(idVoucher);
        call.enqueue(new retrofit2.Callback<JsonObject>() {

            @Override
            public void onResponse(Call<JsonObject> call, Response<JsonObject> response) {
                callback.onCompleted(response.body());
            }

            @Override
            public void onFailure(Call<JsonObject> call, Throwable t) {
                callback.onCompleted(null);
            }
        });
    }


    /**
     * Requests a stock notification for a product and combination; the attribute id is sent even
     * when it is 0, and customer_email is added only for a non-null email. Each branch below gives
     * the callback an ApiResult whose boolean tells success and whose message comes from the
     * server when it can be read.
     */
    public static void sendEmailNotification(final BaseActivity activity, int productId, int attributeId, final String email,
                                             final Callback<ApiResult<Boolean>> callback) {
        JsonObject data = new JsonObject();
        data.addProperty("id_product", productId);
        data.addProperty("id_product_attribute", attributeId);

        if (email != null) {
            data.addProperty("customer_email", email);
        }

        CartService service = createHttpClient(activity);
        Call<JsonObject> call = service.sendMailNotification(data);
        call.enqueue(new retrofit2.Callback<JsonObject>() {

            @Override
            public void onResponse(Call<JsonObject> call, Response<JsonObject> response) {
                JsonObject body = response.body();
                if (body != null) {
                    // A non-null body means a 2xx answer, but only exactly 200 counts as success,
                    // so a 201 or 202 with a JSON body is reported as false while still carrying
                    // the server's message.
                    String message = body.get("message").getAsString();
                    if (response.code() == 200) {
                        callback.onCompleted(new ApiResult<>(true, message));
                    } else {
                        callback.onCompleted(new ApiResult<>(false, message));
                    }
                } else {
                    // Starts from the localized failure text and replaces it only if the error
                    // body is a JSON object with a message key; for example {"message":"Invalid
                    // email"} yields false with that text, while an empty or non-JSON error body
                    // keeps the default.
                    String errorMessage = activity.getString(R.string.failed_to_send_email_notification);

                    // Use the server's message from the error body when there is one
                    try {
                        // string() consumes the error body, so it is read a single time into
                        // bodyString.
                        ResponseBody body2 = response.errorBody();
                        if (body2 != null) {
                            String bodyString = body2.string();
                            if (bodyString != null && !bodyString.isEmpty()) {

                                JsonElement element = new JsonParser().parse(bodyString);

                                // getAsJsonObject throws if the body is a JSON array or a
                                // primitive. That exception is caught below like a parse error,
                                // and the finally block still runs.
                                JsonObject errorBody = element.getAsJsonObject();
                                if (errorBody.has("message"))
                                    errorMessage = errorBody.get("message").getAsString();
                            }
                        }

                    } catch (IOException | RuntimeException e) {
                        // Read and parse errors only log; errorMessage keeps whatever value it had
                        // reached.
                        e.printStackTrace();
                    } finally {
                        // Placing the callback in finally makes it fire exactly once on this path,
                        // whether parsing succeeded, threw or found no message key.
                        callback.onCompleted(new ApiResult<>(false, errorMessage));
                    }
                }
            }

            @Override
            public void onFailure(Call<JsonObject> call, Throwable t) {
                // Network failures use a separate failure string from the HTTP error path above.
                callback.onCompleted(new ApiResult<>(false, activity.getString(R.string.failed_to_send_email_notification2)));
            }
        });
    }

    /**
     * Confirms a web gateway payment for the given cart and hands the callback the order reference
     * string, or null for any failure, including a failed re-login; on success the reference is
     * also sent to the tracker with the success flag set.
     */
    public static void  validateWebgateway(final BaseActivity activity, final int cartId, final Callback<String> callback) {
        JsonObject data = new JsonObject();
        data.addProperty("id_cart", cartId);

        CartService service = createHttpClient(activity);
        Call<JsonObject> call = service.validateWebgateway(data);
        call.enqueue(new retrofit2.Callback<JsonObject>() {

            @Override
            public void onResponse(Call<JsonObject> call, Response<JsonObject> response) {
                // Same re-login and retry pattern as addToCart; when login fails the callback gets
                // null before handleAuthFailure runs.
                if (isUnauthorized(response.code())) {
                    ShopRepository.ensureLoggedIn(activity, new Callback<ApiResult<Boolean>>() {
                        @Override
                        public void onCompleted(ApiResult<Boolean> value) {
                            if (value.getResult()) {
                                validateWebgateway(activity, cartId, callback);
                            } else {
                                callback.onCompleted(null);
                                activity.handleAuthFailure(true);
                            }
                        }
                    });
                    return;
                }
                // A non-2xx answer tracks the order with the success flag cleared when a body with
                // a reference is present; the caller gets null in every non-2xx case.
                if(!response.isSuccessful()){
                    if(response.body() != null && BaseRepository.getStringOrEmpty(response.body().get("reference")) != null){
                        activity.getTracker().trackOrderConfirm(BaseRepository.getStringOrEmpty(response.body().get("reference")), false, null);
                    }
                    callback.onCompleted(null);
                }
                else{
                    // When the request succeeds but there is no body or no reference, the callback
                    // gets null.
                    if(response.body() != null && BaseRepository.getStringOrEmpty(response.body().get("reference")) != null){
                        activity.getTracker().trackOrderConfirm(BaseRepository.getStringOrEmpty(response.body().get("reference")), true, null);
                        callback.onCompleted(BaseRepository.getStringOrEmpty(response.body().get("reference")));
                    } else {
                        callback.onCompleted(null);
                    }
                }

            }

            @Override
            public void onFailure(Call<JsonObject> call, Throwable t) {
                callback.onCompleted(null);
            }
        });
    }

    /**
     * Lists payment methods with a POST that has no body; the callback gets the JSON array on a
     * 2xx answer and null on HTTP error, network failure or failed re-login.
     */
    public static void getPaymentMethods(final BaseActivity activity, final Callback<JsonArray> callback) {
        CartService service = createHttpClient(activity);
        Call<JsonArray> call = service.getPaymentMethods();
        call.enqueue(new retrofit2.Callback<JsonArray>() {

            @Override
            public void onResponse(Call<JsonArray> call, Response<JsonArray> response) {
                if (isUnauthorized(response.code())) {
                    ShopRepository.ensureLoggedIn(activity, new Callback<ApiResult<Boolean>>() {
                        @Override
                        public void onCompleted(ApiResult<Boolean> value) {
                            if (value.getResult()) {
                                getPaymentMethods(activity, callback);
                            } else {
                                callback.onCompleted(null);
                                activity.handleAuthFailure(true);
                            }
                        }
                    });
                    return;
                }
                JsonArray array = null;

                // An empty array [] still passes and reaches the callback as a non-null empty
                // array, so null means failure while empty means no methods were returned.
                if (response.isSuccessful() && response.body() != null) {
                    if (response.body().isJsonArray()) {
                        array = response.body().getAsJsonArray();
                    }
                }

                callback.onCompleted(array);
            }

            @Override
            public void onFailure(Call<JsonArray> call, Throwable t) {
                callback.onCompleted(null);
            }
        });
    }

    /**
     * Confirms a charge for the given cart, sending the email as note, the cart id as id_cart and
     * the nonce as charge_id. Results and tracking follow validateWebgateway: the order reference
     * on success, null otherwise.
     */
    public static void validateSatispayPayment(final BaseActivity activity, final String email, final int currentCartId, final String nonce, final Callback<String> callback){
        JsonObject data = new JsonObject();
        data.addProperty("note", email);
        data.addProperty("id_cart", currentCartId);
        data.addProperty("charge_id", nonce);

        CartService service = createHttpClient(activity);
        Call<JsonObject> call = service.validateSatispay(data);
        call.enqueue(new retrofit2.Callback<JsonObject>() {

            @Override
            public void onResponse(Call<JsonObject> call, Response<JsonObject> response) {
                if (isUnauthorized(response.code())) {
                    ShopRepository.ensureLoggedIn(activity, new Callback<ApiResult<Boolean>>() {
                        @Override
                        public void onCompleted(ApiResult<Boolean> value) {
                            if (value.getResult()) {
                                validateSatispayPayment(activity, email, currentCartId, nonce, callback);
                            } else {
                                callback.onCompleted(null);
                                activity.handleAuthFailure(true);
                            }
                        }
                    });
                    return;
                }
                // The non-2xx branch mirrors validateWebgateway, tracking a failed confirmation
                // only when a body with a reference is present.
                if(!response.isSuccessful()){
                    if(response.body() != null && BaseRepository.getStringOrEmpty(response.body().get("reference")) != null){
                        activity.getTracker().trackOrderConfirm(BaseRepository.getStringOrEmpty(response.body().get("reference")), false, null);
                    }
                    callback.onCompleted(null);
                }
                else{
                    // When the request succeeds but there is no reference, the callback gets
                    // null, just as in validateWebgateway.
                    if(response.body() != null && BaseRepository.getStringOrEmpty(response.body().get("reference")) != null){
                        activity.getTracker().trackOrderConfirm(BaseRepository.getStringOrEmpty(response.body().get("reference")), true, null);
                        callback.onCompleted(BaseRepository.getStringOrEmpty(response.body().get("reference")));
                    } else {
                        callback.onCompleted(null);
                    }
                }
            }

            @Override
            public void onFailure(Call<JsonObject> call, Throwable t) {
                callback.onCompleted(null);
            }
        });
    }

    /**
     * Applies a coupon code to the cart; the callback gets the updated cart JSON with any server
     * message, or null with a message on failure, and null itself when re-login fails.
     */
    public static void applyCoupon(final BaseActivity activity, final String id, final Callback<ApiResult<JsonObject>> callback) {
        JsonObject data = new JsonObject();
        data.addProperty("coupon_code", id);

        CartService service = createHttpClient(activity);
        Call<JsonObject> call = service.applyCoupon(data);
        call.enqueue(new retrofit2.Callback<JsonObject>() {

            @Override
            public void onResponse(Call<JsonObject> call, Response<JsonObject> response) {
                if (isUnauthorized(response.code())) {
                    ShopRepository.ensureLoggedIn(activity, new Callback<ApiResult<Boolean>>() {
                        @Override
                        public void onCompleted(ApiResult<Boolean> value) {
                            if (value.getResult()) {
                                applyCoupon(activity, id, callback);
                            } else {
                                callback.onCompleted(null);
                                activity.handleAuthFailure(true);
                            }
                        }
                    });
                    return;
                }

                // The discount is tracked before the outcome is known, so rejected codes are
                // tracked as well.
                activity.getTracker().trackDiscountAdd(id);
                if (response.body() != null && response.isSuccessful()) {
                    callback.onCompleted(new ApiResult<>(response.body(), extractErrorMessage(response)));
                } else {
                    // Server message first, localized voucher failure text as fallback; the
                    // network failure path below always uses the fallback.
                    String errorMessage = extractErrorMessage(response);
                    if (errorMessage == null) {
                        errorMessage = activity.getString(R.string.failed_to_validate_voucher);
                    }

                    callback.onCompleted(new ApiResult<>(null, errorMessage));
                }
            }

            @Override
            public void onFailure(Call<JsonObject> call, Throwable t) {
                callback.onCompleted(new ApiResult<>(null, activity.getString(R.string.failed_to_validate_voucher)));
            }
        });
    }



    /**
     * Starts a payment with no extra data, so the request carries no extra key at all.
     */
    public static void initPayment(final BaseActivity activity, final String gateway, final String email, final Callback<JsonObject> callback) {
        initPaymentWithExtra(activity, gateway, email, null, callback);
    }

    /**
     * Starts a payment for the chosen gateway: payment_method and note are always sent, note as an
     * empty string when email is null, and the extra object is nested under extra only when given.
     * The callback receives the raw JSON body on 2xx and null on HTTP error, network failure or
     * failed re-login.
     */
    public static void initPaymentWithExtra(final BaseActivity activity, final String gateway, final String email, final JsonObject extra, final Callback<JsonObject> callback) {
        JsonObject data = new JsonObject();
        data.addProperty("payment_method", gateway);
        data.addProperty("note", email != null ? email : "");

        if (extra != null)
            data.add("extra", extra);

        CartService service = createHttpClient(activity);
        Call<JsonObject> call = service.initPayment(data);
        call.enqueue(new retrofit2.Callback<JsonObject>() {

            @Override
            public void onResponse(Call<JsonObject> call, Response<JsonObject> response) {
                // OkHttp's toMultimap matches header names regardless of case, so this finds
                // Set-Cookie however the server spells it; each header line holds one cookie.
                List<String> cookieList = response.headers().toMultimap().get("set-cookie");
                if (cookieList != null && !cookieList.isEmpty()) {
                    // The set drops exact duplicate header lines and does not keep their order.
                    Set<String> cookies = new HashSet<>();

                    for (String cookie : cookieList) {
                        cookies.add(cookie);

                        Log.v("OkHttp", "Retrived header: " + cookie);
                    }

                    // Cookies are stored before the unauthorized check, so those sent with an
                    // unauthorized answer are kept for the retry as well.
                    CookieStorage.setCookies(activity, cookies);
                }

                if (isUnauthorized(response.code())) {
                    ShopRepository.ensureLoggedIn(activity, new Callback<ApiResult<Boolean>>() {
                        @Override
                        public void onCompleted(ApiResult<Boolean> value) {
                            if (value.getResult()) {
                                initPaymentWithExtra(activity, gateway, email, extra, callback);
                            } else {
                                callback.onCompleted(null);
                                activity.handleAuthFailure(true);
                            }
                        }
                    });
                    return;
                }

                callback.onCompleted(response.body());
            }

            @Override
            public void onFailure(Call<JsonObject> call, Throwable t) {
                callback.onCompleted(null);
            }
        });
    }


    public static void authorize(final BaseActivity activity, String referrer, final String url, String payload, final Callback<String> callback) {
        MediaType mediaType = MediaType.parse("application/x-www-form-urlencoded");
        // The payload is sent as given, so it must already be URL-encoded; OkHttp encodes the
        // string as UTF-8 and adds that charset to the content type.
        RequestBody body = RequestBody.create(mediaType, payload);

        CartService service = createHttpClient(activity);
        Call<ResponseBody> call = service.authorize(referrer, url, body);
        call.enqueue(new retrofit2.Callback<ResponseBody>() {

            @Override
            public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {

                // body() is null for any non-2xx answer, so errors return here before cookies are
                // read, unlike initPaymentWithExtra.
                if (response.body() == null) {
                    callback.onCompleted(null);
                    return;
                }

                try {
                    List<String> cookieList = response.headers().toMultimap().get("set-cookie");
                    if (cookieList != null && !cookieList.isEmpty()) {
                        Set<String> cookies = new HashSet<>();

                        for (String cookie : cookieList) {
                            cookies.add(cookie);
                            Log.v("OkHttp", "Retrieved header in authorize: " + cookie);
                            // Each cookie is also set in the WebView cookie store for this url, so
                            // a WebView that later loads it sends these cookies.
                            CookieManager.getInstance().setCookie(url, cookie);
                        }
                        CookieStorage.setCookies(activity, cookies);
                    }

                    // string() reads the whole body into memory and can be called once; an
                    // IOException while reading sends null instead.
                    callback.onCompleted(response.body().string());
                } catch (IOException e) {
                    e.printStackTrace();
                    callback.onCompleted(null);
                }
            }

            @Override
            public void onFailure(Call<ResponseBody> call, Throwable t) {
                callback.onCompleted(null);
            }
        });


    }

    /**
     * Confirms a payment from a client nonce, sending the email as note, the nonce as
     * payment_method_nonce and the sandbox flag as 1 or 0. Results follow the other validate
     * methods: the order reference on success, null otherwise.
     */
    public static void validatePaypalPayment(final BaseActivity activity, final String email, final String clientNonce, final boolean sandbox, final Callback<String> callback) {
        JsonObject data = new JsonObject();
        data.addProperty("note", email);
        data.addProperty("payment_method_nonce", clientNonce);
        data.addProperty("sandbox", sandbox ? 1 : 0);


        CartService service = createHttpClient(activity);
        Call<JsonObject> call = service.validatePaypal(data);
        call.enqueue(new retrofit2.Callback<JsonObject>() {

            @Override
            public void onResponse(Call<JsonObject> call, Response<JsonObject> response) {
                if (isUnauthorized(response.code())) {
                    ShopRepository.ensureLoggedIn(activity, new Callback<ApiResult<Boolean>>() {
                        @Override
                        public void onCompleted(ApiResult<Boolean> value) {
                            if (value.getResult()) {
                                validatePaypalPayment(activity, email, clientNonce, sandbox, callback);
                            } else {
                                callback.onCompleted(null);
                                activity.handleAuthFailure(true);
                            }
                        }
                    });
                    return;
                }
                if(!response.isSuccessful()){
                    if(response.body() != null && BaseRepository.getStringOrEmpty(response.body().get("reference")) != null){
                        activity.getTracker().trackOrderConfirm(BaseRepository.getStringOrEmpty(response.body().get("reference")), false, null);
                    }
                    callback.onCompleted(null);
                }
                else{
                    // When the request succeeds but there is no reference, the callback gets
                    // null, just as in the other validate methods.
                    if(response.body() != null && BaseRepository.getStringOrEmpty(response.body().get("reference")) != null){
                        activity.getTracker().trackOrderConfirm(BaseRepository.getStringOrEmpty(response.body().get("reference")), true, null);
                        callback.onCompleted(BaseRepository.getStringOrEmpty(response.body().get("reference")));
                    } else {
                        callback.onCompleted(null);
                    }
                }
            }


            @Override
            public void onFailure(Call<JsonObject> call, Throwable t) {
                callback.onCompleted(null);
            }
        });
    }

    /**
     * Builds a CartService proxy from BaseRepository.createRetrofit on every call, so each request
     * method works with its own service instance.
     */
    private static CartService createHttpClient(Context context) {
        Retrofit retrofit = createRetrofit(context);
        return retrofit.create(CartService.class);
    }

    /**
     * Asks the server to rebuild a cart from a past order. Unlike the other re-login paths, a
     * failed login gives the callback ApiResult(false, reorder failure text) instead of null, so
     * every path here hands over a wrapper.
     */
    public static void reorder(final BaseActivity activity, int orderId, final Callback<ApiResult<Boolean>> callback) {
        JsonObject data = new JsonObject();
        data.addProperty("id_order", orderId);

        CartService service = createHttpClient(activity);
        Call<JsonObject> call = service.reorder(data);
        call.enqueue(new retrofit2.Callback<JsonObject>() {

            @Override
            public void onResponse(Call<JsonObject> call, Response<JsonObject> response) {
                if (isUnauthorized(response.code())) {
                    ShopRepository.ensureLoggedIn(activity, value -> {
                        if (value.getResult()) {
                            reorder(activity, orderId, callback);
                        } else {
                            callback.onCompleted(new ApiResult<>(false, activity.getString(R.string.failed_to_reorder)));
                            activity.handleAuthFailure(true);
                        }
                    });
                    return;
                }

                if (response.body() != null && response.isSuccessful()) {
                    // The body's content is not passed on, only true with an empty message, so
                    // callers that need the new cart have to load it separately, for example with
                    // getCart.
                    callback.onCompleted(new ApiResult<>(true, ""));
                } else {
                    String errorMessage = extractErrorMessage(response);
                    if (errorMessage == null) {
                        errorMessage = activity.getString(R.string.failed_to_reorder);
                    }

                    callback.onCompleted(new ApiResult<>(false, errorMessage));
                }
            }

            @Override
            public void onFailure(Call<JsonObject> call, Throwable t) {
                callback.onCompleted(new ApiResult<>(false, activity.getString(R.string.failed_to_reorder)));
            }
        });
    }

    /**
     * Lists the carriers allowed for the cart. The response is typed as JsonElement so any JSON
     * shape parses; only an array reaches the callback, and an object such as {} or a primitive
     * yields null just like an HTTP error.
     */
    public static void getAllowedCarriers(final BaseActivity activity, final Callback<JsonArray> callback) {
        CartService service = createHttpClient(activity);
        Call<JsonElement> call = service.getAllowedCarriers();
        call.enqueue(new retrofit2.Callback<JsonElement>() {

            @Override
            public void onResponse(Call<JsonElement> call, Response<JsonElement> response) {
                if (isUnauthorized(response.code())) {
                    ShopRepository.ensureLoggedIn(activity, new Callback<ApiResult<Boolean>>() {
                        @Override
                        public void onCompleted(ApiResult<Boolean> value) {
                            if (value.getResult()) {
                                getAllowedCarriers(activity, callback);
                            } else {
                                callback.onCompleted(null);
                                activity.handleAuthFailure(true);
                            }
                        }
                    });
                    return;
                }
                JsonArray array = null;

                if (response.isSuccessful() && response.body() != null) {
                    if (response.body().isJsonArray()) {
                        array = response.body().getAsJsonArray();
                    }
                }

                callback.onCompleted(array);
            }

            @Override
            public void onFailure(Call<JsonElement> call, Throwable t) {
                callback.onCompleted(null);
            }
        });
    }

    /**
     * Removes a coupon code from the cart in the same way applyCoupon adds one: the removal is
     * tracked before the outcome is known, and failures carry the server message or a localized
     * fallback string.
     */
    public static void removeCoupon(final BaseActivity activity, final String couponCode, final Callback<ApiResult<JsonObject>> callback) {
        JsonObject data = new JsonObject();
        data.addProperty("coupon_code", couponCode);

        CartService service = createHttpClient(activity);
        Call<JsonObject> call = service.removeCoupon(data);
        call.enqueue(new retrofit2.Callback<JsonObject>() {

            @Override
            public void onResponse(Call<JsonObject> call, Response<JsonObject> response) {
                if (isUnauthorized(response.code())) {
                    ShopRepository.ensureLoggedIn(activity, new Callback<ApiResult<Boolean>>() {
                        @Override
                        public void onCompleted(ApiResult<Boolean> value) {
                            if (value.getResult()) {
                                removeCoupon(activity, couponCode, callback);
                            } else {
                                callback.onCompleted(null);
                                activity.handleAuthFailure(true);
                            }
                        }
                    });
                    return;
                }

                activity.getTracker().trackDiscountRemove(couponCode);
                if (response.body() != null && response.isSuccessful()) {
                    callback.onCompleted(new ApiResult<>(response.body(), extractErrorMessage(response)));
                } else {
                    String errorMessage = extractErrorMessage(response);
                    if (errorMessage == null) {
                        errorMessage = activity.getString(R.string.failed_to_delete_file);
                    }

                    callback.onCompleted(new ApiResult<>(null, errorMessage));
                }
            }

            @Override
            public void onFailure(Call<JsonObject> call, Throwable t) {
                callback.onCompleted(new ApiResult<>(null, activity.getString(R.string.failed_to_delete_file)));
            }
        });
    }


    /**
     * Retrofit endpoint declarations; relative paths resolve against the base URL set up in
     * createRetrofit. postCart and updateCart both POST a JSON object to the same cart path.
     */
    interface CartService {

        @POST("cart/payment_methods")
        Call<JsonArray> getPaymentMethods();

        @POST("cart")
        Call<JsonObject> postCart(@Body JsonObject data);

        /**
         * The argument becomes the payment_method query parameter, for example
         * cart?payment_method=abc.
         */
        @GET("cart")
        Call<JsonObject> getCartByPaymentMethod(@Query("payment_method") String idVoucher);

        @POST
        Call<ResponseBody> authorize(@Header("Referer") String referrer, @Url String url, @Body RequestBody body);

        /**
         * Typed as JsonElement so that non-array answers still parse and are filtered out in
         * getAllowedCarriers.
         */
        @GET("allowed_carriers")
        Call<JsonElement> getAllowedCarriers();

        @POST("cart")
        Call<JsonObject> updateCart(@Body JsonObject data);

        @GET("cart")
        Call<JsonObject> getCart();

        @POST("cart/coupon/apply")
        Call<JsonObject> applyCoupon(@Body JsonObject data);

        @POST("cart/coupon/remove")
        Call<JsonObject> removeCoupon(@Body JsonObject data);

        @POST("mail_notifications")
        Call<JsonObject> sendMailNotification(@Body JsonObject data);

        @POST("cart/init_payment")
        Call<JsonObject> initPayment(@Body JsonObject data);

        @POST("cart/validate_webgateway")
        Call<JsonObject> validateWebgateway(@Body JsonObject data);

        @POST("cart/validate_paypal")
        Call<JsonObject> validatePaypal(@Body JsonObject data);

        @POST("cart/validate_satispay")
        Call<JsonObject> validateSatispay(@Body JsonObject data);

        @POST("reorder")
        Call<JsonObject> reorder(@Body JsonObject data);
    }
}
