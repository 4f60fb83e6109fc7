/*
 * Keeps the signed-in user's session and profile values as separate keys in one private
 * preferences file. Reads go through PreferencesHelper.getPreferences and writes through its put
 * helpers. Each setter writes one key with a synchronous commit, while clear wipes the whole file
 * with an asynchronous apply. A missing key never fails: strings come back null, ids 0 and the
 * logged flag false.
 */
package unnamed;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * Every key here lives in the same file, so two constants must never share a string, or one setter
 * would overwrite the other's value.
 */
public class AuthStorage extends PreferencesHelper {
    private static final String NAME_PREFERENCES = "AuthPreferences";
    private static final String AUTH_TOKEN = "authToken";
    private static final String GUEST_ID = "guestId";
    private static final String LOGGED = "logged";
    private static final String CUSTOMER_ID = "customerId";
    private static final String EMAIL = "email";
    private static final String PASSWORD = "password";
    private static final String FULL_NAME = "fullName";
    private static final String PROVIDER = "provider";

    public static String getAuthToken(Context context) {
        return getPreferences(context,NAME_PREFERENCES).getString(AUTH_TOKEN, null);
    }

    public static void setGuestId(Context context, int guestId) {
        putInt(context,NAME_PREFERENCES, GUEST_ID, guestId);
    }

    public static void setLogged(Context context, boolean logged) {
        putBoolean(context,NAME_PREFERENCES, LOGGED, logged);
    }

    /**
     * A guest id that was never stored reads as 0, the same as an explicitly stored 0, so callers
     * cannot tell the two apart.
     */
    public static int getGuestId(Context context) {
        return getPreferences(context,NAME_PREFERENCES).getInt(GUEST_ID, 0);
    }

    public static void setCustomerId(Context context, int customerId) {
        putInt(context,NAME_PREFERENCES, CUSTOMER_ID, customerId);
    }

    public static int getCustomerId(Context context) {
        return getPreferences(context,NAME_PREFERENCES).getInt(CUSTOMER_ID, 0);
    }

    public static void setAuthToken(Context context, String authToken) {
        putString(context,NAME_PREFERENCES, AUTH_TOKEN, authToken);
    }

    public static void setEmail(Context context, String email) {
        putString(context,NAME_PREFERENCES, EMAIL, email);
    }

    public static boolean isLogged(Context context) {
        return getPreferences(context,NAME_PREFERENCES).getBoolean(LOGGED, false);
    }

    public static String getEmail(Context context) {
        return getPreferences(context,NAME_PREFERENCES).getString(EMAIL, null);
    }

    public static void setPassword(Context context,String password) {
        putString(context,NAME_PREFERENCES, PASSWORD, password);
    }

    public static String getPassword(Context context) {
        return getPreferences(context,NAME_PREFERENCES).getString(PASSWORD, null);
    }

    public static void setFullName(Context context, String fullName) {
        putString(context,NAME_PREFERENCES, FULL_NAME, fullName);
    }

    public static String getProvider(Context context) {
        return getPreferences(context,NAME_PREFERENCES).getString(PROVIDER, null);
    }

    public static void setProvider(Context context, String provider) {
        putString(context,NAME_PREFERENCES, PROVIDER, provider);
    }

    /**
     * Removes every key in this file at once, including guest id, token and provider, not only the
     * logged flag. apply writes to disk in the background, but the in-memory values are already
     * cleared when it returns, so an immediate read in this process sees them gone.
     */
    public static void clear(Context context) {
        final SharedPreferences.Editor editor = edit(context,NAME_PREFERENCES);
        editor.clear();
        editor.apply();
    }
}
