/*
 * Read-only contract of an order record: ids, reference, totals and state text as strings, the add
 * date as a long, linked addresses, carrier and payment module, Realm lists of cart rules and
 * details, and three status flags.
 */
package unnamed;

/**
 * Accessor interface of the Order Realm model: its persisted fields.
 */
public interface OrderFields {
    int getId();

    int getCartId();

    String getReference();

    String getTrackingUrl();

    /**
     * A long, unlike the delivery date, which is a string.
     */
    long getDateAdd();

    String getTotalPaid();

    String getCurrentState();

    String getTrackingNumber();

    String getTotalPaidReal();

    String getDeliveryDate();

    int getIdOrderState();

    String getCurrentStateColor();

    Address getAddressInvoice();

    Address getAddressDelivery();

    Carrier getCarrier();

    PaymentModule getPaymentMethod();

    RealmList<CartRule> getCartRules();

    String getModule();

    String getPayment();

    RealmList<OrderDetail> getDetails();

    String getNote();

    boolean isDelivery();

    boolean isShipped();

    boolean isPaid();
}
