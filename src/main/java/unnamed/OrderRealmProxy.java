/*
 * Maps the Order model onto a Realm table: each property accessor reads or writes one column of
 * the backing row, using the column index stored in OrderColumnInfo. A managed instance gets its
 * proxyState and columnInfo from the shared object context in r_(); until then every accessor
 * would dereference null. The static copyOrUpdate, copy and update methods bring an Order into a
 * Realm, either by writing into the row that already has the same id or by building a new row.
 * They recurse into the proxies for Address, Carrier, PaymentModule, CartRule and OrderDetail, and
 * a cache keyed by source object lets a related object be copied once and reused. equals and
 * hashCode identify an instance by its realm string, table string and row value rather than by
 * field contents.
 */
package unnamed;

import io.realm.RealmFieldType;
import io.realm.internal.OsList;
import io.realm.internal.OsObjectSchemaInfo;
import io.realm.internal.OsSchemaInfo;
import io.realm.internal.Table;
import io.realm.internal.objectstore.OsObjectBuilder;

import java.util.Collections;
import java.util.Map;
import java.util.Set;

/**
 * Managed proxy for Order. Accessors depend on two fields filled by r_(): columnInfo, which
 * supplies column indexes, and proxyState, which supplies the realm and row. The two list fields
 * are created lazily by their getters.
 */
public class OrderRealmProxy extends Order
    implements RealmObjectProxy, OrderRealmProxyInterface {

    /**
     * Holds one long per schema property of "Order", looked up by property name. super(24) matches
     * the 24 index fields declared here and the 24 properties declared in
     * createExpectedObjectSchemaInfo, so the three must change together.
     */
    public static final class OrderColumnInfo extends ColumnInfo {
        long idIndex;
        long idCartIndex;
        long moduleIndex;
        long paymentIndex;
        long deliveryDateIndex;
        long dateAddIndex;
        long referenceIndex;
        long totalPaidIndex;
        long totalPaidRealIndex;
        long idOrderStateIndex;
        long trackingCodeIndex;
        long currentStateIndex;
        long currentStateColorIndex;
        long paidIndex;
        long deliveryIndex;
        long shippedIndex;
        long trackingUrlIndex;
        long addressInvoiceIndex;
        long addressDeliveryIndex;
        long cartRulesIndex;
        long noteIndex;
        long carrierIndex;
        long paymentMethodIndex;
        long detailsIndex;
        // Value read from the object schema and handed to OsObjectBuilder
        long schemaColumnValue;

        /**
         * Resolves every property against the "Order" object schema taken from schemaInfo. Each
         * lookup passes the property name twice plus that schema to a(), and the returned long
         * goes into the matching field. Accessors, copy and update later use these fields to
         * address columns.
         */
        OrderColumnInfo(OsSchemaInfo schemaInfo) {
            super(24);
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.a("Order");
            this.idIndex = this.a("id", "id", objectSchemaInfo);
            this.idCartIndex = this.a("idCart", "idCart", objectSchemaInfo);
            this.moduleIndex = this.a("module", "module", objectSchemaInfo);
            this.paymentIndex = this.a("payment", "payment", objectSchemaInfo);
            this.deliveryDateIndex = this.a("deliveryDate", "deliveryDate", objectSchemaInfo);
            this.dateAddIndex = this.a("dateAdd", "dateAdd", objectSchemaInfo);
            this.referenceIndex = this.a("reference", "reference", objectSchemaInfo);
            this.totalPaidIndex = this.a("totalPaid", "totalPaid", objectSchemaInfo);
            this.totalPaidRealIndex = this.a("totalPaidReal", "totalPaidReal", objectSchemaInfo);
            this.idOrderStateIndex = this.a("idOrderState", "idOrderState", objectSchemaInfo);
            this.trackingCodeIndex = this.a("trackingCode", "trackingCode", objectSchemaInfo);
            this.currentStateIndex = this.a("currentState", "currentState", objectSchemaInfo);
            this.currentStateColorIndex = this.a("currentStateColor", "currentStateColor", objectSchemaInfo);
            this.paidIndex = this.a("paid", "paid", objectSchemaInfo);
            this.deliveryIndex = this.a("delivery", "delivery", objectSchemaInfo);
            this.shippedIndex = this.a("shipped", "shipped", objectSchemaInfo);
            this.trackingUrlIndex = this.a("trackingUrl", "trackingUrl", objectSchemaInfo);
            this.addressInvoiceIndex = this.a("addressInvoice", "addressInvoice", objectSchemaInfo);
            this.addressDeliveryIndex = this.a("addressDelivery", "addressDelivery", objectSchemaInfo);
            this.cartRulesIndex = this.a("cartRules", "cartRules", objectSchemaInfo);
            this.noteIndex = this.a("note", "note", objectSchemaInfo);
            this.carrierIndex = this.a("carrier", "carrier", objectSchemaInfo);
            this.paymentMethodIndex = this.a("paymentMethod", "paymentMethod", objectSchemaInfo);
            this.detailsIndex = this.a("details", "details", objectSchemaInfo);
            // Read after the 24 property lookups and stored with them, so this value travels with
            // the indexes when a(src, dst) copies one column info into another.
            this.schemaColumnValue = objectSchemaInfo.b();
        }

        /**
         * Copies every index, plus schemaColumnValue, from src to dst. Both arguments are cast to
         * OrderColumnInfo, so passing another ColumnInfo subclass throws ClassCastException. A new
         * index field needs its own line here, or dst keeps its previous value for that column.
         */
        @Override
        protected final void a(ColumnInfo src, ColumnInfo dst) {
            final OrderColumnInfo srcInfo = (OrderColumnInfo) src;
            final OrderColumnInfo dstInfo = (OrderColumnInfo) dst;
            dstInfo.idIndex = srcInfo.idIndex;
            dstInfo.idCartIndex = srcInfo.idCartIndex;
            dstInfo.moduleIndex = srcInfo.moduleIndex;
            dstInfo.paymentIndex = srcInfo.paymentIndex;
            dstInfo.deliveryDateIndex = srcInfo.deliveryDateIndex;
            dstInfo.dateAddIndex = srcInfo.dateAddIndex;
            dstInfo.referenceIndex = srcInfo.referenceIndex;
            dstInfo.totalPaidIndex = srcInfo.totalPaidIndex;
            dstInfo.totalPaidRealIndex = srcInfo.totalPaidRealIndex;
            dstInfo.idOrderStateIndex = srcInfo.idOrderStateIndex;
            dstInfo.trackingCodeIndex = srcInfo.trackingCodeIndex;
            dstInfo.currentStateIndex = srcInfo.currentStateIndex;
            dstInfo.currentStateColorIndex = srcInfo.currentStateColorIndex;
            dstInfo.paidIndex = srcInfo.paidIndex;
            dstInfo.deliveryIndex = srcInfo.deliveryIndex;
            dstInfo.shippedIndex = srcInfo.shippedIndex;
            dstInfo.trackingUrlIndex = srcInfo.trackingUrlIndex;
            dstInfo.addressInvoiceIndex = srcInfo.addressInvoiceIndex;
            dstInfo.addressDeliveryIndex = srcInfo.addressDeliveryIndex;
            dstInfo.cartRulesIndex = srcInfo.cartRulesIndex;
            dstInfo.noteIndex = srcInfo.noteIndex;
            dstInfo.carrierIndex = srcInfo.carrierIndex;
            dstInfo.paymentMethodIndex = srcInfo.paymentMethodIndex;
            dstInfo.detailsIndex = srcInfo.detailsIndex;
            dstInfo.schemaColumnValue = srcInfo.schemaColumnValue;
        }
    }

    /**
     * Set by r_() from the object context, not by the constructor. It gives every accessor the
     * column indexes for this row.
     */
    private OrderColumnInfo columnInfo;
    private ProxyState<Order> proxyState;
    /**
     * Cached wrappers for the two list columns, built on first access by getProducts and
     * getOrderDetails. Later calls then return the same RealmList instance.
     */
    private RealmList<CartRule> cartRulesRealmList;
    private RealmList<OrderDetail> detailsRealmList;

    public OrderRealmProxy() {
        proxyState.f();
    }

    /**
     * Fills proxyState and columnInfo from the context returned by BaseRealm.objectContext.get().
     * The early return makes this a one-time setup: a second call leaves the existing state
     * untouched.
     */
    @Override
    public void r_() {
        if (this.proxyState != null) {
            return;
        }
        // The context must already be set, as copyOrUpdate and newProxyFromRow do before
        // constructing a proxy. Its c() value is cast to OrderColumnInfo, and its a(), b(), d()
        // and e() values are handed to proxyState in that order.
        final BaseRealm.RealmObjectContext context = (BaseRealm.RealmObjectContext) BaseRealm.objectContext.get();
        //noinspection unchecked
        this.columnInfo = (OrderColumnInfo) context.c();
        this.proxyState = new ProxyState<Order>(this);
        proxyState.a(context.a());
        proxyState.a(context.b());
        proxyState.a(context.d());
        proxyState.a(context.e());
    }

    /**
     * Each getter below first calls e() on proxyState.a() and then reads its column from the row
     * returned by proxyState.b(), using the index held in columnInfo. This getter reads the id
     * column, the same column copyOrUpdate uses to find an existing row.
     */
    @Override
    @SuppressWarnings("cast")
    public int getId() {
        proxyState.a().e();
        // g() yields a long and the cast narrows it to int, so an out-of-range stored value wraps.
        // For example, 2147483648 comes back as -2147483648.
        return (int) proxyState.b().g(columnInfo.idIndex);
    }

    @Override
    @SuppressWarnings("cast")
    public int getCartId() {
        proxyState.a().e();
        // Reads the idCart column, narrowed to int the same way as getId.
        return (int) proxyState.b().g(columnInfo.idCartIndex);
    }

    @Override
    public String getCode() {
        proxyState.a().e();
        return proxyState.b().l(columnInfo.moduleIndex);
    }

    @Override
    public String getTrackingNumber() {
        proxyState.a().e();
        return proxyState.b().l(columnInfo.paymentIndex);
    }

    @Override
    public String getInvoiceNumber() {
        proxyState.a().e();
        return proxyState.b().l(columnInfo.deliveryDateIndex);
    }

    @Override
    @SuppressWarnings("cast")
    public long getTotalAmount() {
        proxyState.a().e();
        return (long) proxyState.b().g(columnInfo.dateAddIndex);
    }

    @Override
    public String getComment() {
        proxyState.a().e();
        return proxyState.b().l(columnInfo.referenceIndex);
    }

    @Override
    public String getCreatedAt() {
        proxyState.a().e();
        return proxyState.b().l(columnInfo.totalPaidIndex);
    }

    @Override
    public String getUpdatedAt() {
        proxyState.a().e();
        return proxyState.b().l(columnInfo.totalPaidRealIndex);
    }

    @Override
    @SuppressWarnings("cast")
    public int getIdOrderState() {
        proxyState.a().e();
        return (int) proxyState.b().g(columnInfo.idOrderStateIndex);
    }

    @Override
    public String getReference() {
        proxyState.a().e();
        return proxyState.b().l(columnInfo.trackingCodeIndex);
    }

    @Override
    public String getCurrentState() {
        proxyState.a().e();
        return proxyState.b().l(columnInfo.currentStateIndex);
    }

    @Override
    public String getCurrency() {
        proxyState.a().e();
        return proxyState.b().l(columnInfo.currentStateColorIndex);
    }

    @Override
    public boolean isValid() {
        proxyState.a().e();
        return proxyState.b().h(columnInfo.paidIndex);
    }

    @Override
    public boolean isPaid() {
        proxyState.a().e();
        return proxyState.b().h(columnInfo.deliveryIndex);
    }

    @Override
    public boolean isShipped() {
        proxyState.a().e();
        return proxyState.b().h(columnInfo.shippedIndex);
    }

    @Override
    public String getStatus() {
        proxyState.a().e();
        return proxyState.b().l(columnInfo.trackingUrlIndex);
    }

    @Override
    public Address getCart() {
        proxyState.a().e();
        if (proxyState.b().a(columnInfo.addressInvoiceIndex)) {
            return null;
        }
        return proxyState.a().a(Address.class, proxyState.b().n(columnInfo.addressInvoiceIndex), false, Collections.<String>emptyList());
    }

    /**
     * Writes the addressInvoice link, and the path depends on proxyState.e(). When e() is true,
     * the write happens only if c() is true and the collection from d() does not name
     * "addressInvoice"; otherwise the call returns silently. When e() is false, e() is called on
     * the realm and the link is written directly.
     */
    @Override
    public void setCart(Address value) {
        if (proxyState.e()) {
            if (!proxyState.c()) {
                return;
            }
            if (proxyState.d().contains("addressInvoice")) {
                return;
            }
            if (value != null) {
                // An unmanaged Address is first copied into this object's realm with copyToRealm,
                // and the copy is what gets linked. A managed one is linked as it is. The cast of
                // proxyState.a() to Realm assumes that realm is a Realm instance.
                final boolean isManaged = RealmObject.isManaged(value);
                Address obj = isManaged
                    ? value
                    : (Address) ((Realm) (this.proxyState.a())).copyToRealm(value);
                final Row row = proxyState.b();
                // The copy is checked for null again before linking. A null value, or a null copy,
                // goes to o() on the row for this column.
                if (obj == null) {
                    row.o(columnInfo.addressInvoiceIndex);
                } else {
                    proxyState.a(obj);
                    // Links through the row's table, using this row's c() value and the target
                    // object's row c() value as a long, with true as the last flag.
                    row.b().b(columnInfo.addressInvoiceIndex, row.c(), (long) ((RealmObjectProxy) obj).s_().b().c(), true);
                }
            } else {
                final Row row = proxyState.b();
                row.o(columnInfo.addressInvoiceIndex);
            }
        } else {
            proxyState.a().e();
            // On this path, a non-null value must already be a RealmObjectProxy, because the cast
            // below throws ClassCastException otherwise. No copyToRealm step happens here.
            if (value == null) {
                proxyState.b().o(columnInfo.addressInvoiceIndex);
            } else {
                proxyState.a(value);
                proxyState.b().b(columnInfo.addressInvoiceIndex, ((RealmObjectProxy) value).s_().b().c());
            }
        }
    }

    @Override
    public Address getBillingAddress() {
        proxyState.a().e();
        if (proxyState.b().a(columnInfo.addressDeliveryIndex)) {
            return null;
        }
        return proxyState.a().a(Address.class, proxyState.b().n(columnInfo.addressDeliveryIndex), false, Collections.<String>emptyList());
    }

    @Override
    public void setBillingAddress(Address value) {
        if (proxyState.e()) {
            if (!proxyState.c()) {
                return;
            }
            if (proxyState.d().contains("addressDelivery")) {
                return;
            }
            if (value != null) {
                final boolean isManaged = RealmObject.isManaged(value);
                Address obj = isManaged
                    ? value
                    : (Address) ((Realm) (this.proxyState.a())).copyToRealm(value);
                final Row row = proxyState.b();
                if (obj == null) {
                    row.o(columnInfo.addressDeliveryIndex);
                } else {
                    proxyState.a(obj);
                    row.b().b(columnInfo.addressDeliveryIndex, row.c(), (long) ((RealmObjectProxy) obj).s_().b().c(), true);
                }
            } else {
                final Row row = proxyState.b();
                row.o(columnInfo.addressDeliveryIndex);
            }
        } else {
            proxyState.a().e();
            if (value == null) {
                proxyState.b().o(columnInfo.addressDeliveryIndex);
            } else {
                proxyState.a(value);
                proxyState.b().b(columnInfo.addressDeliveryIndex, ((RealmObjectProxy) value).s_().b().c());
            }
        }
    }

    @Override
    public RealmList<CartRule> getProducts() {
        proxyState.a().e();
        if (cartRulesRealmList != null) {
            return cartRulesRealmList;
        }
        cartRulesRealmList = new RealmList<CartRule>(CartRule.class, proxyState.b().d(columnInfo.cartRulesIndex), proxyState.a());
        return cartRulesRealmList;
    }

    @Override
    public void setProducts(RealmList<CartRule> value) {
        if (proxyState.e()) {
            if (!proxyState.c()) {
                return;
            }
            if (proxyState.d().contains("cartRules")) {
                return;
            }
            // An unmanaged list is rebuilt into a new RealmList before writing, and the caller's
            // list is not modified. Null items and already managed items are kept as they are; any
            // other item is replaced by its copyToRealm copy, and order is kept.
            if (value != null && !value.isManaged()) {
                Realm realm = (Realm) this.proxyState.a();
                RealmList<CartRule> original = value;
                value = new RealmList<CartRule>();
                for (CartRule item : original) {
                    if (item == null || RealmObject.isManaged(item)) {
                        value.add(item);
                    } else {
                        value.add(realm.copyToRealm(item));
                    }
                }
            }
        }

        // Every non-null element must be a RealmObjectProxy at this point; a null element would
        // throw when its s_() is called.
        proxyState.a().e();
        OsList links = proxyState.b().d(columnInfo.cartRulesIndex);
        // When the new list has the same size as links.c(), each position i is overwritten in
        // place with links.b(i, ...). Otherwise links.b() is called with no arguments and the
        // elements are then passed one by one, in order. For example, three items against a column
        // reporting three take the in-place path, while two items take the rebuild path.
        if (value != null && value.size() == links.c()) {
            int objects = value.size();
            for (int i = 0; i < objects; i++) {
                RealmModel linkedObject = (RealmModel) value.get(i);
                this.proxyState.a(linkedObject);
                links.b(i, ((RealmObjectProxy) linkedObject).s_().b().c());
            }
        } else {
            links.b();
            // A null value stops here, after the no-argument links.b() call, and nothing is
            // appended.
            if (value == null) {
                return;
            }
            int objects = value.size();
            for (int i = 0; i < objects; i++) {
                RealmModel linkedObject = (RealmModel) value.get(i);
                this.proxyState.a(linkedObject);
                links.b(((RealmObjectProxy) linkedObject).s_().b().c());
            }
        }
    }

    @Override
    public String getNote() {
        proxyState.a().e();
        return proxyState.b().l(columnInfo.noteIndex);
    }

    @Override
    public Carrier getCustomer() {
        proxyState.a().e();
        if (proxyState.b().a(columnInfo.carrierIndex)) {
            return null;
        }
        return proxyState.a().a(Carrier.class, proxyState.b().n(columnInfo.carrierIndex), false, Collections.<String>emptyList());
    }

    @Override
    public void setCustomer(Carrier value) {
        if (proxyState.e()) {
            if (!proxyState.c()) {
                return;
            }
            if (proxyState.d().contains("carrier")) {
                return;
            }
            if (value != null) {
                final boolean isManaged = RealmObject.isManaged(value);
                Carrier obj = isManaged
                    ? value
                    : (Carrier) ((Realm) (this.proxyState.a())).copyToRealm(value);
                final Row row = proxyState.b();
                if (obj == null) {
                    row.o(columnInfo.carrierIndex);
                } else {
                    proxyState.a(obj);
                    row.b().b(columnInfo.carrierIndex, row.c(), (long) ((RealmObjectProxy) obj).s_().b().c(), true);
                }
            } else {
                final Row row = proxyState.b();
                row.o(columnInfo.carrierIndex);
            }
        } else {
            proxyState.a().e();
            if (value == null) {
                proxyState.b().o(columnInfo.carrierIndex);
            } else {
                proxyState.a(value);
                proxyState.b().b(columnInfo.carrierIndex, ((RealmObjectProxy) value).s_().b().c());
            }
        }
    }

    @Override
    public PaymentModule getAddress() {
        proxyState.a().e();
        if (proxyState.b().a(columnInfo.paymentMethodIndex)) {
            return null;
        }
        return proxyState.a().a(PaymentModule.class, proxyState.b().n(columnInfo.paymentMethodIndex), false, Collections.<String>emptyList());
    }

    @Override
    public void setAddress(PaymentModule value) {
        if (proxyState.e()) {
            if (!proxyState.c()) {
                return;
            }
            if (proxyState.d().contains("paymentMethod")) {
                return;
            }
            if (value != null) {
                final boolean isManaged = RealmObject.isManaged(value);
                PaymentModule obj = isManaged
                    ? value
                    : (PaymentModule) ((Realm) (this.proxyState.a())).copyToRealm(value);
                final Row row = proxyState.b();
                if (obj == null) {
                    row.o(columnInfo.paymentMethodIndex);
                } else {
                    proxyState.a(obj);
                    row.b().b(columnInfo.paymentMethodIndex, row.c(), (long) ((RealmObjectProxy) obj).s_().b().c(), true);
                }
            } else {
                final Row row = proxyState.b();
                row.o(columnInfo.paymentMethodIndex);
            }
        } else {
            proxyState.a().e();
            if (value == null) {
                proxyState.b().o(columnInfo.paymentMethodIndex);
            } else {
                proxyState.a(value);
                proxyState.b().b(columnInfo.paymentMethodIndex, ((RealmObjectProxy) value).s_().b().c());
            }
        }
    }

    @Override
    public RealmList<OrderDetail> getOrderDetails() {
        proxyState.a().e();
        if (detailsRealmList != null) {
            return detailsRealmList;
        }
        detailsRealmList = new RealmList<OrderDetail>(OrderDetail.class, proxyState.b().d(columnInfo.detailsIndex), proxyState.a());
        return detailsRealmList;
    }

    @Override
    public void setOrderDetails(RealmList<OrderDetail> value) {
        if (proxyState.e()) {
            if (!proxyState.c()) {
                return;
            }
            if (proxyState.d().contains("details")) {
                return;
            }
            if (value != null && !value.isManaged()) {
                Realm realm = (Realm) this.proxyState.a();
                RealmList<OrderDetail> original = value;
                value = new RealmList<OrderDetail>();
                for (OrderDetail item : original) {
                    if (item == null || RealmObject.isManaged(item)) {
                        value.add(item);
                    } else {
                        value.add(realm.copyToRealm(item));
                    }
                }
            }
        }

        proxyState.a().e();
        OsList links = proxyState.b().d(columnInfo.detailsIndex);
        if (value != null && value.size() == links.c()) {
            int objects = value.size();
            for (int i = 0; i < objects; i++) {
                RealmModel linkedObject = (RealmModel) value.get(i);
                this.proxyState.a(linkedObject);
                links.b(i, ((RealmObjectProxy) linkedObject).s_().b().c());
            }
        } else {
            links.b();
            if (value == null) {
                return;
            }
            int objects = value.size();
            for (int i = 0; i < objects; i++) {
                RealmModel linkedObject = (RealmModel) value.get(i);
                this.proxyState.a(linkedObject);
                links.b(((RealmObjectProxy) linkedObject).s_().b().c());
            }
        }
    }

    /**
     * Returns the schema built once during class initialisation by createExpectedObjectSchemaInfo,
     * so every call returns that same instance.
     */
    public static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
        return expectedObjectSchemaInfo;
    }

    /**
     * Builds a fresh OrderColumnInfo from the given schema. Each call repeats all 24 property
     * lookups.
     */
    public static OrderColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
        return new OrderColumnInfo(schemaInfo);
    }

    private static final OsObjectSchemaInfo expectedObjectSchemaInfo = createExpectedObjectSchemaInfo();

    /**
     * Declares the 24 Order properties in the order the column info reads them. id is the only
     * property given three true flags, matching its use as the lookup key in copyOrUpdate. Integer
     * and boolean properties end with true, string properties take three false flags, and link and
     * list properties name a target class instead.
     */
    private static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
        final OsObjectSchemaInfo.a builder = new OsObjectSchemaInfo.a("Order", 24, 0);
        builder.a("id", RealmFieldType.INTEGER, true, true, true);
        builder.a("idCart", RealmFieldType.INTEGER, false, false, true);
        builder.a("module", RealmFieldType.STRING, false, false, false);
        builder.a("payment", RealmFieldType.STRING, false, false, false);
        builder.a("deliveryDate", RealmFieldType.STRING, false, false, false);
        builder.a("dateAdd", RealmFieldType.INTEGER, false, false, true);
        builder.a("reference", RealmFieldType.STRING, false, false, false);
        builder.a("totalPaid", RealmFieldType.STRING, false, false, false);
        builder.a("totalPaidReal", RealmFieldType.STRING, false, false, false);
        builder.a("idOrderState", RealmFieldType.INTEGER, false, false, true);
        builder.a("trackingCode", RealmFieldType.STRING, false, false, false);
        builder.a("currentState", RealmFieldType.STRING, false, false, false);
        builder.a("currentStateColor", RealmFieldType.STRING, false, false, false);
        builder.a("paid", RealmFieldType.BOOLEAN, false, false, true);
        builder.a("delivery", RealmFieldType.BOOLEAN, false, false, true);
        builder.a("shipped", RealmFieldType.BOOLEAN, false, false, true);
        builder.a("trackingUrl", RealmFieldType.STRING, false, false, false);
        builder.a("addressInvoice", RealmFieldType.OBJECT, "Address");
        builder.a("addressDelivery", RealmFieldType.OBJECT, "Address");
        builder.a("cartRules", RealmFieldType.LIST, "CartRules");
        builder.a("note", RealmFieldType.STRING, false, false, false);
        builder.a("carrier", RealmFieldType.OBJECT, "Carrier");
        builder.a("paymentMethod", RealmFieldType.OBJECT, "PaymentMethod");
        builder.a("details", RealmFieldType.LIST, "OrderDetail");
        return builder.a();
    }

    /**
     * Exposes proxyState to code that only holds a RealmObjectProxy. The copy, update and setter
     * code reads another object's row through this method.
     */
    @Override
    public ProxyState<?> s_() {
        return proxyState;
    }

    /**
     * Overwrites an existing row with every field of newObject and returns realmObject, the proxy
     * passed in, rather than a new one. Related objects already in the cache are reused; the
     * others go through their own copyOrUpdate with update forced to true. A null list is written
     * as an empty RealmList, and a null link goes to the one-argument builder.a(index).
     */
    static Order update(Realm realm, OrderColumnInfo columnInfo, Order realmObject, Order newObject, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        final OrderRealmProxyInterface realmObjectSource = (OrderRealmProxyInterface) newObject;
        final Table table = realm.getTable(Order.class);
        // One builder collects all 24 values, and builder.a() with no arguments is called only
        // after the last value has been added.
        final OsObjectBuilder builder = new OsObjectBuilder(table, columnInfo.schemaColumnValue, flags);

        builder.a(columnInfo.idIndex, realmObjectSource.getId());
        builder.a(columnInfo.idCartIndex, realmObjectSource.getCartId());
        builder.a(columnInfo.moduleIndex, realmObjectSource.getCode());
        builder.a(columnInfo.paymentIndex, realmObjectSource.getTrackingNumber());
        builder.a(columnInfo.deliveryDateIndex, realmObjectSource.getInvoiceNumber());
        builder.a(columnInfo.dateAddIndex, realmObjectSource.getTotalAmount());
        builder.a(columnInfo.referenceIndex, realmObjectSource.getComment());
        builder.a(columnInfo.totalPaidIndex, realmObjectSource.getCreatedAt());
        builder.a(columnInfo.totalPaidRealIndex, realmObjectSource.getUpdatedAt());
        builder.a(columnInfo.idOrderStateIndex, realmObjectSource.getIdOrderState());
        builder.a(columnInfo.trackingCodeIndex, realmObjectSource.getReference());
        builder.a(columnInfo.currentStateIndex, realmObjectSource.getCurrentState());
        builder.a(columnInfo.currentStateColorIndex, realmObjectSource.getCurrency());
        builder.a(columnInfo.paidIndex, realmObjectSource.isValid());
        builder.a(columnInfo.deliveryIndex, realmObjectSource.isPaid());
        builder.a(columnInfo.shippedIndex, realmObjectSource.isShipped());
        builder.a(columnInfo.trackingUrlIndex, realmObjectSource.getStatus());

        Address addressInvoiceObj = realmObjectSource.getCart();
        if (addressInvoiceObj == null) {
            builder.a(columnInfo.addressInvoiceIndex);
        } else {
            Address cachedaddressInvoice = (Address) cache.get(addressInvoiceObj);
            if (cachedaddressInvoice != null) {
                builder.a(columnInfo.addressInvoiceIndex, cachedaddressInvoice);
            } else {
                builder.a(columnInfo.addressInvoiceIndex, AddressRealmProxy.copyOrUpdate(realm, (AddressRealmProxy.AddressColumnInfo) realm.k().c(Address.class), addressInvoiceObj, true, cache, flags));
            }
        }

        Address addressDeliveryObj = realmObjectSource.getBillingAddress();
        if (addressDeliveryObj == null) {
            builder.a(columnInfo.addressDeliveryIndex);
        } else {
            Address cachedaddressDelivery = (Address) cache.get(addressDeliveryObj);
            if (cachedaddressDelivery != null) {
                builder.a(columnInfo.addressDeliveryIndex, cachedaddressDelivery);
            } else {
                builder.a(columnInfo.addressDeliveryIndex, AddressRealmProxy.copyOrUpdate(realm, (AddressRealmProxy.AddressColumnInfo) realm.k().c(Address.class), addressDeliveryObj, true, cache, flags));
            }
        }

        RealmList<CartRule> cartRulesList = realmObjectSource.getProducts();
        if (cartRulesList != null) {
            // A new RealmList is assembled from cached or copied items and handed to the builder
            // whole. The source list is left as it is.
            RealmList<CartRule> cartRulesManagedCopy = new RealmList<CartRule>();
            for (int i = 0; i < cartRulesList.size(); i++) {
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
            builder.a(columnInfo.cartRulesIndex, new RealmList<CartRule>());
        }
        builder.a(columnInfo.noteIndex, realmObjectSource.getNote());

        Carrier carrierObj = realmObjectSource.getCustomer();
        if (carrierObj == null) {
            builder.a(columnInfo.carrierIndex);
        } else {
            Carrier cachedcarrier = (Carrier) cache.get(carrierObj);
            if (cachedcarrier != null) {
                builder.a(columnInfo.carrierIndex, cachedcarrier);
            } else {
                builder.a(columnInfo.carrierIndex, CarrierRealmProxy.copyOrUpdate(realm, (CarrierRealmProxy.CarrierColumnInfo) realm.k().c(Carrier.class), carrierObj, true, cache, flags));
            }
        }

        PaymentModule paymentMethodObj = realmObjectSource.getAddress();
        if (paymentMethodObj == null) {
            builder.a(columnInfo.paymentMethodIndex);
        } else {
            PaymentModule cachedpaymentMethod = (PaymentModule) cache.get(paymentMethodObj);
            if (cachedpaymentMethod != null) {
                builder.a(columnInfo.paymentMethodIndex, cachedpaymentMethod);
            } else {
                builder.a(columnInfo.paymentMethodIndex, PaymentMethodProxy.copyOrUpdate(realm, (PaymentMethodProxy.PaymentMethodColumnInfo) realm.k().c(PaymentModule.class), paymentMethodObj, true, cache, flags));
            }
        }

        RealmList<OrderDetail> detailsList = realmObjectSource.getOrderDetails();
        if (detailsList != null) {
            RealmList<OrderDetail> detailsManagedCopy = new RealmList<OrderDetail>();
            for (int i = 0; i < detailsList.size(); i++) {
                OrderDetail detailsItem = detailsList.get(i);
                OrderDetail cachedetails = (OrderDetail) cache.get(detailsItem);
                if (cachedetails != null) {
                    detailsManagedCopy.add(cachedetails);
                } else {
                    detailsManagedCopy.add(OrderDetailProxy.copyOrUpdate(realm, (OrderDetailProxy.OrderDetailColumnInfo) realm.k().c(OrderDetail.class), detailsItem, true, cache, flags));
                }
            }
            builder.a(columnInfo.detailsIndex, detailsManagedCopy);
        } else {
            builder.a(columnInfo.detailsIndex, new RealmList<OrderDetail>());
        }

        builder.a();
        return realmObject;
    }

    /**
     * Brings object into realm. An object that already belongs to a realm is returned unchanged
     * when both realms give equal g() strings, and a cached copy is returned next. With update
     * true, the row whose id equals object.getId() is reused and overwritten through update;
     * otherwise, or when no such row exists, copy builds a new row.
     */
    public static Order copyOrUpdate(Realm realm, OrderColumnInfo columnInfo, Order object, boolean update, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        boolean canUpdate = update;
        if (object instanceof RealmObjectProxy) {
            RealmObjectProxy proxy = (RealmObjectProxy) object;
            if (proxy.s_().a() != null) {
                BaseRealm otherRealm = ((RealmObjectProxy) object).s_().a();
                // The realms' a fields are compared with !=. When they differ, the
                // IllegalArgumentException in the message is thrown before anything is written.
                if (otherRealm.a != realm.a) {
                    throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
                }
                if (otherRealm.g().equals(realm.g())) {
                    return object;
                }
            }
        }
        final BaseRealm.RealmObjectContext objectContext = (BaseRealm.RealmObjectContext) BaseRealm.objectContext.get();
        // The cache maps source objects to their managed copies. A repeated or circular reference
        // therefore resolves to the proxy made the first time, instead of creating another row.
        RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (Order) cachedRealmObject;
        }

        Order realmObject = null;
        if (canUpdate) {
            Table table = realm.getTable(Order.class);
            long pkColumnIndex = columnInfo.idIndex;
            long rowIndex = table.a(pkColumnIndex, ((OrderRealmProxyInterface) object).getId());
            // table.a() yields -1 when no row has this id, so canUpdate turns false and the call
            // falls through to copy with a new row.
            if (rowIndex == -1L) {
                canUpdate = false;
            } else {
                // The context is set just before the proxy is constructed, because r_() reads its
                // state from that context. The finally block calls objectContext.f() even when
                // construction throws.
                try {
                    objectContext.a(realm, table.e(rowIndex), columnInfo, false, Collections.<String> emptyList());
                    realmObject = new OrderRealmProxy();
                    // The proxy is cached before update runs, so nested objects that refer back to
                    // this Order find it instead of copying it again.
                    cache.put(object, (RealmObjectProxy) realmObject);
                } finally {
                    objectContext.f();
                }
            }
        }

        return (canUpdate) ? update(realm, columnInfo, realmObject, object, cache, flags) : copy(realm, columnInfo, object, update, cache, flags);
    }

    /**
     * Creates a new row for newObject and returns its proxy, or returns the cached proxy when
     * newObject was already copied. Scalar columns go in through the builder first. Links and
     * lists are then written through this proxy's own setters, with update passed through to each
     * nested copyOrUpdate.
     */
    public static Order copy(Realm realm, OrderColumnInfo columnInfo, Order newObject, boolean update, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        RealmObjectProxy cachedRealmObject = cache.get(newObject);
        if (cachedRealmObject != null) {
            return (Order) cachedRealmObject;
        }
        OrderRealmProxyInterface realmObjectSource = (OrderRealmProxyInterface) newObject;
        Table table = realm.getTable(Order.class);
        final OsObjectBuilder builder = new OsObjectBuilder(table, columnInfo.schemaColumnValue, flags);
        // Add all non-"object reference" fields
        builder.a(columnInfo.idIndex, realmObjectSource.getId());
        builder.a(columnInfo.idCartIndex, realmObjectSource.getCartId());
        builder.a(columnInfo.moduleIndex, realmObjectSource.getCode());
        builder.a(columnInfo.paymentIndex, realmObjectSource.getTrackingNumber());
        builder.a(columnInfo.deliveryDateIndex, realmObjectSource.getInvoiceNumber());
        builder.a(columnInfo.dateAddIndex, realmObjectSource.getTotalAmount());
        builder.a(columnInfo.referenceIndex, realmObjectSource.getComment());
        builder.a(columnInfo.totalPaidIndex, realmObjectSource.getCreatedAt());
        builder.a(columnInfo.totalPaidRealIndex, realmObjectSource.getUpdatedAt());
        builder.a(columnInfo.idOrderStateIndex, realmObjectSource.getIdOrderState());
        builder.a(columnInfo.trackingCodeIndex, realmObjectSource.getReference());
        builder.a(columnInfo.currentStateIndex, realmObjectSource.getCurrentState());
        builder.a(columnInfo.currentStateColorIndex, realmObjectSource.getCurrency());
        builder.a(columnInfo.paidIndex, realmObjectSource.isValid());
        builder.a(columnInfo.deliveryIndex, realmObjectSource.isPaid());
        builder.a(columnInfo.shippedIndex, realmObjectSource.isShipped());
        builder.a(columnInfo.trackingUrlIndex, realmObjectSource.getStatus());
        // note is written here with the other non-link columns, even though it is declared after
        // the link and list properties in the schema.
        builder.a(columnInfo.noteIndex, realmObjectSource.getNote());

        // Create the underlying object and cache it before setting any object/objectlist references
        // This will allow us to break any circular dependencies by using the object cache.
        Row row = builder.b();
        OrderRealmProxy realmObjectCopy = newProxyFromRow(realm, row);
        cache.put(newObject, realmObjectCopy);

        // Finally add all fields that reference other Realm Objects, either directly or through a list
        Address addressInvoiceObj = realmObjectSource.getCart();
        // A null source link is written as setCart(null), which on the direct path reaches o() on
        // the row for that column.
        if (addressInvoiceObj == null) {
            realmObjectCopy.setCart(null);
        } else {
            Address cachedaddressInvoice = (Address) cache.get(addressInvoiceObj);
            if (cachedaddressInvoice != null) {
                realmObjectCopy.setCart(cachedaddressInvoice);
            } else {
                realmObjectCopy.setCart(AddressRealmProxy.copyOrUpdate(realm, (AddressRealmProxy.AddressColumnInfo) realm.k().c(Address.class), addressInvoiceObj, update, cache, flags));
            }
        }

        Address addressDeliveryObj = realmObjectSource.getBillingAddress();
        if (addressDeliveryObj == null) {
            realmObjectCopy.setBillingAddress(null);
        } else {
            Address cachedaddressDelivery = (Address) cache.get(addressDeliveryObj);
            if (cachedaddressDelivery != null) {
                realmObjectCopy.setBillingAddress(cachedaddressDelivery);
            } else {
                realmObjectCopy.setBillingAddress(AddressRealmProxy.copyOrUpdate(realm, (AddressRealmProxy.AddressColumnInfo) realm.k().c(Address.class), addressDeliveryObj, update, cache, flags));
            }
        }

        RealmList<CartRule> cartRulesList = realmObjectSource.getProducts();
        // The target list is cleared and refilled in source order. When the source list is null,
        // the target list is not touched and keeps what the new row started with.
        if (cartRulesList != null) {
            RealmList<CartRule> cartRulesRealmList = realmObjectCopy.getProducts();
            cartRulesRealmList.clear();
            for (int i = 0; i < cartRulesList.size(); i++) {
                CartRule cartRulesItem = cartRulesList.get(i);
                CartRule cachecartRules = (CartRule) cache.get(cartRulesItem);
                if (cachecartRules != null) {
                    cartRulesRealmList.add(cachecartRules);
                } else {
                    cartRulesRealmList.add(CartRulesRealmProxy.copyOrUpdate(realm, (CartRulesRealmProxy.CartRulesColumnInfo) realm.k().c(CartRule.class), cartRulesItem, update, cache, flags));
                }
            }
        }

        Carrier carrierObj = realmObjectSource.getCustomer();
        if (carrierObj == null) {
            realmObjectCopy.setCustomer(null);
        } else {
            Carrier cachedcarrier = (Carrier) cache.get(carrierObj);
            if (cachedcarrier != null) {
                realmObjectCopy.setCustomer(cachedcarrier);
            } else {
                realmObjectCopy.setCustomer(CarrierRealmProxy.copyOrUpdate(realm, (CarrierRealmProxy.CarrierColumnInfo) realm.k().c(Carrier.class), carrierObj, update, cache, flags));
            }
        }

        PaymentModule paymentMethodObj = realmObjectSource.getAddress();
        if (paymentMethodObj == null) {
            realmObjectCopy.setAddress(null);
        } else {
            PaymentModule cachedpaymentMethod = (PaymentModule) cache.get(paymentMethodObj);
            if (cachedpaymentMethod != null) {
                realmObjectCopy.setAddress(cachedpaymentMethod);
            } else {
                realmObjectCopy.setAddress(PaymentMethodProxy.copyOrUpdate(realm, (PaymentMethodProxy.PaymentMethodColumnInfo) realm.k().c(PaymentModule.class), paymentMethodObj, update, cache, flags));
            }
        }

        RealmList<OrderDetail> detailsList = realmObjectSource.getOrderDetails();
        if (detailsList != null) {
            RealmList<OrderDetail> detailsRealmList = realmObjectCopy.getOrderDetails();
            detailsRealmList.clear();
            for (int i = 0; i < detailsList.size(); i++) {
                OrderDetail detailsItem = detailsList.get(i);
                OrderDetail cachedetails = (OrderDetail) cache.get(detailsItem);
                if (cachedetails != null) {
                    detailsRealmList.add(cachedetails);
                } else {
                    detailsRealmList.add(OrderDetailProxy.copyOrUpdate(realm, (OrderDetailProxy.OrderDetailColumnInfo) realm.k().c(OrderDetail.class), detailsItem, update, cache, flags));
                }
            }
        }
        return realmObjectCopy;
    }

    /**
     * Builds a proxy over row. It sets the object context with the realm, the row and the Order
     * column info from realm.k(), lets the constructor pick them up, and then calls
     * objectContext.f().
     */
    private static OrderRealmProxy newProxyFromRow(BaseRealm realm, Row row) {
        final BaseRealm.RealmObjectContext objectContext = (BaseRealm.RealmObjectContext) BaseRealm.objectContext.get();
        objectContext.a(realm, row, realm.k().c(Order.class), false, Collections.<String> emptyList());
        OrderRealmProxy obj = new OrderRealmProxy();
        objectContext.f();
        return obj;
    }

    /**
     * Two proxies are equal when they are the same class, their realms give equal g() strings,
     * their tables give equal g() strings, and their rows give the same c() value. Field values
     * are never compared. A null string matches only another null.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        OrderRealmProxy aOrder = (OrderRealmProxy)o;

        String path = proxyState.a().g();
        String otherPath = aOrder.proxyState.a().g();
        if (path != null ? !path.equals(otherPath) : otherPath != null) return false;

        String tableName = proxyState.b().b().g();
        String otherTableName = aOrder.proxyState.b().b().g();
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

        if (proxyState.b().c() != aOrder.proxyState.b().c()) return false;

        return true;
    }

    /**
     * Combines the same three values equals uses, so equal proxies hash alike. For example, with
     * both strings null and row value 5, the result is 17, then 527, then 16337, and finally 31 ×
     * 16337 + 5 = 506452.
     */
    @Override
    public int hashCode() {
        String realmName = proxyState.a().g();
        String tableName = proxyState.b().b().g();
        long rowIndex = proxyState.b().c();

        int result = 17;
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        // Folds the long into an int by XOR-ing its high and low halves. For example, 4294967297,
        // which is 2^32 + 1, folds to 1 ^ 1 = 0.
        result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
        return result;
    }

    /**
     * Prints every property in schema order, under the schema names. Strings print as their value
     * or "null", links print only their type name or "null", and lists print only their size, for
     * example RealmList<CartRules>[3].
     */
    @Override
    public String toString() {
        // This is the static RealmObject.isValid check on the object itself. The isValid() called
        // further down reads the paid column instead.
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        StringBuilder stringBuilder = new StringBuilder("Order = proxy[");
        stringBuilder.append("{id:");
        stringBuilder.append(getId());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{idCart:");
        stringBuilder.append(getCartId());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{module:");
        stringBuilder.append(getCode() != null ? getCode() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{payment:");
        stringBuilder.append(getTrackingNumber() != null ? getTrackingNumber() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{deliveryDate:");
        stringBuilder.append(getInvoiceNumber() != null ? getInvoiceNumber() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{dateAdd:");
        stringBuilder.append(getTotalAmount());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{reference:");
        stringBuilder.append(getComment() != null ? getComment() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{totalPaid:");
        stringBuilder.append(getCreatedAt() != null ? getCreatedAt() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{totalPaidReal:");
        stringBuilder.append(getUpdatedAt() != null ? getUpdatedAt() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{idOrderState:");
        stringBuilder.append(getIdOrderState());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{trackingCode:");
        stringBuilder.append(getReference() != null ? getReference() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{currentState:");
        stringBuilder.append(getCurrentState() != null ? getCurrentState() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{currentStateColor:");
        stringBuilder.append(getCurrency() != null ? getCurrency() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{paid:");
        stringBuilder.append(isValid());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{delivery:");
        stringBuilder.append(isPaid());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{shipped:");
        stringBuilder.append(isShipped());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{trackingUrl:");
        stringBuilder.append(getStatus() != null ? getStatus() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        // A non-null link shows a fixed type label, never the linked object's fields. This keeps
        // the output to one level and avoids recursion through related objects.
        stringBuilder.append("{addressInvoice:");
        stringBuilder.append(getCart() != null ? "Address" : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{addressDelivery:");
        stringBuilder.append(getBillingAddress() != null ? "Address" : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{cartRules:");
        // getProducts() creates the list wrapper if it was not created yet, so printing can leave
        // cartRulesRealmList set.
        stringBuilder.append("RealmList<CartRules>[").append(getProducts().size()).append("]");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{note:");
        stringBuilder.append(getNote() != null ? getNote() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{carrier:");
        stringBuilder.append(getCustomer() != null ? "Carrier" : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{paymentMethod:");
        stringBuilder.append(getAddress() != null ? "PaymentMethod" : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{details:");
        // getOrderDetails() likewise sets detailsRealmList on first use.
        stringBuilder.append("RealmList<OrderDetail>[").append(getOrderDetails().size()).append("]");
        stringBuilder.append("}");
        stringBuilder.append("]");
        return stringBuilder.toString();
    }
}
