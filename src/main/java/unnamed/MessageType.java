/*
 * Four constants; PaymentResultNotification picks PAYMENT_OK or PAYMENT_FAILED from its success
 * flag.
 */
package unnamed;

public enum MessageType {
    WISHLIST,
    CART,
    PAYMENT_OK,
    PAYMENT_FAILED,
}
