/*
 * Persists a set of cookie strings under one key; a missing key reads as a new empty HashSet,
 * never null. Callers should copy the returned set before changing it, because SharedPreferences
 * may hand back its own instance.
 */
package unnamed;

import android.content.Context;

import java.util.HashSet;
import java.util.Set;

public class CookieStorage extends PreferencesHelper {
    private static final String NAME_PREFERENCES = "CookiePreferences";
    private static final String COOKIES = "cookies";

    public static Set<String> getCookies(Context context) {
        return getPreferences(context,NAME_PREFERENCES).getStringSet(COOKIES, new HashSet<>());
    }

    public static void setCookies(Context context, Set<String> value) {
        putStringSet(context,NAME_PREFERENCES, COOKIES, value);
    }
}
