/*
 * Backs a Cart with a stored database row, so each accessor reads or writes a column of that row
 * instead of a Java field. CartColumnInfo resolves the column keys once from the schema, and each
 * getter and setter then goes through proxyState to the row at those keys. Static copyOrUpdate is
 * the entry point for storing a plain Cart: it returns an object already in this realm as it is,
 * updates the row whose id matches through update, or inserts a new row through copy. A cache
 * shared across one call maps source objects to their stored proxies, so rules, products and the
 * payment reached twice are stored once.
 */
package unnamed;

import io.realm.RealmFieldType;
import io.realm.internal.OsList;
import io.realm.internal.OsObjectSchemaInfo;
import io.realm.internal.OsSchemaInfo;
import io.realm.internal.Table;
import io.realm.internal.objectstore.OsObjectBuilder;

import java.util.Collections;
import java.util.Iterator;
import java.util.Map;
import java.util.Set;

/**
 * Subclasses Cart, so a stored cart can be handed out wherever a Cart is expected, while its state
 * lives in proxyState and the row it points to.
 */
public class CartRealmProxy extends Cart implements CartRealmInterface, RealmObjectProxy {

    /**
     * Holds the column key of each Cart property for one schema. The seventeen index fields match
     * the seventeen properties declared in createExpectedObjectSchemaInfo, so a property added
     * there needs a field here, a lookup in the constructor and a line in the copy method below.
     */
    public static final class CartColumnInfo extends ColumnInfo {
        long idIndex;
        long idCustomerIndex;
        long idGuestIndex;
        long idAddressDeliveryIndex;
        long idAddressInvoiceIndex;
        long idCarrierIndex;
        long cartRulesIndex;
        long currencyIsoIndex;
        long paymentAmountIndex;
        long paymentProductsIndex;
        long paymentShippingIndex;
        long totalIndex;
        long shippingTotalIndex;
        long productsTotalIndex;
        long infoMessagesIndex;
        long paymentIndex;
        long productsIndex;
        long maxColumnIndex;

        CartColumnInfo(OsSchemaInfo schemaInfo) {
            // The 17 passed to the superclass equals the number of property lookups that follow.
            super(17);
            // Every key is looked up in the object schema named "Cart", the same name the expected
            // schema is built with, and each property is passed to a() under the same name twice.
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.a("Cart");
            this.idIndex = this.a("id", "id", objectSchemaInfo);
            this.idCustomerIndex = this.a("idCustomer", "idCustomer", objectSchemaInfo);
            this.idGuestIndex = this.a("idGuest", "idGuest", objectSchemaInfo);
            this.idAddressDeliveryIndex = this.a("idAddressDelivery", "idAddressDelivery", objectSchemaInfo);
            this.idAddressInvoiceIndex = this.a("idAddressInvoice", "idAddressInvoice", objectSchemaInfo);
            this.idCarrierIndex = this.a("idCarrier", "idCarrier", objectSchemaInfo);
            this.cartRulesIndex = this.a("cartRules", "cartRules", objectSchemaInfo);
            this.currencyIsoIndex = this.a("currencyIso", "currencyIso", objectSchemaInfo);
            this.paymentAmountIndex = this.a("paymentAmount", "paymentAmount", objectSchemaInfo);
            this.paymentProductsIndex = this.a("paymentProducts", "paymentProducts", objectSchemaInfo);
            this.paymentShippingIndex = this.a("paymentShipping", "paymentShipping", objectSchemaInfo);
            this.totalIndex = this.a("total", "total", objectSchemaInfo);
            this.shippingTotalIndex = this.a("shippingTotal", "shippingTotal", objectSchemaInfo);
            this.productsTotalIndex = this.a("productsTotal", "productsTotal", objectSchemaInfo);
            this.infoMessagesIndex = this.a("infoMessages", "infoMessages", objectSchemaInfo);
            this.paymentIndex = this.a("payment", "payment", objectSchemaInfo);
            this.productsIndex = this.a("products", "products", objectSchemaInfo);
            // maxColumnIndex is not the key of any one property; update and copy hand it to
            // OsObjectBuilder when they stage a row.
            this.maxColumnIndex = objectSchemaInfo.b();
        }

        /**
         * Copies every key from src to dst, maxColumnIndex included. Both arguments are cast to
         * CartColumnInfo, so passing any other ColumnInfo subclass throws ClassCastException.
         */
        @Override
        protected final void a(ColumnInfo rawSrc, ColumnInfo rawDst) {
            final CartColumnInfo src = (CartColumnInfo) rawSrc;
            final CartColumnInfo dst = (CartColumnInfo) rawDst;
            dst.idIndex = src.idIndex;
            dst.idCustomerIndex = src.idCustomerIndex;
            dst.idGuestIndex = src.idGuestIndex;
            dst.idAddressDeliveryIndex = src.idAddressDeliveryIndex;
            dst.idAddressInvoiceIndex = src.idAddressInvoiceIndex;
            dst.idCarrierIndex = src.idCarrierIndex;
            dst.cartRulesIndex = src.cartRulesIndex;
            dst.currencyIsoIndex = src.currencyIsoIndex;
            dst.paymentAmountIndex = src.paymentAmountIndex;
            dst.paymentProductsIndex = src.paymentProductsIndex;
            dst.paymentShippingIndex = src.paymentShippingIndex;
            dst.totalIndex = src.totalIndex;
            dst.shippingTotalIndex = src.shippingTotalIndex;
            dst.productsTotalIndex = src.productsTotalIndex;
            dst.infoMessagesIndex = src.infoMessagesIndex;
            dst.paymentIndex = src.paymentIndex;
            dst.productsIndex = src.productsIndex;
            dst.maxColumnIndex = src.maxColumnIndex;
        }
    }

    /**
     * Column keys this proxy reads and writes with; set in r_ together with proxyState.
     */
    private CartColumnInfo columnInfo;
    /**
     * Null until r_ runs, and r_ uses that null as its only sign that it has not run yet.
     */
    private ProxyState<Cart> proxyState;
    /**
     * The three list fields cache the RealmList wrapper built on the first get call, so later
     * calls return that same instance rather than a new wrapper.
     */
    private RealmList<CartRule> cartRulesRealmList;
    private RealmList<String> infoMessagesRealmList;
    private RealmList<CartProduct> productsRealmList;
    /**
     * Built once when the class is initialised and returned unchanged by
     * getExpectedObjectSchemaInfo.
     */
    private static final OsObjectSchemaInfo expectedObjectSchemaInfo = createExpectedObjectSchemaInfo();

    public CartRealmProxy(){
        this.proxyState.f();
    }

    /**
     * Sets the proxy up once; a second call returns at once because proxyState is already
     * non-null. It takes the column info and the four values passed to ProxyState from
     * objectContext, which copyOrUpdate and createFromRow fill with objectContext.a(...) before
     * constructing a proxy and clear with f() afterwards, so the state read here belongs to the
     * row being wrapped at that moment.
     */
    @Override
    public void r_() {
        if (this.proxyState != null) {
            return;
        } else {
            BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
            // The cast relies on the context holding a CartColumnInfo; createFromRow fills it with
            // realm.k().c(Cart.class) and copyOrUpdate with its own columnInfo argument.
            this.columnInfo = (CartColumnInfo) objectContext.c();
            this.proxyState = new ProxyState<>(this);
            this.proxyState.a(objectContext.a());
            this.proxyState.a(objectContext.b());
            this.proxyState.a(objectContext.d());
            this.proxyState.a(objectContext.e());
        }
    }

    /**
     * Exposes the state so code in this file can reach the row key of any stored object through
     * s_().b().c(), as the setters and copy do.
     */
    @Override
    public ProxyState<?> s_() {
        return this.proxyState;
    }

    @Override
    public int getId() {
        // Every getter in this class first calls e() on proxyState.a(), then does one typed read
        // of the row at the property's column key.
        this.proxyState.a().e();
        // g() yields a long that is narrowed to int here, so a stored value outside the int range
        // comes back truncated; for example 2^32 + 5 would be returned as 5.
        return (int) this.proxyState.b().g(this.columnInfo.idIndex);
    }

    @Override
    public int getIdAddressDelivery() {
        this.proxyState.a().e();
        return (int) this.proxyState.b().g(this.columnInfo.idAddressDeliveryIndex);
    }

    /**
     * Two write paths. When proxyState.e() is true, the method writes nothing unless
     * proxyState.c() is also true, and then writes through the row's table using the row key c()
     * and a final true flag. When e() is false, it calls e() on the realm and writes straight into
     * the row.
     */
    @Override
    public void setIdAddressDelivery(int idAddressDelivery) {
        if (this.proxyState.e()) {
            if (!this.proxyState.c()) {
                return;
            }

            Row row = this.proxyState.b();
            row.b().a(this.columnInfo.idAddressDeliveryIndex, row.c(), idAddressDelivery, true);
        } else {
            this.proxyState.a().e();
            this.proxyState.b().a(this.columnInfo.idAddressDeliveryIndex, idAddressDelivery);
        }
    }

    /**
     * Wraps the row's link list from d(cartRulesIndex) on the first call and keeps the wrapper in
     * cartRulesRealmList, so all later callers share it.
     */
    @Override
    public RealmList<CartRule> getCartRules() {
        this.proxyState.a().e();
        if (this.cartRulesRealmList != null) {
            return this.cartRulesRealmList;
        } else {
            this.cartRulesRealmList = new RealmList<>(CartRule.class, this.proxyState.b().d(this.columnInfo.cartRulesIndex), this.proxyState.a());
            return this.cartRulesRealmList;
        }
    }

    /**
     * Replaces the cart's rule links with the given list, keeping its order; a null argument ends
     * with an empty link list.
     */
    @Override
    public void setCartRules(RealmList<CartRule> cartRules) {
        if (this.proxyState.e()) {
            if (!this.proxyState.c()) {
                return;
            }

            // In the e() branch, a property whose name appears in proxyState.d() is left as it is,
            // and the whole call returns without writing.
            if (this.proxyState.d().contains("cartRules")) {
                return;
            }

            // A list that is not yet stored is rebuilt with stored elements: each unmanaged rule
            // goes through copyToRealm, while rules already stored and null entries are added
            // unchanged, in the original order.
            if (cartRules != null && !cartRules.isManaged()) {
                Realm realm = (Realm) this.proxyState.a();
                RealmList<CartRule> managedRulesList = new RealmList<>();
                Iterator<CartRule> iterator = cartRules.iterator();

                while (iterator.hasNext()) {
                    CartRule rule = iterator.next();
                    if (rule != null && !RealmObject.isManaged(rule)) {
                        rule = realm.copyToRealm(rule);
                    }

                    managedRulesList.add(rule);
                }

                cartRules = managedRulesList;
            }
        }

        this.proxyState.a().e();
        OsList rulesList = this.proxyState.b().d(this.columnInfo.cartRulesIndex);
        int i;
        CartRule rule;

        // When the new list has as many elements as the stored one, links are overwritten position
        // by position with b(i, key); otherwise the stored list is emptied with b() and every rule
        // is appended. For example, 3 stored links and 3 new rules give three in-place writes at
        // 0, 1 and 2, while 3 stored and 2 new give a clear followed by 2 appends.
        if (cartRules != null && cartRules.size() == rulesList.c()) {
            i = 0;

            for (int l = cartRules.size(); i < l; ++i) {
                rule = cartRules.get(i);
                // Each rule is passed to proxyState.a() before its row key is read through
                // s_().b().c(), and the cast to RealmObjectProxy needs the element to be a proxy
                // by this point.
                this.proxyState.a(rule);
                rulesList.b(i, ((RealmObjectProxy) rule).s_().b().c());
            }
        } else {
            rulesList.b();
            // The clear has already run, so a null argument leaves an empty link list rather than
            // the old one.
            if (cartRules == null) {
                return;
            }

            i = 0;

            for (int l = cartRules.size(); i < l; ++i) {
                rule = cartRules.get(i);
                this.proxyState.a(rule);
                rulesList.b(((RealmObjectProxy) rule).s_().b().c());
            }
        }

    }

    @Override
    public int getIdCustomer() {
        this.proxyState.a().e();
        return (int) this.proxyState.b().g(this.columnInfo.idCustomerIndex);
    }

    @Override
    public int getIdGuest() {
        this.proxyState.a().e();
        return (int) this.proxyState.b().g(this.columnInfo.idGuestIndex);
    }

    @Override
    public int getIdAddressInvoice() {
        this.proxyState.a().e();
        return (int) this.proxyState.b().g(this.columnInfo.idAddressInvoiceIndex);
    }

    /**
     * Uses the same two write paths as setIdAddressDelivery.
     */
    @Override
    public void setIdAddressInvoice(int idAddressInvoice) {
        if (this.proxyState.e()) {
            if (!this.proxyState.c()) {
                return;
            }

            Row row = this.proxyState.b();
            row.b().a(this.columnInfo.idAddressInvoiceIndex, row.c(), idAddressInvoice, true);
        } else {
            this.proxyState.a().e();
            this.proxyState.b().a(this.columnInfo.idAddressInvoiceIndex, idAddressInvoice);
        }
    }

    @Override
    public int getIdCarrier() {
        this.proxyState.a().e();
        return (int) this.proxyState.b().g(this.columnInfo.idCarrierIndex);
    }

    @Override
    public String getCurrencyIso() {
        this.proxyState.a().e();
        // toString treats a null result from the string getters as possible and prints "null" in
        // that case.
        return this.proxyState.b().l(this.columnInfo.currencyIsoIndex);
    }

    @Override
    public double getPaymentAmount() {
        this.proxyState.a().e();
        // Double columns are read with j() and returned as they are, without the narrowing the int
        // getters apply.
        return this.proxyState.b().j(this.columnInfo.paymentAmountIndex);
    }

    @Override
    public double getPaymentProducts() {
        this.proxyState.a().e();
        return this.proxyState.b().j(this.columnInfo.paymentProductsIndex);
    }

    @Override
    public double getPaymentShipping() {
        this.proxyState.a().e();
        return this.proxyState.b().j(this.columnInfo.paymentShippingIndex);
    }

    @Override
    public String getTotal() {
        this.proxyState.a().e();
        return this.proxyState.b().l(this.columnInfo.totalIndex);
    }

    @Override
    public String getShippingTotal() {
        this.proxyState.a().e();
        return this.proxyState.b().l(this.columnInfo.shippingTotalIndex);
    }

    @Override
    public String getProductsTotal() {
        this.proxyState.a().e();
        return this.proxyState.b().l(this.columnInfo.productsTotalIndex);
    }

    /**
     * Unlike the object lists, the string list is fetched with a(index,
     * RealmFieldType.STRING_LIST), which names the element type; the wrapper is then kept in
     * infoMessagesRealmList.
     */
    @Override
    public RealmList<String> getInfoMessages() {
        this.proxyState.a().e();
        if (this.infoMessagesRealmList != null) {
            return this.infoMessagesRealmList;
        } else {
            this.infoMessagesRealmList = new RealmList<>(String.class, this.proxyState.b().a(this.columnInfo.infoMessagesIndex, RealmFieldType.STRING_LIST), this.proxyState.a());
            return this.infoMessagesRealmList;
        }
    }

    /**
     * Always clears the stored strings before adding, even when the sizes match, so the list ends
     * up equal to the argument in order, and a null argument leaves it empty. In the e() branch
     * nothing is written unless c() is true and "infoMessages" is absent from d().
     */
    @Override
    public void setInfoMessages(RealmList<String> infoMessages) {
        if (this.proxyState.e() && !this.proxyState.c()) {
            return;
        } else if (!this.proxyState.e() || !this.proxyState.d().contains("infoMessages")) {
            this.proxyState.a().e();
            OsList infoMessagesList = this.proxyState.b().a(this.columnInfo.infoMessagesIndex, RealmFieldType.STRING_LIST);
            infoMessagesList.b();
            if (infoMessages == null) {
                return;
            }

            Iterator<String> iterator = infoMessages.iterator();

            while (iterator.hasNext()) {
                String item = iterator.next();
                // Null entries are kept: they go through the no-argument a() while other strings
                // go through a(item), so the stored list has as many entries as the argument.
                if (item == null) {
                    infoMessagesList.a();
                } else {
                    infoMessagesList.a(item);
                }
            }

        }
    }

    /**
     * Returns null when row.a(paymentIndex) is true; otherwise it asks the realm for an
     * ActionResult at the row key from n(paymentIndex), passing false and an empty list as the
     * remaining arguments.
     */
    @Override
    public ActionResult getPayment() {
        this.proxyState.a().e();
        return this.proxyState.b().a(this.columnInfo.paymentIndex) ? null : this.proxyState.a().a(ActionResult.class, this.proxyState.b().n(this.columnInfo.paymentIndex), false, Collections.emptyList());
    }

    /**
     * Follows the same two-path scheme as the list setters; in the e() branch a payment that is
     * not yet stored is first copied in with copyToRealm.
     */
    @Override
    public void setPayment(ActionResult payment) {
        if (this.proxyState.e()) {
            if (!this.proxyState.c()) {
                return;
            }

            if (this.proxyState.d().contains("payment")) {
                return;
            }

            if (payment != null && !RealmObject.isManaged(payment)) {
                payment = ((Realm) this.proxyState.a()).copyToRealm(payment);
            }

            Row row = this.proxyState.b();
            // A null payment clears the link with o() and returns before proxyState.a() runs, so
            // only a non-null payment is ever passed to it.
            if (payment == null) {
                row.o(this.columnInfo.paymentIndex);
                return;
            }

            this.proxyState.a(payment);
            // Links to the payment by its row key, read through s_().b().c() after the cast to
            // RealmObjectProxy.
            row.b().b(this.columnInfo.paymentIndex, row.c(), ((RealmObjectProxy) payment).s_().b().c(), true);
        } else {
            this.proxyState.a().e();
            if (payment == null) {
                this.proxyState.b().o(this.columnInfo.paymentIndex);
                return;
            }

            this.proxyState.a(payment);
            this.proxyState.b().b(this.columnInfo.paymentIndex, ((RealmObjectProxy) payment).s_().b().c());
        }

    }

    /**
     * Wraps the link list from d(productsIndex) on the first call and reuses that wrapper
     * afterwards.
     */
    @Override
    public RealmList<CartProduct> getProducts() {
        this.proxyState.a().e();
        if (this.productsRealmList != null) {
            return this.productsRealmList;
        } else {
            this.productsRealmList = new RealmList<>(CartProduct.class, this.proxyState.b().d(this.columnInfo.productsIndex), this.proxyState.a());
            return this.productsRealmList;
        }
    }

    /**
     * Mirrors setCartRules step for step for CartProduct links: unstored products are copied in,
     * then links are overwritten in place when the sizes match, or cleared and appended otherwise.
     * For example, 0 stored links and 4 new products give a clear followed by 4 appends.
     */
    @Override
    public void setProducts(RealmList<CartProduct> products) {
        if (this.proxyState.e()) {
            if (!this.proxyState.c()) {
                return;
            }

            if (this.proxyState.d().contains("products")) {
                return;
            }

            if (products != null && !products.isManaged()) {
                Realm realm = (Realm) this.proxyState.a();
                RealmList<CartProduct> managedProductsList = new RealmList<>();
                Iterator<CartProduct> iterator = products.iterator();

                while (iterator.hasNext()) {
                    CartProduct product = iterator.next();
                    if (product != null && !RealmObject.isManaged(product)) {
                        product = realm.copyToRealm(product);
                    }

                    managedProductsList.add(product);
                }

                products = managedProductsList;
            }
        }

        this.proxyState.a().e();
        OsList productsList = this.proxyState.b().d(this.columnInfo.productsIndex);
        int i;
        CartProduct product;

        if (products != null && products.size() == productsList.c()) {
            i = 0;

            for (int l = products.size(); i < l; ++i) {
                product = products.get(i);
                this.proxyState.a(product);
                productsList.b(i, ((RealmObjectProxy) product).s_().b().c());
            }
        } else {
            productsList.b();
            if (products == null) {
                return;
            }

            i = 0;

            for (int l = products.size(); i < l; ++i) {
                product = products.get(i);
                this.proxyState.a(product);
                productsList.b(((RealmObjectProxy) product).s_().b().c());
            }
        }

    }

    /**
     * Declares the 17 properties in the same order CartColumnInfo reads their keys. id is the only
     * property given true for all three flags, and it is the column copyOrUpdate searches when it
     * looks for an existing row; the int and double properties end in true and the string ones in
     * false.
     */
    private static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
        OsObjectSchemaInfo.a builder = new OsObjectSchemaInfo.a("Cart", 17, 0);
        builder.a("id", RealmFieldType.INTEGER, true, true, true);
        builder.a("idCustomer", RealmFieldType.INTEGER, false, false, true);
        builder.a("idGuest", RealmFieldType.INTEGER, false, false, true);
        builder.a("idAddressDelivery", RealmFieldType.INTEGER, false, false, true);
        builder.a("idAddressInvoice", RealmFieldType.INTEGER, false, false, true);
        builder.a("idCarrier", RealmFieldType.INTEGER, false, false, true);
        // The list and object properties take the name of their target class in place of the
        // flags.
        builder.a("cartRules", RealmFieldType.LIST, "CartRules");
        builder.a("currencyIso", RealmFieldType.STRING, false, false, false);
        builder.a("paymentAmount", RealmFieldType.DOUBLE, false, false, true);
        builder.a("paymentProducts", RealmFieldType.DOUBLE, false, false, true);
        builder.a("paymentShipping", RealmFieldType.DOUBLE, false, false, true);
        builder.a("total", RealmFieldType.STRING, false, false, false);
        builder.a("shippingTotal", RealmFieldType.STRING, false, false, false);
        builder.a("productsTotal", RealmFieldType.STRING, false, false, false);
        builder.a("infoMessages", RealmFieldType.STRING_LIST, false);
        builder.a("payment", RealmFieldType.OBJECT, "Payment");
        builder.a("products", RealmFieldType.LIST, "CartProduct");
        return builder.a();
    }

    public static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
        return expectedObjectSchemaInfo;
    }

    /**
     * Returns a new CartColumnInfo on each call, with the keys read from the schema given.
     */
    public static CartColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
        return new CartColumnInfo(schemaInfo);
    }

    /**
     * Overwrites the stored row behind realmObject with every value of newObject and returns
     * realmObject itself, not a new proxy. All seventeen columns are staged in an OsObjectBuilder,
     * and the final builder.a() call applies them.
     */
    static Cart update(Realm realm, CartColumnInfo columnInfo, Cart realmObject, Cart newObject, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        CartRealmInterface realmObjectTarget = (CartRealmInterface) realmObject;
        CartRealmInterface realmObjectSource = (CartRealmInterface) newObject;
        Table table = realm.getTable(Cart.class);
        OsObjectBuilder builder = new OsObjectBuilder(table, columnInfo.maxColumnIndex, flags);

        builder.a(columnInfo.idIndex, Integer.valueOf(realmObjectSource.getId()));
        builder.a(columnInfo.idCustomerIndex, Integer.valueOf(realmObjectSource.getIdCustomer()));
        builder.a(columnInfo.idGuestIndex, Integer.valueOf(realmObjectSource.getIdGuest()));
        builder.a(columnInfo.idAddressDeliveryIndex, Integer.valueOf(realmObjectSource.getIdAddressDelivery()));
        builder.a(columnInfo.idAddressInvoiceIndex, Integer.valueOf(realmObjectSource.getIdAddressInvoice()));
        builder.a(columnInfo.idCarrierIndex, Integer.valueOf(realmObjectSource.getIdCarrier()));
        // Each rule is looked up in the cache first, so a rule already stored during this
        // operation is reused; any other rule goes through CartRulesRealmProxy.copyOrUpdate with
        // update forced to true.
        RealmList<CartRule> cartRulesList = realmObjectSource.getCartRules();
        if (cartRulesList != null) {
            RealmList<CartRule> cartRulesManagedCopy = new RealmList<>();

            for (int i = 0; i < cartRulesList.size(); ++i) {
                CartRule cartRulesItem = cartRulesList.get(i);
                CartRule cachecartRules = (CartRule) cache.get(cartRulesItem);
                if (cachecartRules != null) {
                    cartRulesManagedCopy.add(cachecartRules);
                } else {
                    cartRulesManagedCopy.add(CartRulesRealmProxy.copyOrUpdate(realm, (CartRulesRealmProxy.CartRulesColumnInfo) realm.k().c(CartRule.class), cartRulesItem, true, cache, flags));
                }
            }

            builder.a(columnInfo.cartRulesIndex, cartRulesManagedCopy);
        } else {
            // A null source list is staged as an empty RealmList rather than being skipped.
            builder.a(columnInfo.cartRulesIndex, new RealmList<CartRule>());
        }

        builder.a(columnInfo.currencyIsoIndex, realmObjectSource.getCurrencyIso());
        builder.a(columnInfo.paymentAmountIndex, Double.valueOf(realmObjectSource.getPaymentAmount()));
        builder.a(columnInfo.paymentProductsIndex, Double.valueOf(realmObjectSource.getPaymentProducts()));
        builder.a(columnInfo.paymentShippingIndex, Double.valueOf(realmObjectSource.getPaymentShipping()));
        builder.a(columnInfo.totalIndex, realmObjectSource.getTotal());
        builder.a(columnInfo.shippingTotalIndex, realmObjectSource.getShippingTotal());
        builder.a(columnInfo.productsTotalIndex, realmObjectSource.getProductsTotal());
        builder.b(columnInfo.infoMessagesIndex, realmObjectSource.getInfoMessages());
        ActionResult paymentObj = realmObjectSource.getPayment();
        // A null payment is staged through the one-argument builder.a(paymentIndex) instead of
        // being left out.
        if (paymentObj == null) {
            builder.a(columnInfo.paymentIndex);
        } else {
            ActionResult cachepayment = (ActionResult) cache.get(paymentObj);
            if (cachepayment != null) {
                builder.a(columnInfo.paymentIndex, cachepayment);
            } else {
                builder.a(columnInfo.paymentIndex, PaymentProxy.copyOrUpdate(realm, (PaymentProxy.PaymentColumnInfo) realm.k().c(ActionResult.class), paymentObj, true, cache, flags));
            }
        }

        // Products get the same cache-first handling as the rules, again with update forced to
        // true for each item.
        RealmList<CartProduct> productsList = realmObjectSource.getProducts();
        if (productsList != null) {
            RealmList<CartProduct> productsManagedCopy = new RealmList<>();

            for (int i = 0; i < productsList.size(); ++i) {
                CartProduct productsItem = productsList.get(i);
                CartProduct cacheproducts = (CartProduct) cache.get(productsItem);
                if (cacheproducts == null) {
                    cacheproducts = CartProductRealmProxy.copyOrUpdate(realm, (CartProductRealmProxy.CartProductColumnInfo) realm.k().c(CartProduct.class), productsItem, true, cache, flags);
                }

                productsManagedCopy.add(cacheproducts);
            }

            builder.a(columnInfo.productsIndex, productsManagedCopy);
        } else {
            builder.a(columnInfo.productsIndex, new RealmList<CartProduct>());
        }

        // The staged values are applied only by this call, and the proxy passed in as realmObject
        // is the one returned.
        builder.a();
        return realmObject;
    }

    /**
     * Returns a stored Cart for object, either by reusing it, by updating the row with the same
     * id, or by inserting a new row.
     */
    public static Cart copyOrUpdate(Realm realm, CartColumnInfo columnInfo, Cart object, boolean update, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        if (object instanceof RealmObjectProxy) {
            RealmObjectProxy proxy = (RealmObjectProxy) object;
            // An object already bound to a realm needs no copy: when that realm's a differs from
            // this one's, IllegalArgumentException is thrown with the message shown, and when its
            // g() equals this realm's g(), the object itself is returned.
            if (proxy.s_().a() != null) {
                BaseRealm otherRealm = proxy.s_().a();
                if (otherRealm.a != realm.a) {
                    throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
                }

                if (otherRealm.g().equals(realm.g())) {
                    return object;
                }
            }
        }

        BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        // A source already handled earlier in the same operation is answered from the cache, which
        // also keeps a cycle of references from copying the same cart twice.
        RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (Cart) cachedRealmObject;
        }

        CartRealmProxy realmObject = null;
        boolean canUpdate;
        // With update set, the row is looked up by the source's id, and -1 means no such row. In
        // that case the call goes on to copy while still passing update as true, so nested objects
        // are still copied or updated. For example, id 42 with no matching row gives rowIndex -1,
        // canUpdate false, and copy inserts a new row.
        if (update) {
            Table table = realm.getTable(Cart.class);
            long rowIndex = table.a(columnInfo.idIndex, ((CartRealmInterface) object).getId());
            if (rowIndex == -1L) {
                canUpdate = false;
            } else {
                try {
                    // The context is filled before the proxy is built and cleared in finally, so a
                    // failure during construction does not leave this row in the context for the
                    // next proxy constructed.
                    objectContext.a(realm, table.e(rowIndex), columnInfo, false, Collections.emptyList());
                    realmObject = new CartRealmProxy();
                    // The new proxy is cached under the source before update runs, so references
                    // back to this cart met while updating its lists reuse it.
                    cache.put(object, realmObject);
                } finally {
                    objectContext.f();
                }
                canUpdate = update;
            }
        } else {
            canUpdate = update;
        }

        return canUpdate ? update(realm, columnInfo, realmObject, object, cache, flags) : copy(realm, columnInfo, object, update, cache, flags);
    }

    /**
     * Wraps an existing row in a new proxy with the same fill, construct and clear sequence as
     * copyOrUpdate, without a finally block, taking the column info from realm.k() for Cart.
     */
    private static CartRealmProxy createFromRow(BaseRealm realm, Row row) {
        BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        objectContext.a(realm, row, realm.k().c(Cart.class), false, Collections.emptyList());
        CartRealmProxy obj = new CartRealmProxy();
        objectContext.f();
        return obj;
    }

    /**
     * Inserts a new row for object and returns its proxy. Scalar columns and infoMessages are
     * staged first, and builder.b() returns the new row. The proxy is cached before any link is
     * set, so rules, products or a payment that refer back to this cart find it in the cache
     * instead of copying it again.
     */
    public static Cart copy(Realm realm, CartColumnInfo columnInfo, Cart object, boolean update, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (Cart) cachedRealmObject;
        } else {
            CartRealmInterface cartObjectSource = (CartRealmInterface) object;
            Table table = realm.getTable(Cart.class);
            OsObjectBuilder builder = new OsObjectBuilder(table, columnInfo.maxColumnIndex, flags);

            builder.a(columnInfo.idIndex, Integer.valueOf(cartObjectSource.getId()));
            builder.a(columnInfo.idCustomerIndex, Integer.valueOf(cartObjectSource.getIdCustomer()));
            builder.a(columnInfo.idGuestIndex, Integer.valueOf(cartObjectSource.getIdGuest()));
            builder.a(columnInfo.idAddressDeliveryIndex, Integer.valueOf(cartObjectSource.getIdAddressDelivery()));
            builder.a(columnInfo.idAddressInvoiceIndex, Integer.valueOf(cartObjectSource.getIdAddressInvoice()));
            builder.a(columnInfo.idCarrierIndex, Integer.valueOf(cartObjectSource.getIdCarrier()));
            builder.a(columnInfo.currencyIsoIndex, cartObjectSource.getCurrencyIso());
            builder.a(columnInfo.paymentAmountIndex, Double.valueOf(cartObjectSource.getPaymentAmount()));
            builder.a(columnInfo.paymentProductsIndex, Double.valueOf(cartObjectSource.getPaymentProducts()));
            builder.a(columnInfo.paymentShippingIndex, Double.valueOf(cartObjectSource.getPaymentShipping()));
            builder.a(columnInfo.totalIndex, cartObjectSource.getTotal());
            builder.a(columnInfo.shippingTotalIndex, cartObjectSource.getShippingTotal());
            builder.a(columnInfo.productsTotalIndex, cartObjectSource.getProductsTotal());
            builder.b(columnInfo.infoMessagesIndex, cartObjectSource.getInfoMessages());
            Row row = builder.b();
            CartRealmProxy cartRealmProxy = createFromRow(realm, row);
            cache.put(object, cartRealmProxy);
            RealmList<CartRule> cartRulesList = cartObjectSource.getCartRules();
            int i;

            // Link lists are filled through the new proxy's own getters. A null source list leaves
            // the new row's list untouched, while a non-null one is cleared and then gets each
            // item in order, taken from the cache or copied with the caller's update flag.
            if (cartRulesList != null) {
                RealmList<CartRule> cartRulesRealmList = cartRealmProxy.getCartRules();
                cartRulesRealmList.clear();
                i = 0;

                while (i < cartRulesList.size()) {
                    CartRule cartRulesListItem = cartRulesList.get(i);
                    CartRule cachecartRules = (CartRule) cache.get(cartRulesListItem);
                    if (cachecartRules == null) {
                        cachecartRules = CartRulesRealmProxy.copyOrUpdate(realm, (CartRulesRealmProxy.CartRulesColumnInfo) realm.k().c(CartRule.class), cartRulesListItem, update, cache, flags);
                    }

                    cartRulesRealmList.add(cachecartRules);
                    ++i;
                }
            }

            ActionResult paymentObj = cartObjectSource.getPayment();
            ActionResult cachepayment;
            if (paymentObj == null) {
                cachepayment = null;
            } else {
                cachepayment = (ActionResult) cache.get(paymentObj);
                if (cachepayment == null) {
                    cachepayment = PaymentProxy.copyOrUpdate(realm, (PaymentProxy.PaymentColumnInfo) realm.k().c(ActionResult.class), paymentObj, update, cache, flags);
                }
            }

            // The payment goes through setPayment, so a null source payment takes the null branch
            // there.
            cartRealmProxy.setPayment(cachepayment);
            RealmList<CartProduct> productsList = cartObjectSource.getProducts();
            if (productsList != null) {
                RealmList<CartProduct> productsRealmList = cartRealmProxy.getProducts();
                productsRealmList.clear();

                i = 0;
                while (i < productsList.size()) {
                    CartProduct productsListItem = productsList.get(i);
                    CartProduct cacheproducts = (CartProduct) cache.get(productsListItem);
                    if (cacheproducts == null) {
                        cacheproducts = CartProductRealmProxy.copyOrUpdate(realm, (CartProductRealmProxy.CartProductColumnInfo) realm.k().c(CartProduct.class), productsListItem, update, cache, flags);
                    }

                    productsRealmList.add(cacheproducts);
                    ++i;
                }
            }

            return cartRealmProxy;
        }
    }

    /**
     * Two proxies are equal when they share a class and their realm g() strings, table names and
     * row keys c() all match; a null path or table name matches only another null. A plain Cart
     * that is not a proxy never equals one, because the class check fails.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        } else if (o != null && this.getClass() == o.getClass()) {
            CartRealmProxy aCart = (CartRealmProxy) o;
            String path = this.proxyState.a().g();
            String otherPath = aCart.proxyState.a().g();
            if (path != null) {
                if (!path.equals(otherPath)) {
                    return false;
                }
            } else if (otherPath != null) {
                return false;
            }

            String tableName = this.proxyState.b().b().g();
            String otherTableName = aCart.proxyState.b().b().g();
            if (tableName != null) {
                if (!tableName.equals(otherTableName)) {
                    return false;
                }
            } else if (otherTableName != null) {
                return false;
            }

            return this.proxyState.b().c() == aCart.proxyState.b().c();
        } else {
            return false;
        }
    }

    /**
     * Combines the same three values equals compares, starting at 17 and multiplying by 31 at each
     * step, with a null string counted as 0.
     */
    @Override
    public int hashCode() {
        String realmName = this.proxyState.a().g();
        String tableName = this.proxyState.b().b().g();
        long rowIndex = this.proxyState.b().c();
        int result = 17;
        result = 31 * result + (realmName != null ? realmName.hashCode() : 0);
        result = 31 * result + (tableName != null ? tableName.hashCode() : 0);
        // Folds the 64-bit row key into 32 bits by xoring its high half into its low half; for
        // example a key of 2^32 + 1 gives (2^32 + 1) ^ 1 = 2^32, which truncates to 0.
        result = 31 * result + (int) (rowIndex ^ rowIndex >>> 32);
        return result;
    }

    /**
     * Returns "Invalid object" when RealmObject.isValid is false, before any getter runs.
     * Otherwise it lists every property as a {name:value} pair, with pairs joined by commas. Lists
     * show only their size, such as RealmList<CartProduct>[3], and the payment shows only whether
     * it is set.
     */
    @Override
    public String toString() {
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        } else {
            StringBuilder stringBuilder = new StringBuilder("Cart = proxy[");
            stringBuilder.append("{id:");
            stringBuilder.append(this.getId());
            stringBuilder.append("}");
            stringBuilder.append(",");
            stringBuilder.append("{idCustomer:");
            stringBuilder.append(this.getIdCustomer());
            stringBuilder.append("}");
            stringBuilder.append(",");
            stringBuilder.append("{idGuest:");
            stringBuilder.append(this.getIdGuest());
            stringBuilder.append("}");
            stringBuilder.append(",");
            stringBuilder.append("{idAddressDelivery:");
            stringBuilder.append(this.getIdAddressDelivery());
            stringBuilder.append("}");
            stringBuilder.append(",");
            stringBuilder.append("{idAddressInvoice:");
            stringBuilder.append(this.getIdAddressInvoice());
            stringBuilder.append("}");
            stringBuilder.append(",");
            stringBuilder.append("{idCarrier:");
            stringBuilder.append(this.getIdCarrier());
            stringBuilder.append("}");
            stringBuilder.append(",");
            stringBuilder.append("{cartRules:");
            stringBuilder.append("RealmList<CartRules>[").append(this.getCartRules().size()).append("]");
            stringBuilder.append("}");
            stringBuilder.append(",");
            stringBuilder.append("{currencyIso:");
            stringBuilder.append(this.getCurrencyIso() != null ? this.getCurrencyIso() : "null");
            stringBuilder.append("}");
            stringBuilder.append(",");
            stringBuilder.append("{paymentAmount:");
            stringBuilder.append(this.getPaymentAmount());
            stringBuilder.append("}");
            stringBuilder.append(",");
            stringBuilder.append("{paymentProducts:");
            stringBuilder.append(this.getPaymentProducts());
            stringBuilder.append("}");
            stringBuilder.append(",");
            stringBuilder.append("{paymentShipping:");
            stringBuilder.append(this.getPaymentShipping());
            stringBuilder.append("}");
            stringBuilder.append(",");
            stringBuilder.append("{total:");
            stringBuilder.append(this.getTotal() != null ? this.getTotal() : "null");
            stringBuilder.append("}");
            stringBuilder.append(",");
            stringBuilder.append("{shippingTotal:");
            stringBuilder.append(this.getShippingTotal() != null ? this.getShippingTotal() : "null");
            stringBuilder.append("}");
            stringBuilder.append(",");
            stringBuilder.append("{productsTotal:");
            stringBuilder.append(this.getProductsTotal() != null ? this.getProductsTotal() : "null");
            stringBuilder.append("}");
            stringBuilder.append(",");
            stringBuilder.append("{infoMessages:");
            stringBuilder.append("RealmList<String>[").append(this.getInfoMessages().size()).append("]");
            stringBuilder.append("}");
            stringBuilder.append(",");
            stringBuilder.append("{payment:");
            stringBuilder.append(this.getPayment() != null ? "Payment" : "null");
            stringBuilder.append("}");
            stringBuilder.append(",");
            stringBuilder.append("{products:");
            stringBuilder.append("RealmList<CartProduct>[").append(this.getProducts().size()).append("]");
            stringBuilder.append("}");
            stringBuilder.append("]");
            return stringBuilder.toString();
        }
    }
}
