/*
 * Read-only view of a cart's stored properties; update and copy in CartRealmProxy read every
 * source cart through these getters, after casting the source Cart to this interface.
 */
package unnamed;

public interface CartRealmInterface {
    public int getId();
    public int getIdCustomer();
    public int getIdGuest();
    public int getIdAddressDelivery();
    public int getIdAddressInvoice();
    public int getIdCarrier();
    public RealmList<CartRule> getCartRules();
    public String getCurrencyIso();
    public double getPaymentAmount();
    public double getPaymentProducts();
    public double getPaymentShipping();
    public String getTotal();
    public String getShippingTotal();
    public String getProductsTotal();
    public RealmList<String> getInfoMessages();
    public ActionResult getPayment();
    public RealmList<CartProduct> getProducts();
}
