/*
 * Wraps the shop's REST endpoints in static methods that build a JSON or multipart body, enqueue
 * it through a Retrofit service, and turn the HTTP answer into a value for a caller's Callback.
 * Password and token logins share one handler that saves the returned token, name and customer id
 * into AuthStorage. Methods taking a BaseActivity share one pattern: on an unauthorized status
 * they run ensureLoggedIn from stored credentials, then repeat themselves with the same arguments,
 * or deliver null and call the activity's failure handler. Results always arrive through the
 * callback, never as return values.
 */
package unnamed;

import android.content.Context;
import android.util.Log;

import com.facebook.AccessToken;
import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.cynenix.mrshop.base.view.BaseActivity;

import java.io.File;
import java.io.IOException;
import java.util.HashMap;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;
import okhttp3.ResponseBody;
import retrofit2.Call;
import retrofit2.Response;
import retrofit2.http.Body;
import retrofit2.http.DELETE;
import retrofit2.http.GET;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.Part;
import retrofit2.http.PartMap;
import retrofit2.http.Path;
import retrofit2.http.Query;

/**
 * Static-only repository that uses createRetrofit and the JSON helpers from BaseRepository.
 */
public class ShopRepository extends BaseRepository {
    /**
     * Builds a fresh ShopService proxy on every call, so each request uses whatever createRetrofit
     * sets up for the given context at that moment.
     */
    private static ShopService createHttpClient(Context context) {
        return createRetrofit(context).create(ShopService.class);
    }

    /**
     * Re-authenticates silently from what AuthStorage holds and reports true through the callback
     * on success. A stored email and password win over a stored provider. A Facebook provider
     * needs a current, unexpired access token, and a Google provider needs a last signed-in
     * account. Every other case completes at once with false and the not-authenticated message,
     * without a network call. That includes an unknown provider name and an email stored without a
     * password.
     */
    public static void ensureLoggedIn(Context context, final Callback<ApiResult<Boolean>> callback) {

        final String email = AuthStorage.getEmail(context);
        final String password = AuthStorage.getPassword(context);
        final String provider = AuthStorage.getProvider(context);

        // Built up front so both fallthrough paths below share one failure result.
        final ApiResult<Boolean> failedAuth = new ApiResult<>(false, context.getString(R.string.not_authenticated_message));

        // Both values must be present. An email alone, with no password, moves on to the provider
        // check.
        if (email != null && password != null) {
            login(context, email, password, callback);
        }
        else if (provider != null) {
            // A break leaves the switch and reaches the failure callback below. The returns after
            // each login call keep that callback from firing a second time.
            switch (provider) {
                case "Facebook":
                    final AccessToken accessToken = AccessToken.getCurrentAccessToken();
                    if (accessToken != null && !accessToken.isExpired()) {
                        // Sends the token's expiry as milliseconds since the epoch. loginWithToken
                        // forwards it as expires_at because the value is positive.
                        loginWithToken(context, provider, accessToken.getToken(), accessToken.getExpires().getTime(), callback);
                        return;
                    }
                    break;
                case "Google":
                    final GoogleSignInAccount account = GoogleSignInHelper.getLastSignedInAccount(context);
                    if (account == null) {
                        Log.d("TAG", "Google was null");
                        break;
                    }
                    // Passes -1 as the expiry, so loginWithToken leaves expires_at out for Google.
                    loginWithToken(context, provider, account.b(), -1, callback);
                    return;
            }
            callback.onCompleted(failedAuth);
        } else {
            callback.onCompleted(failedAuth);
        }

    }

    /**
     * Shared response handler for password and token logins. Success needs HTTP 200 and a non-null
     * parsed body. The session is saved before the callback gets true, so code run from the
     * callback already sees the new token. email, password and provider are only the values to
     * persist: token logins pass null for the first two, and password logins pass null for the
     * provider.
     */
    private static retrofit2.Callback<JsonObject> createAuthCallback(final Context context, final String email, final String password, final String provider, final Callback<ApiResult<Boolean>> callback) {
        return new retrofit2.Callback<JsonObject>() {
            @Override
            public void onResponse(Call<JsonObject> call, Response<JsonObject> response) {
                final JsonObject responseBody = response.body();
                if (responseBody != null && response.code() == 200) {
                    final JsonObject user = asJsonObjectOrNull(responseBody.get("user"));
                    // A missing or non-object "user" field leaves the customer id at 0 instead of
                    // failing the login.
                    final int customerId = (user != null) ? getIntOrZero(user.get("id")) : 0;
                    saveSession(context, getStringOrEmpty(responseBody.get("token")), email, password, provider, getStringOrEmpty(responseBody.get("full_name")), customerId);
                    callback.onCompleted(new ApiResult<>(true, null));
                } else {
                    // Read before the status checks, but only the 400 branch uses it. That branch
                    // falls back to the incorrect-credentials text when the value is null.
                    final String errorMessage = extractErrorMessage(response);
                    // Status mapping: 400 prefers the server's message, and 500 gives the
                    // server-error text. 401 and any other status give the not-authenticated text,
                    // so a 403, for example, ends as not authenticated.
                    if (response.code() == 401)
                        callback.onCompleted(new ApiResult<>(false, context.getString(R.string.not_authenticated_message)));
                    else if (response.code() == 400)
                        callback.onCompleted(new ApiResult<>(false, (errorMessage == null) ? context.getString(R.string.user_name_password_are_incorrect_message) : errorMessage));
                    else if (response.code() == 500) {
                        callback.onCompleted(new ApiResult<>(false, context.getString(R.string.server_error_message)));
                    } else {
                        callback.onCompleted(new ApiResult<>(false, context.getString(R.string.not_authenticated_message)));
                    }
                }
            }

            @Override
            public void onFailure(Call<JsonObject> call, Throwable t) {
                // Network and conversion failures are reported like a rejected login, with the
                // not-authenticated message.
                callback.onCompleted(new ApiResult<>(false, context.getString(R.string.not_authenticated_message)));
            }
        };
    }

    /**
     * Exchanges a Facebook access token for a server session and hands the raw response body to
     * the caller. Nothing here calls saveSession, so storing the returned token is left to the
     * caller. No expiry is sent. Errors map to the same messages as in createAuthCallback, with a
     * null payload.
     */
    public static void loginWithFacebook(final Context context, AccessToken accessToken, final Callback<ApiResult<JsonObject>> callback) {

        final JsonObject rootObject = new JsonObject();
        rootObject.addProperty("provider", "Facebook");
        final JsonObject tokenObject = new JsonObject();
        tokenObject.addProperty("access_token", accessToken.getToken());
        rootObject.add("token", tokenObject);

        createHttpClient(context).socialLogin(rootObject).enqueue(new retrofit2.Callback<JsonObject>() {
            @Override
            public void onResponse(Call<JsonObject> call, Response<JsonObject> response) {
                final JsonObject responseBody = response.body();
                if (responseBody != null && response.code() == 200) {
                    // The whole body is passed on, including the token fields that saveSession
                    // would otherwise store.
                    callback.onCompleted(new ApiResult<>(responseBody, null));
                } else {
                    final String errorMessage = extractErrorMessage(response);
                    if (response.code() == 401)
                        callback.onCompleted(new ApiResult<JsonObject>(null, context.getString(R.string.not_authenticated_message)));
                    else if (response.code() == 400)
                        callback.onCompleted(new ApiResult<JsonObject>(null, (errorMessage == null) ? context.getString(R.string.user_name_password_are_incorrect_message) : errorMessage));
                    else if (response.code() == 500)
                        callback.onCompleted(new ApiResult<JsonObject>(null, context.getString(R.string.server_error_message)));
                    else {
                        callback.onCompleted(new ApiResult<JsonObject>(null, context.getString(R.string.not_authenticated_message)));
                    }
                }
            }

            @Override
            public void onFailure(Call<JsonObject> call, Throwable t) {
                callback.onCompleted(new ApiResult<JsonObject>(null, context.getString(R.string.not_authenticated_message)));
            }
        });
    }

    /**
     * Builds the provider and token body, the same shape the two public social logins use.
     * expires_at is added only for a positive expirationTime, so 0 or -1 leaves it out. The
     * handler gets null for email and password, so saveSession keeps whatever pair was stored
     * before.
     */
    private static void loginWithToken(final Context context, final String provider, final String accessToken, final long expirationTime, final Callback<ApiResult<Boolean>> callback) {
        final JsonObject rootObject = new JsonObject();
        rootObject.addProperty("provider", provider);
        final JsonObject tokenObject = new JsonObject();
        tokenObject.addProperty("access_token", accessToken);
        if (expirationTime > 0)
            tokenObject.addProperty("expires_at", expirationTime);
        rootObject.add("token", tokenObject);

        createHttpClient(context).socialLogin(rootObject).enqueue(createAuthCallback(context, null, null, provider, callback));
    }

    public static void login(final Context context, final String email, final String password, final Callback<ApiResult<Boolean>> callback) {
        // Sends the current guest id with the credentials, all as query parameters of a GET. Once
        // the login succeeds, saveSession resets the guest id to 0.
        createHttpClient(context).loginAsGuest(AuthStorage.getGuestId(context), email, password).enqueue(createAuthCallback(context, email, password, null, callback));
    }

    /**
     * Writes the session fields into AuthStorage, resetting the guest id to 0 and setting the
     * logged flag on every call. Email and password are written only when both are non-null, and
     * the provider only when it is non-null. A null argument therefore leaves the earlier stored
     * value in place rather than clearing it. Because ensureLoggedIn checks email and password
     * first, a stored pair keeps taking precedence after a later social login.
     */
    public static void saveSession(final Context context, final String authToken, final String email, final String password, final String provider, final String fullName, int customerId) {
        AuthStorage.setAuthToken(context, authToken);
        AuthStorage.setFullName(context, fullName);
        AuthStorage.setGuestId(context, 0);
        AuthStorage.setCustomerId(context, customerId);
        AuthStorage.setLogged(context, true);
        if (email != null && password != null) {
            AuthStorage.setEmail(context, email);
            AuthStorage.setPassword(context, password);
        }
        if (provider != null)
            AuthStorage.setProvider(context, provider);
    }

    /**
     * Creates an account. provider and identifier are sent only when both are non-null, so a plain
     * email signup omits them. Newsletter choices go as numbers here, while updateProfile sends
     * them as booleans. Success only reports true: no token is saved and nothing here logs the
     * user in. Every failure except a 401, or a 400 that carries a server message, falls back to
     * the not-registered text, network errors included.
     */
    public static void register(final Context context, final String provider, final String accessToken, int genderId, final String firstName, final String lastName, final String email, final String password, int newsLetterValue, int offersNewsLetterValue, final Callback<ApiResult<Boolean>> callback) {
        final JsonObject rootObject = new JsonObject();
        if (provider != null && accessToken != null) {
            rootObject.addProperty("provider", provider);
            rootObject.addProperty("identifier", accessToken);
        }

        rootObject.addProperty("email", email);
        rootObject.addProperty("password", password);
        rootObject.addProperty("firstname", firstName);
        rootObject.addProperty("lastname", lastName);
        rootObject.addProperty("gender", genderId);
        rootObject.addProperty("newsletter", newsLetterValue);
        rootObject.addProperty("newsletter_offers", offersNewsLetterValue);

        createHttpClient(context).signUp(rootObject).enqueue(new retrofit2.Callback<JsonObject>() {
            @Override
            public void onResponse(Call<JsonObject> call, Response<JsonObject> response) {
                final JsonObject responseBody = response.body();
                if (responseBody != null && response.code() == 200) {
                    callback.onCompleted(new ApiResult<>(true, null));
                } else {
                    final String errorMessage = extractErrorMessage(response);
                    if (response.code() == 401)
                        callback.onCompleted(new ApiResult<>(false, context.getString(R.string.not_authenticated_message)));
                    else if (response.code() == 400)
                        callback.onCompleted(new ApiResult<>(false, (errorMessage == null) ? context.getString(R.string.not_registered_message) : errorMessage));
                    else {
                        callback.onCompleted(new ApiResult<>(false, context.getString(R.string.not_registered_message)));
                    }
                }
            }

            @Override
            public void onFailure(Call<JsonObject> call, Throwable t) {
                callback.onCompleted(new ApiResult<>(false, context.getString(R.string.not_registered_message)));
            }
        });
    }

    /**
     * Exchanges a Google credential for a server session and returns the raw body, like
     * loginWithFacebook. isAuthToken picks the key: true sends the token as access_token, false
     * sends it as code. A positive expiresInSec is multiplied by 1000 before sending, so 3600
     * becomes 3600000 under expires_in. Zero or a negative value omits the field.
     */
    public static void loginWithGoogle(final Context context, String token, boolean isAuthToken, long expiresInSec, final Callback<ApiResult<JsonObject>> callback) {

        final JsonObject rootObject = new JsonObject();

        rootObject.addProperty("provider", "Google");
        final JsonObject tokenObject = new JsonObject();
        tokenObject.addProperty((isAuthToken) ? "access_token" : "code", token);
        if (expiresInSec > 0)
            tokenObject.addProperty("expires_in", expiresInSec * 1000);
        rootObject.add("token", tokenObject);

        createHttpClient(context).socialLogin(rootObject).enqueue(new retrofit2.Callback<JsonObject>() {

            @Override
            public void onResponse(Call<JsonObject> call, Response<JsonObject> response) {
                final JsonObject responseBody = response.body();
                if (responseBody != null && response.code() == 200) {
                    callback.onCompleted(new ApiResult<>(responseBody, null));
                } else {
                    // Same status mapping as loginWithFacebook: only a 400 may carry the server's
                    // own message, and 401, 500 and every other status give fixed strings.
                    final String errorMessage = extractErrorMessage(response);
                    if (response.code() == 401)
                        callback.onCompleted(new ApiResult<JsonObject>(null, context.getString(R.string.not_authenticated_message)));
                    else if (response.code() == 400)
                        callback.onCompleted(new ApiResult<JsonObject>(null, (errorMessage == null) ? context.getString(R.string.user_name_password_are_incorrect_message) : errorMessage));
                    else if (response.code() == 500)
                        callback.onCompleted(new ApiResult<JsonObject>(null, context.getString(R.string.server_error_message)));
                    else {
                        callback.onCompleted(new ApiResult<JsonObject>(null, context.getString(R.string.not_authenticated_message)));
                    }
                }
            }

            @Override
            public void onFailure(Call<JsonObject> call, Throwable t) {
                callback.onCompleted(new ApiResult<JsonObject>(null, context.getString(R.string.not_authenticated_message)));
            }
        });
    }

    /**
     * Loads the signed-in customer. Any status other than unauthorized passes response.body()
     * straight through, and Retrofit leaves that null for non-2xx answers. The callback therefore
     * gets null for server errors and network failures alike.
     */
    public static void getCustomer(final BaseActivity activity, final Callback<JsonObject> callback) {
        createHttpClient(activity).getCustomer().enqueue(new retrofit2.Callback<JsonObject>() {
            @Override
            public void onResponse(Call<JsonObject> call, Response<JsonObject> response) {
                // On an unauthorized answer, tries a silent re-login and repeats this same
                // request. Each repeat runs the full check again, so another unauthorized answer
                // starts another login.
                if (isUnauthorized(response.code())) {
                    ensureLoggedIn(activity, new Callback<ApiResult<Boolean>>() {
                        @Override
                        public void onCompleted(ApiResult<Boolean> result) {
                            if (result.getResult()) {
                                getCustomer(activity, callback);
                            } else {
                                // The caller is notified first, then the activity's
                                // authentication-failure handling runs.
                                callback.onCompleted(null);
                                activity.handleAuthenticationFailure(true);
                            }
                        }
                    });
                } else callback.onCompleted(response.body());
            }

            @Override
            public void onFailure(Call<JsonObject> call, Throwable t) {
                callback.onCompleted(null);
            }
        });
    }

    /**
     * Same re-login-and-repeat pattern as getCustomer, for the wishlist. Non-2xx answers reach the
     * callback as null.
     */
    public static void getWishlist(final BaseActivity activity, final Callback<JsonObject> callback) {
        createHttpClient(activity).getWishlist().enqueue(new retrofit2.Callback<JsonObject>() {
            @Override
            public void onResponse(Call<JsonObject> call, Response<JsonObject> response) {
                if (isUnauthorized(response.code())) {
                    ensureLoggedIn(activity, new Callback<ApiResult<Boolean>>() {
                        @Override
                        public void onCompleted(ApiResult<Boolean> result) {
                            if (result.getResult()) {
                                getWishlist(activity, callback);
                            } else {
                                callback.onCompleted(null);
                                activity.handleAuthenticationFailure(true);
                            }
                        }
                    });
                } else callback.onCompleted(response.body());
            }

            @Override
            public void onFailure(Call<JsonObject> call, Throwable t) {
                callback.onCompleted(null);
            }
        });
    }

    /**
     * Adds a product by id. The tracker records the add for any answer that is not unauthorized,
     * before success is checked. The callback gets the body only for a 2xx answer with a parsed
     * body, and null otherwise.
     */
    public static void addToWishlist(final BaseActivity activity, final int productId, final Callback<JsonObject> callback) {
        final JsonObject rootObject = new JsonObject();
        rootObject.addProperty("id_product", productId);

        createHttpClient(activity).addProductToWishlist(rootObject).enqueue(new retrofit2.Callback<JsonObject>() {
            @Override
            public void onResponse(Call<JsonObject> call, Response<JsonObject> response) {
                if (isUnauthorized(response.code())) {
                    ensureLoggedIn(activity, new Callback<ApiResult<Boolean>>() {
                        @Override
                        public void onCompleted(ApiResult<Boolean> result) {
                            if (result.getResult()) {
                                // The retry reuses productId, so the repeated request sends the
                                // same body.
                                addToWishlist(activity, productId, callback);
                            } else {
                                callback.onCompleted(null);
                                activity.handleAuthenticationFailure(true);
                            }
                        }
                    });
                } else {
                    activity.getTracker().trackWishlistAdd(productId, true);
                    callback.onCompleted(response.body() != null && response.isSuccessful() ? response.body() : null);
                }
            }

            @Override
            public void onFailure(Call<JsonObject> call, Throwable t) {
                callback.onCompleted(null);
            }
        });
    }

    /**
     * Mirror of addToWishlist against the remove endpoint. It reports through trackWishlistAdd
     * with false, where the add path passes true.
     */
    public static void removeFromWishlist(final BaseActivity activity, final int productId, final Callback<JsonObject> callback) {
        final JsonObject rootObject = new JsonObject();
        rootObject.addProperty("id_product", productId);

        createHttpClient(activity).removeProductFromWishlist(rootObject).enqueue(new retrofit2.Callback<JsonObject>() {
            @Override
            public void onResponse(Call<JsonObject> call, Response<JsonObject> response) {
                if (isUnauthorized(response.code())) {
                    ensureLoggedIn(activity, new Callback<ApiResult<Boolean>>() {
                        @Override
                        public void onCompleted(ApiResult<Boolean> result) {
                            if (result.getResult()) {
                                removeFromWishlist(activity, productId, callback);
                            } else {
                                callback.onCompleted(null);
                                activity.handleAuthenticationFailure(true);
                            }
                        }
                    });
                } else {
                    activity.getTracker().trackWishlistAdd(productId, false);
                    callback.onCompleted(response.body() != null && response.isSuccessful() ? response.body() : null);
                }
            }

            @Override
            public void onFailure(Call<JsonObject> call, Throwable t) {
                callback.onCompleted(null);
            }
        });
    }

    /**
     * The service declares a JsonArray result, so a body that is not a JSON array fails conversion
     * and reaches onFailure, giving null. getNotifications differs: it receives a JsonElement and
     * checks the shape itself.
     */
    public static void getVouchers(final BaseActivity activity, final Callback<JsonArray> callback) {
        createHttpClient(activity).getVouchers().enqueue(new retrofit2.Callback<JsonArray>() {
            @Override
            public void onResponse(Call<JsonArray> call, Response<JsonArray> response) {
                if (isUnauthorized(response.code())) {
                    ensureLoggedIn(activity, new Callback<ApiResult<Boolean>>() {
                        @Override
                        public void onCompleted(ApiResult<Boolean> result) {
                            if (result.getResult()) {
                                getVouchers(activity, callback);
                            } else {
                                callback.onCompleted(null);
                                activity.handleAuthenticationFailure(true);
                            }
                        }
                    });
                } else callback.onCompleted(response.body());
            }

            @Override
            public void onFailure(Call<JsonArray> call, Throwable t) {
                callback.onCompleted(null);
            }
        });
    }

    /**
     * Fetches one order by id through the URL path, with the same retry pattern. A non-2xx answer
     * yields a null body.
     */
    public static void getOrder(final BaseActivity activity, final int orderId, final Callback<JsonObject> callback) {
        createHttpClient(activity).getOrder(orderId).enqueue(new retrofit2.Callback<JsonObject>() {
            @Override
            public void onResponse(Call<JsonObject> call, Response<JsonObject> response) {
                if(isUnauthorized(response.code())){
                    ensureLoggedIn(activity, new Callback<ApiResult<Boolean>>() {
                        @Override
                        public void onCompleted(ApiResult<Boolean> result) {
                            if(result.getResult()){
                                getOrder(activity, orderId, callback);
                            } else {
                                callback.onCompleted(null);
                                activity.handleAuthenticationFailure(true);
                            }
                        }
                    });
                } else{
                    callback.onCompleted(response.body());
                }
            }

            @Override
            public void onFailure(Call<JsonObject> call, Throwable t) {
                callback.onCompleted(null);
            }
        });
    }

    /**
     * Sends a contact form as multipart. The callback gets true only for HTTP 200, and false for
     * other statuses and network failures. It gets null when a forced re-login fails, so callers
     * must handle all three values. The file is attached only when it is non-null and exists on
     * disk; otherwise the plain form endpoint is used.
     */
    public static void sendContactMessage(final BaseActivity activity, final boolean agree, final String email, final String message, final int contactId, final int orderId, final File file, final Callback<Boolean> callback) {
        // Built first so the plain request and the file request below share one handler. The retry
        // calls this method again with the same arguments and the same file.
        final retrofit2.Callback<JsonObject> responseCallback = new retrofit2.Callback<JsonObject>() {
            @Override
            public void onResponse(Call<JsonObject> call, Response<JsonObject> response) {
                if (isUnauthorized(response.code())) {
                    ensureLoggedIn(activity, new Callback<ApiResult<Boolean>>() {
                        @Override
                        public void onCompleted(ApiResult<Boolean> result) {
                            if (result.getResult()) {
                                sendContactMessage(activity, agree, email, message, contactId, orderId, file, callback);
                            } else {
                                callback.onCompleted(null);
                                activity.handleAuthenticationFailure(true);
                            }
                        }
                    });
                } else callback.onCompleted((response.code() == 200));
            }

            @Override
            public void onFailure(Call<JsonObject> call, Throwable t) {
                callback.onCompleted(false);
            }
        };

        final Map<String, RequestBody> requestBodyMap = new HashMap<>();
        // String.valueOf turns a null email or message into the text "null" rather than dropping
        // the part. getBytes uses the platform default charset.
        requestBodyMap.put("email", RequestBody.create(MediaType.parse("text/plain"), String.valueOf(email).getBytes()));
        requestBodyMap.put("agree", RequestBody.create(MediaType.parse("text/plain"), String.valueOf(agree).getBytes()));
        requestBodyMap.put("message", RequestBody.create(MediaType.parse("text/plain"), String.valueOf(message).getBytes()));
        requestBodyMap.put("id_contact", RequestBody.create(MediaType.parse("text/plain"), String.valueOf(contactId).getBytes()));
        // id_order is sent only for a positive id, so 0 or a negative value links no order.
        if (orderId > 0)
            requestBodyMap.put("id_order", RequestBody.create(MediaType.parse("text/plain"), String.valueOf(orderId).getBytes()));

        final Call<JsonObject> request;
        if (file != null && file.exists()) {
            final RequestBody requestFile = RequestBody.create(MediaType.parse("image/*"), file);
            final MultipartBody.Part body = MultipartBody.Part.createFormData("file", file.getName(), requestFile);
            request = createHttpClient(activity).sendContactWithFile(requestBodyMap, body);
        } else request = createHttpClient(activity).sendContact(requestBodyMap);


        // Runs only after one of the two branches has assigned request, so exactly one of the two
        // endpoints is called.
        request.enqueue(responseCallback);
    }

    public static void getContacts(final BaseActivity activity, final Callback<JsonObject> callback) {
        createHttpClient(activity).getContacts().enqueue(new retrofit2.Callback<JsonObject>() {
            @Override
            public void onResponse(Call<JsonObject> call, Response<JsonObject> response) {
                if (isUnauthorized(response.code())) {
                    ensureLoggedIn(activity, new Callback<ApiResult<Boolean>>() {
                        @Override
                        public void onCompleted(ApiResult<Boolean> result) {
                            if (result.getResult()) {
                                getContacts(activity, callback);
                            } else {
                                callback.onCompleted(null);
                                activity.handleAuthenticationFailure(true);
                            }
                        }
                    });
                } else callback.onCompleted(response.body());
            }

            @Override
            public void onFailure(Call<JsonObject> call, Throwable t) {
                callback.onCompleted(null);
            }
        });
    }

    /**
     * Pages through notifications by offset, sent as a string query parameter. The raw JsonElement
     * is delivered as an array only when the answer is 2xx, has a body, and that body is a JSON
     * array. Any other shape, such as an object, gives null.
     */
    public static void getNotifications(final BaseActivity activity, final int offset, final int limit, final Callback<JsonArray> callback) {
        createHttpClient(activity).getNotifications(String.valueOf(offset)).enqueue(new retrofit2.Callback<JsonElement>() {
            @Override
            public void onResponse(Call<JsonElement> call, Response<JsonElement> response) {
                if (isUnauthorized(response.code())) {
                    ensureLoggedIn(activity, new Callback<ApiResult<Boolean>>() {
                        @Override
                        public void onCompleted(ApiResult<Boolean> result) {
                            if (result.getResult()) {
                                getNotifications(activity, offset, limit, callback);
                            } else {
                                callback.onCompleted(null);
                                activity.handleAuthenticationFailure(true);
                            }
                        }
                    });
                } else {
                    // Example: a 200 answer with {} delivers null, while a 200 answer with []
                    // delivers an empty array.
                    final JsonArray array = ((response.isSuccessful() && response.body() != null && response.body().isJsonArray())) ? response.body().getAsJsonArray() : null;
                    callback.onCompleted(array);
                }
            }

            @Override
            public void onFailure(Call<JsonElement> call, Throwable t) {
                callback.onCompleted(null);
            }
        });
    }

    /**
     * Same offset paging and array check as getNotifications, against the orders endpoint.
     */
    public static void getOrders(final BaseActivity activity, final int offset, final int limit, final Callback<JsonArray> callback) {
        createHttpClient(activity).getOrders(String.valueOf(offset)).enqueue(new retrofit2.Callback<JsonElement>() {
            @Override
            public void onResponse(Call<JsonElement> call, Response<JsonElement> response) {
                if (isUnauthorized(response.code())) {
                    ensureLoggedIn(activity, new Callback<ApiResult<Boolean>>() {
                        @Override
                        public void onCompleted(ApiResult<Boolean> result) {
                            if (result.getResult()) {
                                getOrders(activity, offset, limit, callback);
                            } else {
                                callback.onCompleted(null);
                                activity.handleAuthenticationFailure(true);
                            }
                        }
                    });
                } else {
                    final JsonArray array = ((response.isSuccessful() && response.body() != null && response.body().isJsonArray())) ? response.body().getAsJsonArray() : null;
                    callback.onCompleted(array);
                }
            }

            @Override
            public void onFailure(Call<JsonElement> call, Throwable t) {
                callback.onCompleted(null);
            }
        });
    }

    /**
     * Updates the customer's profile, sending the newsletter flags as JSON booleans. The callback
     * gets true only for HTTP 200 with a parsed body, false for other statuses and network
     * failures, and null if the forced re-login fails. The tracker records the edit for every
     * non-unauthorized answer, failed ones included.
     */
    public static void updateProfile(final BaseActivity activity, final String firstName, final String lastName, final int genderId, final String email, final boolean newsLetter, final boolean newsLetterOffer, final Callback<Boolean> callback) {
        final JsonObject rootObject = new JsonObject();
        rootObject.addProperty("firstname", firstName);
        rootObject.addProperty("lastname", lastName);
        rootObject.addProperty("gender", genderId);
        rootObject.addProperty("email", email);
        rootObject.addProperty("newsletter", newsLetter);
        rootObject.addProperty("newsletter_offers", newsLetterOffer);
        createHttpClient(activity).updateCustomer(rootObject).enqueue(new retrofit2.Callback<JsonObject>() {
            @Override
            public void onResponse(Call<JsonObject> call, Response<JsonObject> response) {
                if (isUnauthorized(response.code())) {
                    ensureLoggedIn(activity, new Callback<ApiResult<Boolean>>() {
                        @Override
                        public void onCompleted(ApiResult<Boolean> result) {
                            if (result.getResult()) {
                                updateProfile(activity, firstName, lastName, genderId, email, newsLetter, newsLetterOffer, callback);
                            } else {
                                callback.onCompleted(null);
                                activity.handleAuthenticationFailure(true);
                            }
                        }
                    });
                } else {
                    activity.getTracker().trackEditProfileData();
                    callback.onCompleted(response.body() != null && response.code() == 200);
                }
            }

            @Override
            public void onFailure(Call<JsonObject> call, Throwable t) {
                callback.onCompleted(false);
            }
        });
    }

    /**
     * Asks the server for a password reset for the email, passed as a GET query parameter. An
     * unauthorized answer still goes through the re-login path, which fails when no credentials
     * are stored. On success, the message slot holds whatever extractErrorMessage returns for the
     * response. A 400 may carry the server's message; every other failure falls back to the
     * generic server error.
     */
    public static void requestPasswordReset(final BaseActivity activity, final String email, final Callback<ApiResult<Boolean>> callback) {
        createHttpClient(activity).requestPasswordReset(email).enqueue(new retrofit2.Callback<JsonObject>() {
            @Override
            public void onResponse(Call<JsonObject> call, Response<JsonObject> response) {
                if (isUnauthorized(response.code())) {
                    ensureLoggedIn(activity, new Callback<ApiResult<Boolean>>() {
                        @Override
                        public void onCompleted(ApiResult<Boolean> result) {
                            if (result.getResult()) {
                                requestPasswordReset(activity, email, callback);
                            } else {
                                callback.onCompleted(null);
                                activity.handleAuthenticationFailure(true);
                            }
                        }
                    });
                } else {
                    final JsonObject responseBody = response.body();
                    if (responseBody != null && response.code() == 200) {
                        callback.onCompleted(new ApiResult<>(true, extractErrorMessage(response)));
                    } else {
                        final String errorMessage = extractErrorMessage(response);
                        if (response.code() == 400)
                            callback.onCompleted(new ApiResult<>(false, (errorMessage == null) ? activity.getString(R.string.error_server_generic) : errorMessage));
                        else
                            callback.onCompleted(new ApiResult<>(false, activity.getString(R.string.error_server_generic)));
                    }
                }
            }

            @Override
            public void onFailure(Call<JsonObject> call, Throwable t) {
                callback.onCompleted(new ApiResult<>(false, activity.getString(R.string.error_server_generic)));
            }
        });
    }

    /**
     * Changes the password by sending the old and new values in the body. Results map as in
     * requestPasswordReset. The tracker records the attempt for every non-unauthorized answer,
     * before the outcome is checked.
     */
    public static void editPassword(final BaseActivity activity, final String oldPassword, final String newPassword, final Callback<ApiResult<Boolean>> callback) {
        final JsonObject rootObject = new JsonObject();
        rootObject.addProperty("old_password", oldPassword);
        rootObject.addProperty("new_password", newPassword);
        createHttpClient(activity).editPassword(rootObject).enqueue(new retrofit2.Callback<JsonObject>() {
            @Override
            public void onResponse(Call<JsonObject> call, Response<JsonObject> response) {
                if (isUnauthorized(response.code())) {
                    ensureLoggedIn(activity, new Callback<ApiResult<Boolean>>() {
                        @Override
                        public void onCompleted(ApiResult<Boolean> result) {
                            if (result.getResult()) {
                                editPassword(activity, oldPassword, newPassword, callback);
                            } else {
                                callback.onCompleted(null);
                                activity.handleAuthenticationFailure(true);
                            }
                        }
                    });
                } else {
                    activity.getTracker().trackEditPassword();
                    final JsonObject responseBody = response.body();
                    if (responseBody != null && response.code() == 200) {
                        callback.onCompleted(new ApiResult<>(true, extractErrorMessage(response)));
                    } else {
                        final String errorMessage = extractErrorMessage(response);
                        if (response.code() == 400)
                            callback.onCompleted(new ApiResult<>(false, (errorMessage == null) ? activity.getString(R.string.error_server_generic) : errorMessage));
                        else
                            callback.onCompleted(new ApiResult<>(false, activity.getString(R.string.error_server_generic)));
                    }
                }
            }

            @Override
            public void onFailure(Call<JsonObject> call, Throwable t) {
                callback.onCompleted(new ApiResult<>(false, activity.getString(R.string.error_server_generic)));
            }
        });
    }

    /**
     * Same array check as getNotifications: a 2xx JSON array is delivered, and anything else
     * becomes null.
     */
    public static void getAddresses(final BaseActivity activity, final Callback<JsonArray> callback) {
        createHttpClient(activity).getAddresses().enqueue(new retrofit2.Callback<JsonElement>() {
            @Override
            public void onResponse(Call<JsonElement> call, Response<JsonElement> response) {
                if (isUnauthorized(response.code())) {
                    ensureLoggedIn(activity, new Callback<ApiResult<Boolean>>() {
                        @Override
                        public void onCompleted(ApiResult<Boolean> result) {
                            if (result.getResult()) {
                                getAddresses(activity, callback);
                            } else {
                                callback.onCompleted(null);
                                activity.handleAuthenticationFailure(true);
                            }
                        }
                    });
                } else {
                    final JsonArray array = ((response.isSuccessful() && response.body() != null && response.body().isJsonArray())) ? response.body().getAsJsonArray() : null;
                    callback.onCompleted(array);
                }
            }

            @Override
            public void onFailure(Call<JsonElement> call, Throwable t) {
                callback.onCompleted(null);
            }
        });
    }

    /**
     * Deletes an address by id in the path. Success reports true with the id as text in the
     * message slot, so 42 gives "42", letting the caller match the result to the address. A 400
     * maps to the code_1001 string; any other status, or a network failure, maps to code_1xx. The
     * tracker records the removal for any non-unauthorized answer, before the status is checked.
     */
    public static void deleteAddress(final BaseActivity activity, final int addressId, final Callback<ApiResult<Boolean>> callback) {
        createHttpClient(activity).deleteAddress(addressId).enqueue(new retrofit2.Callback<JsonObject>() {
            @Override
            public void onResponse(Call<JsonObject> call, Response<JsonObject> response) {
                if (isUnauthorized(response.code())) {
                    ensureLoggedIn(activity, new Callback<ApiResult<Boolean>>() {
                        @Override
                        public void onCompleted(ApiResult<Boolean> result) {
                            if (result.getResult()) {
                                deleteAddress(activity, addressId, callback);
                            } else {
                                callback.onCompleted(null);
                                activity.handleAuthenticationFailure(true);
                            }
                        }
                    });
                } else {
                    activity.getTracker().trackAddressRemove(addressId);
                    if (response.code() == 200)
                        callback.onCompleted(new ApiResult<>(true, String.valueOf(addressId)));
                    else if (response.code() == 400)
                        callback.onCompleted(new ApiResult<>(false, activity.getString(R.string.code_1001)));
                    else
                        callback.onCompleted(new ApiResult<>(false, activity.getString(R.string.code_1xx)));
                }
            }

            @Override
            public void onFailure(Call<JsonObject> call, Throwable t) {
                callback.onCompleted(new ApiResult<>(false, activity.getString(R.string.code_1xx)));
            }
        });
    }

    // An address id of 0 creates a new address, any other id updates the existing one.
    public static void saveAddress(final BaseActivity activity, final int addressId, final String alias, final String firstName, final String lastName, final String address1, final String address2, final String city, final String postcode, final int countryId, final int stateId, final String phone, final String phoneMobile, final String other, final String dni, final String company, final String vatNumber, final Callback<ApiResult<Boolean>> callback) {
        // Both branches below send this same body; the update branch adds only id_address.
        final JsonObject rootObject = new JsonObject();
        rootObject.addProperty("alias", alias);
        rootObject.addProperty("firstname", firstName);
        rootObject.addProperty("lastname", lastName);
        rootObject.addProperty("address1", address1);
        rootObject.addProperty("address2", address2);
        rootObject.addProperty("city", city);
        rootObject.addProperty("postcode", postcode);
        rootObject.addProperty("id_country", countryId);
        rootObject.addProperty("id_state", stateId);
        rootObject.addProperty("phone", phone);
        rootObject.addProperty("phone_mobile", phoneMobile);
        rootObject.addProperty("other", other);
        rootObject.addProperty("dni", dni);
        rootObject.addProperty("company", company);
        rootObject.addProperty("vat_number", vatNumber);

        final retrofit2.Callback<JsonObject> responseCallback;
        final Call<JsonObject> request;
        // The retry inside each callback calls saveAddress with the same addressId, so it rebuilds
        // the same kind of request.
        if (addressId == 0) {
            request = createHttpClient(activity).createAddress(rootObject);
            responseCallback = new retrofit2.Callback<JsonObject>() {
                @Override
                public void onResponse(Call<JsonObject> call, Response<JsonObject> response) {
                    if (isUnauthorized(response.code())) {
                        ensureLoggedIn(activity, new Callback<ApiResult<Boolean>>() {
                            @Override
                            public void onCompleted(ApiResult<Boolean> result) {
                                if (result.getResult()) {
                                    saveAddress(activity, addressId, alias, firstName, lastName, address1, address2, city, postcode, countryId, stateId, phone, phoneMobile, other, dni, company, vatNumber, callback);
                                } else {
                                    callback.onCompleted(null);
                                    activity.handleAuthenticationFailure(true);
                                }
                            }
                        });
                        // The return keeps the tracker and the result callback from running for
                        // the unauthorized answer; the repeated call reports instead.
                        return;
                    }
                    activity.getTracker().trackAddressCreate();
                    if (response.code() == 200) {
                        callback.onCompleted(new ApiResult<>(true, null));
                    } else {
                        // Default text used when the error body is missing, empty, not a JSON
                        // object, or has no "message" field.
                        String errorMessage = activity.getString(R.string.error_login_failed);
                        try {
                            final ResponseBody errorBody = response.errorBody();
                            if (errorBody != null) {
                                // string() reads the whole error stream, so the body is consumed
                                // here and cannot be read again.
                                final String errorJson = errorBody.string();
                                if (errorJson != null && !errorJson.isEmpty()) {
                                    // parse throws on malformed text, and getAsJsonObject throws
                                    // for an array or primitive. The RuntimeException branch below
                                    // catches both and keeps the default message.
                                    final JsonObject errorObject = new JsonParser().parse(errorJson).getAsJsonObject();
                                    if (errorObject.has("message"))
                                        errorMessage = errorObject.get("message").getAsString();
                                }
                            }
                        } catch (IOException | RuntimeException e) {
                            e.printStackTrace();
                        } finally {
                            // Calling back in finally gives exactly one failure result for a
                            // non-200 answer, whether parsing succeeded or threw.
                            callback.onCompleted(new ApiResult<>(false, errorMessage));
                        }
                    }
                }

                @Override
                public void onFailure(Call<JsonObject> call, Throwable t) {
                    // A network failure gets the connection error text rather than a server
                    // message.
                    callback.onCompleted(new ApiResult<>(false, activity.getString(R.string.error_connection)));
                }
            };
        } else {
            // The update sends the id twice: as id_address in the body and in the URL path.
            rootObject.addProperty("id_address", addressId);
            request = createHttpClient(activity).updateAddress(addressId, rootObject);
            responseCallback = new retrofit2.Callback<JsonObject>() {
                @Override
                public void onResponse(Call<JsonObject> call, Response<JsonObject> response) {
                    if (isUnauthorized(response.code())) {
                        ensureLoggedIn(activity, new Callback<ApiResult<Boolean>>() {
                            @Override
                            public void onCompleted(ApiResult<Boolean> result) {
                                if (result.getResult()) {
                                    saveAddress(activity, addressId, alias, firstName, lastName, address1, address2, city, postcode, countryId, stateId, phone, phoneMobile, other, dni, company, vatNumber, callback);
                                } else {
                                    callback.onCompleted(null);
                                    activity.handleAuthenticationFailure(true);
                                }
                            }
                        });
                        return;
                    }
                    // As in the create branch, tracking happens for every non-unauthorized answer,
                    // before the status check.
                    activity.getTracker().trackAddressEdit(addressId);
                    if (response.code() == 200) {
                        callback.onCompleted(new ApiResult<>(true, null));
                    } else {
                        // Default failure text for the update branch. The parsing rules match the
                        // create branch.
                        String errorMessage = activity.getString(R.string.error_registration_failed);
                        try {
                            final ResponseBody errorBody = response.errorBody();
                            if (errorBody != null) {
                                final String errorJson = errorBody.string();
                                if (errorJson != null && !errorJson.isEmpty()) {
                                    final JsonObject errorObject = new JsonParser().parse(errorJson).getAsJsonObject();
                                    if (errorObject.has("message"))
                                        errorMessage = errorObject.get("message").getAsString();
                                }
                            }
                        } catch (IOException | RuntimeException e) {
                            e.printStackTrace();
                        } finally {
                            callback.onCompleted(new ApiResult<>(false, errorMessage));
                        }
                    }
                }

                @Override
                public void onFailure(Call<JsonObject> call, Throwable t) {
                    callback.onCompleted(new ApiResult<>(false, activity.getString(R.string.error_connection)));
                }
            };
        }
        // Enqueued only after the if/else has assigned both the request and its handler, so
        // exactly one call goes out per invocation.
        request.enqueue(responseCallback);
    }


    /**
     * Retrofit declaration of the endpoints, resolved against the base URL that createRetrofit
     * sets up. The JsonElement return types let callers inspect the shape before treating it as an
     * array. The two contacts POSTs are multipart, one of them with an extra file part.
     */
    interface ShopService {
        @GET(value = "wishlist/mine")
        Call<JsonObject> getWishlist();

        /**
         * The guest id and credentials travel as query parameters of a GET, so they are part of
         * the request URL.
         */
        @GET(value = "auth/login")
        Call<JsonObject> loginAsGuest(@Query(value = "id_guest") int idGuest, @Query(value = "username") String username, @Query(value = "password") String password);

        @GET(value = "customers/me")
        Call<JsonObject> getCustomer();

        @POST(value = "customers/me")
        Call<JsonObject> updateCustomer(@Body JsonObject rootObject);

        @POST(value = "wishlist/add_product")
        Call<JsonObject> addProductToWishlist(@Body JsonObject rootObject);

        @POST(value = "wishlist/remove_product")
        Call<JsonObject> removeProductFromWishlist(@Body JsonObject rootObject);

        @GET(value = "vouchers")
        Call<JsonArray> getVouchers();

        @GET(value = "orders/{id}")
        Call<JsonObject> getOrder(@Path(value = "id") int id);

        /**
         * offset is declared as a String here, so callers convert the int before calling.
         */
        @GET(value = "notifications")
        Call<JsonElement> getNotifications(@Query(value = "offset") String offset);

        @GET(value = "contacts")
        Call<JsonObject> getContacts();

        @POST(value = "auth/social_login")
        Call<JsonObject> socialLogin(@Body JsonObject jsonObject);

        @GET(value = "orders")
        Call<JsonElement> getOrders(@Query(value = "offset") String offset);

        @POST(value = "auth/signup")
        Call<JsonObject> signUp(@Body JsonObject jsonObject);

        @GET(value = "auth/reset_password")
        Call<JsonObject> requestPasswordReset(@Query(value = "email") String email);

        @POST(value = "auth/edit_password")
        Call<JsonObject> editPassword(@Body JsonObject jsonObject);

        @GET(value = "addresses")
        Call<JsonElement> getAddresses();

        @DELETE(value = "addresses/{id}")
        Call<JsonObject> deleteAddress(@Path(value = "id") int id);

        @POST(value = "addresses")
        Call<JsonObject> createAddress(@Body JsonObject rootObject);

        @POST(value = "addresses/{id}")
        Call<JsonObject> updateAddress(@Path(value = "id") int id, @Body JsonObject rootObject);

        /**
         * Each map entry becomes one multipart part named by its key.
         */
        @Multipart
        @POST(value = "contacts")
        Call<JsonObject> sendContact(@PartMap Map<String, RequestBody> data);

        @Multipart
        @POST(value = "contacts")
        Call<JsonObject> sendContactWithFile(@PartMap Map<String, RequestBody> data, @Part MultipartBody.Part file);
    }
}
