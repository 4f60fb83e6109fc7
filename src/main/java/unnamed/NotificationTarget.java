/*
 * Seven constants; NotificationItem compares against GENERIC's name to decide that a notification
 * has no tap action.
 */
package unnamed;

public enum NotificationTarget {
    GENERIC,
    PRODUCT_DETAIL,
    CATEGORY_BRAND,
    SPECIAL_OFFERS,
    NEW_PRODUCTS,
    CMS,
    ORDER_STATE_CHANGED,
}
