/*
 * Saves one language ISO code string in its own preferences file. getIsoCode returns null until
 * setIsoCode has run, and the parameter named currency holds the code that is stored.
 */
package unnamed;

import android.content.Context;

public class LanguageStorage extends PreferencesHelper {
    private static final String LANGUAGE_PREFERENCES = "LanguagePreferences";
    private static final String ISO_CODE = "isoCode";

    public static String getIsoCode(Context context) {
        return getPreferences(context, LANGUAGE_PREFERENCES).getString(ISO_CODE, null);
    }

    public static void setIsoCode(Context context, String currency) {
        putString(context, LANGUAGE_PREFERENCES, ISO_CODE, currency);
    }
}
