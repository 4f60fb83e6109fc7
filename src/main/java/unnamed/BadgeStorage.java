/*
 * Stores two counters, one for the cart and one for the wishlist, in their own preferences file.
 * Both read 0 until first set, and clear resets them together.
 */
package unnamed;

import android.content.Context;
import android.content.SharedPreferences;

public class BadgeStorage extends PreferencesHelper {
    private static final String NAME_PREFERENCES = "BadgePreferences";
    public static final String CART_BADGE = "CartBadge";
    public static final String WISHLIST_BADGE = "WishlistBadge";

    public static int getCartBadge(Context context) {
        return getPreferences(context,NAME_PREFERENCES).getInt(CART_BADGE, 0);
    }

    /**
     * The Integer argument is unboxed for putInt, so passing null throws NullPointerException
     * instead of storing anything.
     */
    public static void setCartBadge(Context context, Integer badgeCount) {
        putInt(context,NAME_PREFERENCES, CART_BADGE, badgeCount);
    }

    public static int getWishlistBadge(Context context) {
        return getPreferences(context,NAME_PREFERENCES).getInt(WISHLIST_BADGE, 0);
    }

    public static void setWishlistBadge(Context context, Integer badgeCount) {
        putInt(context,NAME_PREFERENCES, WISHLIST_BADGE, badgeCount);
    }

    /**
     * Uses apply rather than the helper's commit, so this reset is written in the background.
     */
    public static void clear(Context context) {
        SharedPreferences.Editor editor = edit(context,NAME_PREFERENCES);
        editor.clear();
        editor.apply();
    }
}
