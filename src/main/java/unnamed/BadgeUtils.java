/*
 * Static helpers that store a badge count through BadgeStorage and then send one BADGE_UPDATE
 * analytics event per call. No state is kept between calls.
 */
package unnamed;

import android.content.Context;

import java.util.List;

public class BadgeUtils {
    public static void clearBadge(Context context){
        BadgeStorage.setCartBadge(context, 0);
        Analytics.getInstance().trackEvent("BADGE_UPDATE", true);
    }

    /**
     * Writes the wishlist badge, not the cart badge that clearBadge and updateBadgeFromOrder
     * write. The count is stored exactly as given.
     */
    public static void setBadgeCount(Context context, int count){
        BadgeStorage.setWishlistBadge(context, count);
        Analytics.getInstance().trackEvent("BADGE_UPDATE", true);
    }

    public static void updateBadgeFromOrder(Context context, Cart cart){
        // The cart badge is the total of item quantities, not the number of lines. For example,
        // products with quantities 2 and 3 give 5, and an empty product list gives 0.
        int counter = 0;
        List<CartProduct> products = cart.getProductList();
        for (CartProduct product: products) {
            counter += product.getQuantityValue();
        }
        BadgeStorage.setCartBadge(context, counter);
        Analytics.getInstance().trackEvent("BADGE_UPDATE", true);
    }

    public static void resetBadge(Context context){
        BadgeStorage.clear(context);
        Analytics.getInstance().trackEvent("BADGE_UPDATE", true);
    }
}
