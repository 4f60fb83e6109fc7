/*
 * Saves one currency ISO code string in its own preferences file and returns null until it is set.
 * The key isoCode matches LanguageStorage's, but the files differ, so the two never overwrite each
 * other.
 */
package unnamed;

import android.content.Context;

public class CurrencyStorage extends PreferencesHelper {
    private static final String CURRENCY_PREFERENCES = "CurrencyPreferences";
    private static final String ISO_CODE = "isoCode";

    public static String getIsoCode(Context context) {
        return getPreferences(context,CURRENCY_PREFERENCES).getString(ISO_CODE, null);
    }

    public static void setIsoCode(Context context, String currency) {
        putString(context,CURRENCY_PREFERENCES, ISO_CODE, currency);
    }
}
