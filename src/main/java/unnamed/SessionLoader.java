/*
 * Loads a session in two chained network steps. First, languages are fetched and stored; then the
 * setup payload is fetched and stored as guest id, settings and theme, and the caller's Callback
 * receives true or false. refreshSession runs that chain. If the chain succeeded, or earlier
 * settings and theme are still stored, it also refreshes the cart and wishlist before reporting. A
 * single lazily created instance serves all callers.
 */
package unnamed;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.cynenix.mrshop.base.view.BaseActivity;

import java.util.List;

import retrofit2.Call;
import retrofit2.Response;

public class SessionLoader
{
	private static SessionLoader instance;

	private SessionLoader()
	{

	}

	public static SessionLoader getInstance()
	{
		if (instance == null)
		{
			instance = new SessionLoader();
		}
		return instance;
	}

	private void loadUserInfo(BaseActivity activity, final Callback callback, JsonArray array) {
        if (array != null) {
            // Stored languages are cleared whenever a list arrives, even an empty one; an empty
            // list then reports failure without storing any languages.
            DatabaseHelper.getInstance().clearLanguages();
            if (array.size() > 0) {
                DatabaseHelper.getInstance().loadLanguages(activity, array,
                        languages -> fetchUserInfo(activity, callback, languages));
                return;
            }
        }
        callback .onCompleted(false);
    }

    private void fetchUserInfo(BaseActivity activity, final Callback callback, List languages) {
        // Without usable languages, the setup request is never sent.
        if (languages == null || languages.isEmpty()) {
            callback.onCompleted(false);
            return;
        }
        ContentRepository.loadSetup(activity, new retrofit2.Callback<JsonObject>() {
            @Override
            public void onResponse(Call<JsonObject> call, Response<JsonObject> response) {
                JsonObject themedata = response.body();
                final boolean success;
                if (themedata != null) {
                    // The guest id is saved only when the payload carries it; otherwise the stored
                    // one is kept.
                    if (themedata.has("id_guest")) {
                        AuthStorage.setGuestId(activity, themedata.get("id_guest").getAsInt());
                    }
                    ConfigStorage.saveSettings(activity, themedata,
                            themedata.getAsJsonObject("gdpr"),
                            themedata.getAsJsonArray("address_fields"));
                    // The whole payload is also kept as a JSON string for the theme.
                    ConfigStorage.saveTheme(activity, themedata.toString());
                    success = true;
                } else {
                    // An empty body counts as failure, as does a network failure below.
                    success = false;
                }
                callback.onCompleted(success);
            }

            @Override
            public void onFailure(Call<JsonObject> call, Throwable t) {
                callback.onCompleted(false);
            }
        });
    }

    public void loadSession(final BaseActivity activity, final Callback<Boolean> callback) {
        ContentRepository.loadLanguages(activity, array -> loadUserInfo(activity, callback, array));
    }

    public void refreshSession(final BaseActivity activity, final Callback<Boolean> callback) {
        loadSession(activity, new Callback<Boolean>() {
            @Override
            public void onCompleted(Boolean loadingStatus) {
                // && binds tighter than ||, so this reads as "loading succeeded, or both settings
                // and theme are already stored". A failed refresh with cached data still proceeds.
                if (loadingStatus || ConfigStorage.getSettings(activity) != null && ConfigStorage.getTheme(activity) != null) {
                    final AppConfig settings = ConfigStorage.getSettings(activity);
                    // The cart is fetched again unless the shop runs as a catalog; a null response
                    // leaves the stored cart in place.
                    if (settings != null && !settings.isCatalog()) {
                        CartRepository.getCart(activity, new Callback<JsonObject>() {
                            @Override
                            public void onCompleted(JsonObject jsonData) {
                                if (jsonData != null) {
                                    DatabaseHelper.getInstance().clearCarts();
                                    DatabaseHelper.getInstance().saveCart(activity, jsonData, null);
                                }
                            }
                        });
                    }
                    if (settings != null && settings.isWishlistAvailable()) {
                        // Logged-in users get a fresh wishlist, while guests have any stored
                        // wishlist cleared.
                        if (AuthStorage.isLogged(activity)) {
                            ShopRepository.getWishlist(activity, new Callback<JsonObject>() {
                                @Override
                                public void onCompleted(JsonObject jsonData) {
                                    if (jsonData != null) {
                                        DatabaseHelper.getInstance().clearWishlist();
                                        DatabaseHelper.getInstance().saveWishlist(activity, jsonData, null);
                                    }
                                }
                            });
                        } else {
                            DatabaseHelper.getInstance().clearWishlist();
                        }
                    }
                    // Success is reported right away, without waiting for the cart or wishlist
                    // requests to finish.
                    callback.onCompleted(true);
                    return;
                }
                callback.onCompleted(false);
            }
        });
    }
}
