/*
 * Backs an order detail with a row of the OrderDetail table, reading each column through getters
 * at indexes held in OrderDetailColumnInfo. The class defines no setters, so its only writes
 * happen in the static copy and update, which go through OsObjectBuilder. A new instance gets its
 * realm, row and column info through BaseRealm.objectContext: injectObjectContext reads it, and
 * the factories set and clear it around each constructor call. copyOrUpdate returns same-path
 * objects unchanged, reuses cached results, and chooses between update on an existing proxy and
 * copy into a new row. equals and hashCode compare realm path, the table's g() string and row
 * index.
 */
package unnamed;

import io.realm.RealmFieldType;
import io.realm.internal.OsObjectSchemaInfo;
import io.realm.internal.OsSchemaInfo;
import io.realm.internal.Table;
import io.realm.internal.objectstore.OsObjectBuilder;

import java.util.Collections;
import java.util.Map;
import java.util.Set;

public class OrderDetailProxy extends OrderDetail
        implements RealmObjectProxy, OrderDetailInterface {

  /**
   * Maps each of the seven fields to the column index resolved by name from the "OrderDetail"
   * object schema.
   */
  public static final class OrderDetailColumnInfo extends ColumnInfo {
    long idIndex;
    long productIdIndex;
    long idProductAttributeIndex;
    long nameIndex;
    long quantityIndex;
    long unitPriceIndex;
    long totalPriceIndex;
    /**
     * Read from objectSchemaInfo.b() once every field is registered, and passed to each
     * OsObjectBuilder in copy and update.
     */
    long maxColumnIndex;

    OrderDetailColumnInfo(OsSchemaInfo schemaInfo) {
      // 7 matches the number of fields registered below and the count passed in
      // createExpectedObjectSchemaInfo.
      super(7);
      OsObjectSchemaInfo objectSchemaInfo = schemaInfo.a("OrderDetail");
      this.idIndex = addColumnDetails("id", "id", objectSchemaInfo);
      this.productIdIndex = addColumnDetails("productId", "productId", objectSchemaInfo);
      this.idProductAttributeIndex = addColumnDetails("idProductAttribute", "idProductAttribute", objectSchemaInfo);
      this.nameIndex = addColumnDetails("name", "name", objectSchemaInfo);
      this.quantityIndex = addColumnDetails("quantity", "quantity", objectSchemaInfo);
      this.unitPriceIndex = addColumnDetails("unitPrice", "unitPrice", objectSchemaInfo);
      this.totalPriceIndex = addColumnDetails("totalPrice", "totalPrice", objectSchemaInfo);
      this.maxColumnIndex = objectSchemaInfo.b();
    }

    /**
     * Copies all indexes, maxColumnIndex included; passing any other ColumnInfo subclass makes a
     * cast throw ClassCastException.
     */
    @Override
    protected final void copyColumnInfoFrom(ColumnInfo src, ColumnInfo dst) {
      final OrderDetailColumnInfo src_ = (OrderDetailColumnInfo) src;
      final OrderDetailColumnInfo dst_ = (OrderDetailColumnInfo) dst;
      dst_.idIndex = src_.idIndex;
      dst_.productIdIndex = src_.productIdIndex;
      dst_.idProductAttributeIndex = src_.idProductAttributeIndex;
      dst_.nameIndex = src_.nameIndex;
      dst_.quantityIndex = src_.quantityIndex;
      dst_.unitPriceIndex = src_.unitPriceIndex;
      dst_.totalPriceIndex = src_.totalPriceIndex;
      dst_.maxColumnIndex = src_.maxColumnIndex;
    }
  }

  private static final OsObjectSchemaInfo expectedObjectSchemaInfo = createExpectedObjectSchemaInfo();

  /**
   * Null until injectObjectContext runs, and every getter dereferences it along with proxyState.
   */
  private OrderDetailColumnInfo columnInfo;
  private ProxyState<OrderDetail> proxyState;

  /**
   * Requires proxyState to be set already, which holds only when the instance is created while
   * BaseRealm.objectContext is filled, as newProxyInstance and copyOrUpdate do.
   */
  public OrderDetailProxy() {
    proxyState.setConstructionFinished();
  }

  @SuppressWarnings("cast")
  @Override
  public void injectObjectContext() {
    // Later calls return here, so the first realm and row bound are kept.
    if (this.proxyState != null) {
      return;
    }

    final BaseRealm.ObjectContext context = BaseRealm.objectContext.get();
    this.columnInfo = (OrderDetailColumnInfo) context.getColumnInfo();
    this.proxyState = new ProxyState<OrderDetail>(this);
    proxyState.setRealm(context.getRealm());
    proxyState.setRow(context.getRow());
    proxyState.setAcceptDefaultValue(context.getAcceptDefaultValue());
    proxyState.setExcludeFields(context.getExcludeFields());
  }

  @SuppressWarnings("cast")
  @Override
  public int getId() {
    proxyState.getRealm().checkIfValid();
    // The long column is narrowed to int, so a stored 4294967297 reads back as 1; the other int
    // getters narrow the same way.
    return (int) proxyState.getRow().getLong(columnInfo.idIndex);
  }

  @SuppressWarnings("cast")
  @Override
  public int getProductId() {
    proxyState.getRealm().checkIfValid();
    return (int) proxyState.getRow().getLong(columnInfo.productIdIndex);
  }

  @SuppressWarnings("cast")
  @Override
  public int getIdProductAttribute() {
    proxyState.getRealm().checkIfValid();
    return (int) proxyState.getRow().getLong(columnInfo.idProductAttributeIndex);
  }

  @SuppressWarnings("cast")
  @Override
  public String getName() {
    proxyState.getRealm().checkIfValid();
    return (java.lang.String) proxyState.getRow().getString(columnInfo.nameIndex);
  }

  @SuppressWarnings("cast")
  @Override
  public int getQuantity() {
    proxyState.getRealm().checkIfValid();
    return (int) proxyState.getRow().getLong(columnInfo.quantityIndex);
  }

  @SuppressWarnings("cast")
  @Override
  public String getUnitPrice() {
    proxyState.getRealm().checkIfValid();
    // Prices come back as strings, exactly as stored, and may be null because the column is
    // registered as nullable-style STRING with false for the last flag.
    return (java.lang.String) proxyState.getRow().getString(columnInfo.unitPriceIndex);
  }

  @SuppressWarnings("cast")
  @Override
  public String getTotalPrice() {
    proxyState.getRealm().checkIfValid();
    return (java.lang.String) proxyState.getRow().getString(columnInfo.totalPriceIndex);
  }

  public static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
    return expectedObjectSchemaInfo;
  }

  /**
   * Names here must match those OrderDetailColumnInfo resolves; only id passes true for the first
   * two flags.
   */
  private static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
    OsObjectSchemaInfo.a builder = new OsObjectSchemaInfo.a("OrderDetail", 7, 0);
    builder.a("id", RealmFieldType.INTEGER, true, true, true);
    builder.a("productId", RealmFieldType.INTEGER, false, false, true);
    builder.a("idProductAttribute", RealmFieldType.INTEGER, false, false, true);
    builder.a("name", RealmFieldType.STRING, false, false, false);
    builder.a("quantity", RealmFieldType.INTEGER, false, false, true);
    builder.a("unitPrice", RealmFieldType.STRING, false, false, false);
    builder.a("totalPrice", RealmFieldType.STRING, false, false, false);
    return builder.a();
  }

  public static OrderDetailColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
    return new OrderDetailColumnInfo(schemaInfo);
  }

  // Writes all fields of newObject onto the row already backing object.
  static OrderDetail update(Realm realm, OrderDetailColumnInfo columnInfo, OrderDetail object, OrderDetail newObject, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
    OrderDetailInterface orderDetailInterface = (OrderDetailInterface) object;
    // newObject must implement OrderDetailInterface, or this cast throws ClassCastException.
    OrderDetailInterface newOrderDetailInterface = (OrderDetailInterface) newObject;
    Table table = realm.getTable(OrderDetail.class);
    OsObjectBuilder builder = new OsObjectBuilder(table, columnInfo.maxColumnIndex, flags);

    // Every field of newObject, id included, is fed to the builder in the same order copy uses.
    builder.a(columnInfo.idIndex, newOrderDetailInterface.getId());
    builder.a(columnInfo.productIdIndex, newOrderDetailInterface.getProductId());
    builder.a(columnInfo.idProductAttributeIndex, newOrderDetailInterface.getIdProductAttribute());
    builder.a(columnInfo.nameIndex, newOrderDetailInterface.getName());
    builder.a(columnInfo.quantityIndex, newOrderDetailInterface.getQuantity());
    builder.a(columnInfo.unitPriceIndex, newOrderDetailInterface.getUnitPrice());
    builder.a(columnInfo.totalPriceIndex, newOrderDetailInterface.getTotalPrice());

    builder.a();
    // Returns the proxy that copyOrUpdate created and cached, not a new instance.
    return object;
  }

  /**
   * Example: with update true and table.a returning -1 for the id, update is turned off and copy
   * makes a new row. Otherwise table.e's row is wrapped in a proxy, cached, and passed to update.
   */
  public static OrderDetail copyOrUpdate(Realm realm, OrderDetailColumnInfo columnInfo, OrderDetail object, boolean update, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
    if (object instanceof RealmObjectProxy) {
      RealmObjectProxy objectProxy = (RealmObjectProxy) object;
      final BaseRealm otherRealm = objectProxy.getProxyState().getRealm();
      // A source bound to another thread's realm throws IllegalArgumentException; a source from a
      // realm with the same path is returned untouched.
      if (otherRealm != null) {
        if (otherRealm.threadId != realm.threadId) {
          throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
        }
        if (otherRealm.getPath().equals(realm.getPath())) {
          return object;
        }
      }
    }
    final BaseRealm.ObjectContext objectContext = BaseRealm.objectContext.get();
    // Consulted before any table access, so one source object always yields one result per
    // operation.
    RealmObjectProxy cachedRealmObject = cache.get(object);
    if (cachedRealmObject != null) {
      return (OrderDetail) cachedRealmObject;
    }

    OrderDetailProxy realmObject = null;
    if (update) {
      Table table = realm.getTable(OrderDetail.class);
      long pkColumnIndex = table.a(columnInfo.idIndex, ((OrderDetailInterface) object).getId());
      if (pkColumnIndex == -1L) {
        update = false;
      } else {
        try {
          objectContext.set(realm, table.e(pkColumnIndex), columnInfo, false, Collections.<String> emptyList());
          realmObject = new OrderDetailProxy();
          cache.put(object, realmObject);
        } finally {
          // In finally, so the context is cleared even if the constructor throws.
          objectContext.clear();
        }
      }
    }

    // copy is reached only with update false, so that is the value it receives.
    return (update) ? update(realm, columnInfo, realmObject, object, cache, flags) : copy(realm, columnInfo, object, update, cache, flags);
  }

  // Wraps a native row in a new proxy that uses this class's column info.
  private static OrderDetailProxy newProxyInstance(BaseRealm realm, Row row) {
    final BaseRealm.ObjectContext objectContext = BaseRealm.objectContext.get();
    // Takes column info from the realm's schema for OrderDetail, then clears the context once the
    // proxy exists.
    objectContext.set(realm, row, realm.getSchema().getColumnInfo(OrderDetail.class), false, Collections.<String> emptyList());
    OrderDetailProxy proxy = new OrderDetailProxy();
    objectContext.clear();
    return proxy;
  }

  public static OrderDetail copy(Realm realm, OrderDetailColumnInfo columnInfo, OrderDetail newObject, boolean update, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
    // Returns an earlier copy of the same source object without building another row.
    RealmObjectProxy cachedRealmObject = cache.get(newObject);
    if (cachedRealmObject != null) {
      return (OrderDetail) cachedRealmObject;
    }

    OrderDetailInterface orderDetailInterface = (OrderDetailInterface) newObject;

    Table table = realm.getTable(OrderDetail.class);
    OsObjectBuilder builder = new OsObjectBuilder(table, columnInfo.maxColumnIndex, flags);

    // Add all non-"object reference" fields
    builder.a(columnInfo.idIndex, orderDetailInterface.getId());
    builder.a(columnInfo.productIdIndex, orderDetailInterface.getProductId());
    builder.a(columnInfo.idProductAttributeIndex, orderDetailInterface.getIdProductAttribute());
    builder.a(columnInfo.nameIndex, orderDetailInterface.getName());
    builder.a(columnInfo.quantityIndex, orderDetailInterface.getQuantity());
    builder.a(columnInfo.unitPriceIndex, orderDetailInterface.getUnitPrice());
    builder.a(columnInfo.totalPriceIndex, orderDetailInterface.getTotalPrice());

    // Wraps the Row from builder.b() and caches it under the source object, so repeated references
    // resolve to this copy.
    OrderDetailProxy realmObjectCopy = newProxyInstance(realm, builder.b());
    cache.put(newObject, realmObjectCopy);
    return realmObjectCopy;
  }

  @Override
  @SuppressWarnings("ArrayToString")
  public String toString() {
    // Guards the getters, so an invalid object prints only "Invalid object".
    if (!RealmObject.isValid(this)) {
      return "Invalid object";
    }
    StringBuilder stringBuilder = new StringBuilder("OrderDetail = proxy[");
    stringBuilder.append("{id:");
    stringBuilder.append(getId());
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{productId:");
    stringBuilder.append(getProductId());
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{idProductAttribute:");
    stringBuilder.append(getIdProductAttribute());
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{name:");
    stringBuilder.append(getName() != null ? getName() : "null");
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{quantity:");
    stringBuilder.append(getQuantity());
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{unitPrice:");
    stringBuilder.append(getUnitPrice() != null ? getUnitPrice() : "null");
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{totalPrice:");
    stringBuilder.append(getTotalPrice() != null ? getTotalPrice() : "null");
    stringBuilder.append("}");
    stringBuilder.append("]");
    return stringBuilder.toString();
  }

  @Override
  public ProxyState<?> getProxyState() {
    return proxyState;
  }

  @Override
  public int hashCode() {
    // Combines path, the table's g() string and row index with 17/31, agreeing with equals; the
    // index's two 32-bit halves are XORed before the int cast.
    String realmName = proxyState.getRealm().getPath();
    String tableName = proxyState.getRow().getTable().g();
    long rowIndex = proxyState.getRow().getIndex();

    int result = 17;
    result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
    result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
    result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
    return result;
  }

  @SuppressWarnings("SimplifiableIfStatement")
  @Override
  public boolean equals(Object o) {
    if (this == o) return true;
    // Exact class match is required, so instances of other classes are never equal.
    if (o == null || getClass() != o.getClass()) return false;

    OrderDetailProxy aOrderDetail = (OrderDetailProxy)o;

    String path = proxyState.getRealm().getPath();
    String otherPath = aOrderDetail.proxyState.getRealm().getPath();
    // Null paths on both sides count as a match; the table name check below follows the same rule.
    if (path != null ? !path.equals(otherPath) : otherPath != null) return false;

    String tableName = proxyState.getRow().getTable().g();
    String otherTableName = aOrderDetail.proxyState.getRow().getTable().g();
    if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

    if (proxyState.getRow().getIndex() != aOrderDetail.proxyState.getRow().getIndex()) return false;

    return true;
  }
}
