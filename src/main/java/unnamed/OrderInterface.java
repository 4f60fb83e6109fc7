/*
 * Read accessors for an order's fields: ids, code and reference strings, state flags, a long total
 * amount, and related Address, Carrier and PaymentModule values. Products and order details come
 * back as RealmList collections of CartRule and OrderDetail.
 */
package unnamed;

public interface OrderInterface {
    public int getId() ;
    public int getCartId() ;
    public String getCode() ;
    public String getReference() ;
    public String getCurrentState() ;
    public String getCurrency() ;
    public boolean isValid() ;
    public boolean isPaid();
    public boolean isShipped() ;
    public String getStatus() ;
    public Address getCart() ;
    public String getTrackingNumber() ;
    public String getInvoiceNumber();
    public Address getBillingAddress() ;
    public RealmList<CartRule> getProducts();
    public long getTotalAmount();
    public int getIdOrderState() ;
    public String getNote() ;
    public Carrier getCustomer() ;
    public PaymentModule getAddress();
    public String getComment();
    public String getCreatedAt() ;
    public String getUpdatedAt() ;
    public RealmList<OrderDetail> getOrderDetails();
}
