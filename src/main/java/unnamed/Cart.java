/*
 * Holds a cart snapshot: ids for the customer, guest, addresses and carrier, the applied cart
 * rules, the totals as both doubles and display strings, info messages, a payment result and the
 * product lines. Getters serve CartRealmInterface, and typed wrappers hand back the raw lists as
 * RealmList of the element type. The class does no arithmetic, so the string totals and the double
 * amounts are stored side by side and never derived from each other here.
 */
package unnamed;

public class Cart extends RealmObjectUtils implements CartRealmInterface {

    private int id;
    private int idCustomer;
    private int idGuest;
    private int idAddressDelivery;
    private int idAddressInvoice;
    private int idCarrier;
    private RealmList<CartRule> cartRules;
    private String currencyIso;
    /**
     * paymentAmount, paymentProducts and paymentShipping are numeric and separate from the string
     * totals below; this class never keeps the two sets consistent.
     */
    private double paymentAmount;
    private double paymentProducts;
    private double paymentShipping;
    /**
     * Display strings are stored exactly as given; nothing parses or formats them.
     */
    private String total;
    private String shippingTotal;
    private String productsTotal;
    private RealmList<String> infoMessages;
    private ActionResult payment;
    private RealmList<CartProduct> products;

    /**
     * Starts all three lists empty rather than null, so callers can iterate them on a new cart.
     * The setters accept any value, null included, and would replace these lists.
     */
    public Cart() {
        setCartRules(new RealmList<CartRule>());
        setInfoMessages(new RealmList<String>());
        setProducts(new RealmList<CartProduct>());
    }

    @Override
    public int getId() {
        return id;
    }

    public int getIdValue() {
        return getId();
    }

    @Override
    public int getIdCustomer() {
        return idCustomer;
    }

    @Override
    public int getIdGuest() {
        return idGuest;
    }

    public int getIdGuestValue() {
        return getIdGuest();
    }

    @Override
    public int getIdAddressDelivery() {
        return idAddressDelivery;
    }

    public int getDeliveryAddressId() {
        return getIdAddressDelivery();
    }

    @Override
    public int getIdAddressInvoice() {
        return idAddressInvoice;
    }

    public int getInvoiceAddressId() {
        return getIdAddressInvoice();
    }

    @Override
    public int getIdCarrier() {
        return idCarrier;
    }

    public int getCarrierId() {
        return getIdCarrier();
    }

    /**
     * Returns a raw RealmList; getCartRuleList below gives the typed view of the same object.
     */
    @Override
    public RealmList getCartRules() {
        return cartRules;
    }

    public RealmList<CartRule> getCartRuleList() {
        return getCartRules();
    }

    @Override
    public String getCurrencyIso() {
        return currencyIso;
    }

    @Override
    public double getPaymentAmount() {
        return paymentAmount;
    }

    @Override
    public double getPaymentProducts() {
        return paymentProducts;
    }

    @Override
    public double getPaymentShipping() {
        return paymentShipping;
    }

    @Override
    public String getTotal() {
        return total;
    }

    /**
     * Forwards to setIdAddressDelivery, so delivery address id and this wrapper always write the
     * same field.
     */
    public void setIdAddressDeliveryValue(int value) {
        setIdAddressDelivery(value);
    }

    public String getTotalText() {
        return getTotal();
    }

    @Override
    public String getShippingTotal() {
        return shippingTotal;
    }

    public String getShippingTotalText() {
        return getShippingTotal();
    }

    @Override
    public String getProductsTotal() {
        return productsTotal;
    }

    public String getProductsTotalText() {
        return getProductsTotal();
    }

    @Override
    public RealmList getInfoMessages() {
        return infoMessages;
    }

    public RealmList<String> getInfoMessageList() {
        return getInfoMessages();
    }

    @Override
    public ActionResult getPayment() {
        return payment;
    }

    public ActionResult getPaymentMethod() {
        return getPayment();
    }

    @Override
    public RealmList getProducts() {
        return products;
    }

    /**
     * Unchecked conversion from the raw getter; the list returned is the cart's own, so changes to
     * it change the cart.
     */
    public RealmList<CartProduct> getProductList() {
        return getProducts();
    }

    public void setIdAddressDelivery(int idAddressDelivery) {
        this.idAddressDelivery = idAddressDelivery;
    }

    public void setIdAddressInvoice(int idAddressInvoice) {
        this.idAddressInvoice = idAddressInvoice;
    }

    public void setIdAddressInvoiceValue(int value) {
        setIdAddressInvoice(value);
    }

    public void setCartRules(RealmList<CartRule> cartRules) {
        this.cartRules = cartRules;
    }

    public void setInfoMessages(RealmList<String> infoMessages) {
        this.infoMessages = infoMessages;
    }

    public void setPayment(ActionResult payment) {
        this.payment = payment;
    }

    public void setProducts(RealmList<CartProduct> products) {
        this.products = products;
    }
}
