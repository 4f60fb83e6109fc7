/*
 * Keeps product list state in one preferences file: a count, the chosen sort order, an encoded
 * facet string, and the times products and categories were last updated. Numbers read as 0 and
 * strings as null when never written.
 */
package unnamed;

import android.content.Context;

public class ProductsStorage extends PreferencesHelper {
    private static final String NAME_PREFERENCES = "ProductsPreferences";
    private static final String COUNT = "count";
    private static final String LAST_PRODUCT_UPDATE_TIME = "lastProductUpdateTime";
    private static final String SORT_ORDER = "sortOrder";
    private static final String ENCODED_FACETS = "encodedFacets";
    private static final String LAST_CATEGORIES_UPDATE_TIME = "lastCategoriesUpdateTime";

    public static int getCount(Context context) {
        return getPreferences(context,NAME_PREFERENCES).getInt(COUNT, 0);
    }

    public static void setCount(Context context, int count) {
        putInt(context,NAME_PREFERENCES, COUNT, count);
    }

    /**
     * ConfigStorage.saveSettings writes 0 here when the new-products or special-offers flag
     * changes, which makes the stored time equal to the never-set value.
     */
    public static void setLastProductUpdateTime(Context context, long value) {
        putLong(context,NAME_PREFERENCES, LAST_PRODUCT_UPDATE_TIME, value);
    }

    public static String getSortOrder(Context context) {
        return getPreferences(context,NAME_PREFERENCES).getString(SORT_ORDER, null);
    }

    public static void setLastCategoriesUpdateTime(Context context, long value) {
        putLong(context,NAME_PREFERENCES, LAST_CATEGORIES_UPDATE_TIME, value);
    }

    public static String getEncodedFacets(Context context) {
        return getPreferences(context,NAME_PREFERENCES).getString(ENCODED_FACETS, null);
    }

    public static void setSortOrder(Context context, String sortOrder) {
        putString(context,NAME_PREFERENCES, SORT_ORDER, sortOrder);
    }

    /**
     * The value is stored with putLong and read with getLong; reading this key as an int would
     * throw ClassCastException.
     */
    public static long getLastProductUpdateTime(Context context) {
        return getPreferences(context,NAME_PREFERENCES).getLong(LAST_PRODUCT_UPDATE_TIME, 0);
    }

    public static void setEncodedFacets(Context context, String encodedFacets) {
        putString(context,NAME_PREFERENCES, ENCODED_FACETS, encodedFacets);
    }

    public static long getLastCategoriesUpdateTime(Context context) {
        // Defaults to 0 like the product time; the two timestamps are independent keys.
        return getPreferences(context,NAME_PREFERENCES).getLong(LAST_CATEGORIES_UPDATE_TIME, 0);
    }
}
