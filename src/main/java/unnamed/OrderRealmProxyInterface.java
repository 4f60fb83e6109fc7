package unnamed;

/**
 * Accessor interface of the Order Realm model's generated proxy: the members of OrderInterface and
 * the setters of the linked fields.
 */
public interface OrderRealmProxyInterface extends OrderInterface {
    /**
     * Tell these setters apart by parameter type, not by name: setCart takes an Address.
     */
    void setCart(Address value);

    void setBillingAddress(Address value);

    void setProducts(RealmList<CartRule> value);

    void setCustomer(Carrier value);

    void setAddress(PaymentModule value);

    void setOrderDetails(RealmList<OrderDetail> value);
}
