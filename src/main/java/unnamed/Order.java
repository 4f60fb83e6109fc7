/*
 * Order record: ids, reference, payment module name, add date as a long, several amounts and
 * states as strings, invoice and delivery addresses, carrier, payment module, cart rules and
 * detail lines, plus delivery, shipped and paid flags. Interface getters return fields; ...Value
 * and ...Name methods forward to them. Only the two addresses, the carrier, the payment module and
 * both lists have setters.
 */
package unnamed;

public class Order extends RealmObject implements OrderFields {
    private int id;
    private int idCart;
    private String reference;
    private String module;
    private long dateAdd;
    private String payment;
    /**
     * Amounts, delivery date, state and tracking data are strings, returned exactly as stored with
     * no parsing.
     */
    private String totalPaidReal;
    private String deliveryDate;
    private String currentState;
    private String trackingCode;
    private String totalPaid;
    private String trackingUrl;
    private int idOrderState;
    private String currentStateColor;
    private Address addressInvoice;
    private Address addressDelivery;
    private RealmList<CartRule> cartRules;
    private String note;
    private PaymentModule paymentMethod;
    private Carrier carrier;
    private RealmList<OrderDetail> details;
    private boolean delivery;
    private boolean shipped;
    private boolean paid;

    /**
     * Starts cartRules and details as empty lists, so getCartRules and getDetails return an empty
     * list, not null, until a setter replaces them.
     */
    public Order() {
        cartRules = new RealmList<>();
        details = new RealmList<>();
    }

    @Override
    public int getId() {
        return id;
    }

    /**
     * Alias that goes through getId, so it always equals id.
     */
    public int getOrderId() {
        return getId();
    }

    @Override
    public int getCartId() {
        return idCart;
    }

    @Override
    public String getReference() {
        return reference;
    }

    public String getReferenceValue() {
        return getReference();
    }

    @Override
    public String getTrackingUrl() {
        return trackingUrl;
    }

    public String getTrackingUrlValue() {
        return getTrackingUrl();
    }

    public long getDateAddValue() {
        return getDateAdd();
    }

    @Override
    public long getDateAdd() {
        return dateAdd;
    }

    @Override
    public String getTotalPaid() {
        return totalPaid;
    }

    @Override
    public String getCurrentState() {
        return currentState;
    }

    /**
     * Reads the trackingCode field under a different name.
     */
    @Override
    public String getTrackingNumber() {
        return trackingCode;
    }

    @Override
    public String getTotalPaidReal() {
        return totalPaidReal;
    }

    @Override
    public String getDeliveryDate() {
        return deliveryDate;
    }

    @Override
    public int getIdOrderState() {
        return idOrderState;
    }

    @Override
    public String getCurrentStateColor() {
        return currentStateColor;
    }

    @Override
    public Address getAddressInvoice() {
        return addressInvoice;
    }

    /**
     * Stores the given Address object itself; later changes to that object show through
     * getAddressInvoice.
     */
    public void setAddressInvoice(Address addressInvoice) {
        this.addressInvoice = addressInvoice;
    }

    public Address getAddressInvoiceValue() {
        return getAddressInvoice();
    }

    @Override
    public Address getAddressDelivery() {
        return addressDelivery;
    }

    public void setAddressDelivery(Address addressDelivery) {
        this.addressDelivery = addressDelivery;
    }

    public Address getAddressDeliveryValue() {
        return getAddressDelivery();
    }

    public void setCarrier(Carrier carrier) {
        this.carrier = carrier;
    }

    @Override
    public Carrier getCarrier() {
        return carrier;
    }

    public Carrier getCarrierValue() {
        return getCarrier();
    }

    public void setPaymentMethod(PaymentModule paymentMethod) {
        this.paymentMethod = paymentMethod;
    }

    @Override
    public PaymentModule getPaymentMethod() {
        return paymentMethod;
    }

    public PaymentModule getPaymentMethodValue() {
        return getPaymentMethod();
    }

    /**
     * Replaces the list reference; passing null makes getCartRules return null even though the
     * constructor started with an empty list.
     */
    public void setCartRules(RealmList<CartRule> cartRules) {
        this.cartRules = cartRules;
    }

    /**
     * Returns the live list; adding to it changes this order's cart rules.
     */
    @Override
    public RealmList<CartRule> getCartRules() {
        return cartRules;
    }

    public RealmList<CartRule> getCartRulesValue() {
        return getCartRules();
    }

    @Override
    public String getModule() {
        return module;
    }

    @Override
    public String getPayment() {
        return payment;
    }

    /**
     * Same rule as setCartRules: the list is stored as given, null included, and returned by
     * getDetails without copying.
     */
    public void setDetails(RealmList<OrderDetail> details) {
        this.details = details;
    }

    @Override
    public RealmList<OrderDetail> getDetails() {
        return details;
    }

    public RealmList<OrderDetail> getDetailsValue() {
        return getDetails();
    }

    /**
     * Returns currentState, the same string getCurrentState gives.
     */
    public String getCurrentStateName() {
        return getCurrentState();
    }

    public String getCurrentStateColorName() {
        return getCurrentStateColor();
    }

    @Override
    public String getNote() {
        return note;
    }

    public String getNoteValue() {
        return getNote();
    }

    public String getTotalPaidValue() {
        return getTotalPaid();
    }

    public String getModuleName() {
        return getModule();
    }

    public String getPaymentName() {
        return getPayment();
    }

    /**
     * The delivery, shipped and paid flags are false on a new Order, since no method in this class
     * sets them.
     */
    @Override
    public boolean isDelivery() {
        return delivery;
    }

    @Override
    public boolean isShipped() {
        return shipped;
    }

    @Override
    public boolean isPaid() {
        return paid;
    }

}
