/*
 * Backs a notification with a row of the ProductSummary table, exposing each column through
 * getters and setters that address the row at indexes held in NotificationColumnInfo. A new proxy
 * gets its realm, row and column info from BaseRealm.objectContext in injectObjectContext, so the
 * static factories fill that context, call the constructor, then clear it. copyOrUpdate sends an
 * incoming object either to update, which feeds every field through an OsObjectBuilder for an
 * existing proxy, or to copy, which builds through a new builder and wraps the Row that
 * builder.b() returns. Both paths put the resulting proxy into the caller's cache map, and equals
 * and hashCode use realm path, the table's g() string and row index.
 */
package unnamed;

import io.realm.RealmFieldType;
import io.realm.exceptions.RealmException;
import io.realm.internal.OsObjectSchemaInfo;
import io.realm.internal.OsSchemaInfo;
import io.realm.internal.Table;
import io.realm.internal.objectstore.OsObjectBuilder;

import java.util.Collections;
import java.util.Map;
import java.util.Set;

public class NotificationProxy extends ProductSummary
    implements RealmObjectProxy, NotificationInterface {

  /**
   * Holds one column index per field, resolved by field name from the "Notification" object schema
   * at construction. The getters, setters, copy and update all reach the row only through these
   * indexes.
   */
  public static final class NotificationColumnInfo extends ColumnInfo {
    long idIndex;
    long titleIndex;
    long typeIndex;
    long idProductIndex;
    long categoryBrandIndex;
    long idCategoryIndex;
    long idCmsIndex;
    long idOrderIndex;
    long idManufacturerIndex;
    long dateIndex;
    /**
     * Taken from objectSchemaInfo.b() after all fields are registered, and passed to every
     * OsObjectBuilder this class creates.
     */
    long maxColumnIndex;

    NotificationColumnInfo(OsSchemaInfo schemaInfo) {
      // 10 is the number of fields registered below and also the count given to the schema builder
      // in createExpectedObjectSchemaInfo, so all three must change together when a field is
      // added.
      super(10);
      OsObjectSchemaInfo objectSchemaInfo = schemaInfo.a("Notification");
      this.idIndex = addColumnDetails("id", "id", objectSchemaInfo);
      this.titleIndex = addColumnDetails("title", "title", objectSchemaInfo);
      this.typeIndex = addColumnDetails("type", "type", objectSchemaInfo);
      this.idProductIndex = addColumnDetails("idProduct", "idProduct", objectSchemaInfo);
      this.categoryBrandIndex = addColumnDetails("categoryBrand", "categoryBrand", objectSchemaInfo);
      this.idCategoryIndex = addColumnDetails("idCategory", "idCategory", objectSchemaInfo);
      this.idCmsIndex = addColumnDetails("idCms", "idCms", objectSchemaInfo);
      this.idOrderIndex = addColumnDetails("idOrder", "idOrder", objectSchemaInfo);
      this.idManufacturerIndex = addColumnDetails("idManufacturer", "idManufacturer", objectSchemaInfo);
      this.dateIndex = addColumnDetails("date", "date", objectSchemaInfo);
      this.maxColumnIndex = objectSchemaInfo.b();
    }

    /**
     * Copies every index, maxColumnIndex included, from src into dst. Both casts throw
     * ClassCastException when given another ColumnInfo subclass, and a new field left out here
     * would keep its old index in dst.
     */
    @Override
    protected final void copyColumnInfoFrom(ColumnInfo src, ColumnInfo dst) {
      final NotificationColumnInfo src_ = (NotificationColumnInfo) src;
      final NotificationColumnInfo dst_ = (NotificationColumnInfo) dst;
      dst_.idIndex = src_.idIndex;
      dst_.titleIndex = src_.titleIndex;
      dst_.typeIndex = src_.typeIndex;
      dst_.idProductIndex = src_.idProductIndex;
      dst_.categoryBrandIndex = src_.categoryBrandIndex;
      dst_.idCategoryIndex = src_.idCategoryIndex;
      dst_.idCmsIndex = src_.idCmsIndex;
      dst_.idOrderIndex = src_.idOrderIndex;
      dst_.idManufacturerIndex = src_.idManufacturerIndex;
      dst_.dateIndex = src_.dateIndex;
      dst_.maxColumnIndex = src_.maxColumnIndex;
    }
  }

  /**
   * Built once during class initialization and handed unchanged to every caller of
   * getExpectedObjectSchemaInfo.
   */
  private static final OsObjectSchemaInfo expectedObjectSchemaInfo = createExpectedObjectSchemaInfo();

  /**
   * Stays null until injectObjectContext runs, like proxyState below, and every accessor
   * dereferences both.
   */
  private NotificationColumnInfo columnInfo;
  private ProxyState<ProductSummary> proxyState;

  /**
   * proxyState must already be non-null when this body runs; the factories in this class call new
   * only between setting and clearing BaseRealm.objectContext, which injectObjectContext reads.
   */
  public NotificationProxy() {
    proxyState.setConstructionFinished();
  }

  @SuppressWarnings("cast")
  @Override
  public void injectObjectContext() {
    // Only the first call takes effect, so a proxy stays bound to the realm and row it first
    // received.
    if (this.proxyState != null) {
      return;
    }

    final BaseRealm.ObjectContext context = BaseRealm.objectContext.get();
    // The context's column info must be a NotificationColumnInfo, or this cast throws
    // ClassCastException.
    this.columnInfo = (NotificationColumnInfo) context.getColumnInfo();
    this.proxyState = new ProxyState<ProductSummary>(this);
    proxyState.setRealm(context.getRealm());
    proxyState.setRow(context.getRow());
    proxyState.setAcceptDefaultValue(context.getAcceptDefaultValue());
    proxyState.setExcludeFields(context.getExcludeFields());
  }

  @SuppressWarnings("cast")
  @Override
  public int getId() {
    proxyState.getRealm().checkIfValid();
    // The column holds a long and the cast keeps only its low 32 bits, so a stored 4294967297
    // (2^32 + 1) reads back as 1; every int getter in this class narrows the same way.
    return (int) proxyState.getRow().getLong(columnInfo.idIndex);
  }

  @Override
  public void setId(int value) {
    if (proxyState.isUnderConstruction()) {
      // default value of the primary key is always ignored.
      return;
    }

    // The primary key cannot be changed once the object exists.
    proxyState.getRealm().checkIfValid();
    throw new RealmException("Primary key field 'id' cannot be changed after object was created.");
  }

  @SuppressWarnings("cast")
  @Override
  public String getTitle() {
    proxyState.getRealm().checkIfValid();
    return (java.lang.String) proxyState.getRow().getString(columnInfo.titleIndex);
  }

  /**
   * During construction the value is written only if the context accepted default values, through
   * the table's a overloads on this row; otherwise it is silently dropped. After construction the
   * realm is checked first and the value goes to setNull or setString.
   */
  @Override
  public void setTitle(String value) {
    if (proxyState.isUnderConstruction()) {
      if (!proxyState.getAcceptDefaultValue()) {
        return;
      }
      final Row row = proxyState.getRow();
      // A null title takes the overload with no value argument, so null is never passed in the
      // value position.
      if (value == null) {
        row.getTable().a(columnInfo.titleIndex, row.getIndex(), true);
        return;
      }
      row.getTable().a(columnInfo.titleIndex, row.getIndex(), value, true);
      return;
    }

    proxyState.getRealm().checkIfValid();
    // Null clears the column through setNull instead of being handed to setString.
    if (value == null) {
      proxyState.getRow().setNull(columnInfo.titleIndex);
      return;
    }
    proxyState.getRow().setString(columnInfo.titleIndex, value);
  }

  @SuppressWarnings("cast")
  @Override
  public String getType() {
    proxyState.getRealm().checkIfValid();
    return (java.lang.String) proxyState.getRow().getString(columnInfo.typeIndex);
  }

  /**
   * Same two paths as setTitle, applied to typeIndex.
   */
  @Override
  public void setType(String value) {
    if (proxyState.isUnderConstruction()) {
      if (!proxyState.getAcceptDefaultValue()) {
        return;
      }
      final Row row = proxyState.getRow();
      if (value == null) {
        row.getTable().a(columnInfo.typeIndex, row.getIndex(), true);
        return;
      }
      row.getTable().a(columnInfo.typeIndex, row.getIndex(), value, true);
      return;
    }

    proxyState.getRealm().checkIfValid();
    if (value == null) {
      proxyState.getRow().setNull(columnInfo.typeIndex);
      return;
    }
    proxyState.getRow().setString(columnInfo.typeIndex, value);
  }

  @SuppressWarnings("cast")
  @Override
  public int getIdProduct() {
    proxyState.getRealm().checkIfValid();
    return (int) proxyState.getRow().getLong(columnInfo.idProductIndex);
  }

  /**
   * With no null case, construction writes go straight to the table's a overload, and later writes
   * widen the int to long for setLong.
   */
  @Override
  public void setIdProduct(int value) {
    if (proxyState.isUnderConstruction()) {
      if (!proxyState.getAcceptDefaultValue()) {
        return;
      }
      final Row row = proxyState.getRow();
      row.getTable().a(columnInfo.idProductIndex, row.getIndex(), value, true);
      return;
    }

    proxyState.getRealm().checkIfValid();
    proxyState.getRow().setLong(columnInfo.idProductIndex, value);
  }

  @SuppressWarnings("cast")
  @Override
  public String getCategoryBrand() {
    proxyState.getRealm().checkIfValid();
    return (java.lang.String) proxyState.getRow().getString(columnInfo.categoryBrandIndex);
  }

  /**
   * Follows setTitle's rules on categoryBrandIndex.
   */
  @Override
  public void setCategoryBrand(String value) {
    if (proxyState.isUnderConstruction()) {
      if (!proxyState.getAcceptDefaultValue()) {
        return;
      }
      final Row row = proxyState.getRow();
      if (value == null) {
        row.getTable().a(columnInfo.categoryBrandIndex, row.getIndex(), true);
        return;
      }
      row.getTable().a(columnInfo.categoryBrandIndex, row.getIndex(), value, true);
      return;
    }

    proxyState.getRealm().checkIfValid();
    if (value == null) {
      proxyState.getRow().setNull(columnInfo.categoryBrandIndex);
      return;
    }
    proxyState.getRow().setString(columnInfo.categoryBrandIndex, value);
  }

  @SuppressWarnings("cast")
  @Override
  public int getIdCategory() {
    proxyState.getRealm().checkIfValid();
    return (int) proxyState.getRow().getLong(columnInfo.idCategoryIndex);
  }

  /**
   * Same two-path rule as setIdProduct, on idCategoryIndex.
   */
  @Override
  public void setIdCategory(int value) {
    if (proxyState.isUnderConstruction()) {
      if (!proxyState.getAcceptDefaultValue()) {
        return;
      }
      final Row row = proxyState.getRow();
      row.getTable().a(columnInfo.idCategoryIndex, row.getIndex(), value, true);
      return;
    }

    proxyState.getRealm().checkIfValid();
    proxyState.getRow().setLong(columnInfo.idCategoryIndex, value);
  }

  @SuppressWarnings("cast")
  @Override
  public int getIdCms() {
    proxyState.getRealm().checkIfValid();
    return (int) proxyState.getRow().getLong(columnInfo.idCmsIndex);
  }

  /**
   * Same two-path rule as setIdProduct, on idCmsIndex.
   */
  @Override
  public void setIdCms(int value) {
    if (proxyState.isUnderConstruction()) {
      if (!proxyState.getAcceptDefaultValue()) {
        return;
      }
      final Row row = proxyState.getRow();
      row.getTable().a(columnInfo.idCmsIndex, row.getIndex(), value, true);
      return;
    }

    proxyState.getRealm().checkIfValid();
    proxyState.getRow().setLong(columnInfo.idCmsIndex, value);
  }

  @SuppressWarnings("cast")
  @Override
  public int getIdOrder() {
    proxyState.getRealm().checkIfValid();
    return (int) proxyState.getRow().getLong(columnInfo.idOrderIndex);
  }

  @SuppressWarnings("cast")
  @Override
  public int getIdManufacturer() {
    proxyState.getRealm().checkIfValid();
    return (int) proxyState.getRow().getLong(columnInfo.idManufacturerIndex);
  }

  /**
   * Same two-path rule as setIdProduct, on idManufacturerIndex.
   */
  @Override
  public void setIdManufacturer(int value) {
    if (proxyState.isUnderConstruction()) {
      if (!proxyState.getAcceptDefaultValue()) {
        return;
      }
      final Row row = proxyState.getRow();
      row.getTable().a(columnInfo.idManufacturerIndex, row.getIndex(), value, true);
      return;
    }

    proxyState.getRealm().checkIfValid();
    proxyState.getRow().setLong(columnInfo.idManufacturerIndex, value);
  }

  @SuppressWarnings("cast")
  @Override
  public long getDate() {
    proxyState.getRealm().checkIfValid();
    // Returned as the full long, without the int narrowing the other numeric getters apply.
    return (long) proxyState.getRow().getLong(columnInfo.dateIndex);
  }

  /**
   * Writes the long unchanged and follows the same construction rule as the int setters.
   */
  @SuppressWarnings("cast")
  @Override
  public void setDate(long value) {
    if (proxyState.isUnderConstruction()) {
      if (!proxyState.getAcceptDefaultValue()) {
        return;
      }
      final Row row = proxyState.getRow();
      row.getTable().a(columnInfo.dateIndex, row.getIndex(), value, true);
      return;
    }

    proxyState.getRealm().checkIfValid();
    proxyState.getRow().setLong(columnInfo.dateIndex, value);
  }

  public static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
    return expectedObjectSchemaInfo;
  }

  /**
   * Field names must match the names NotificationColumnInfo resolves, because column indexes are
   * looked up by them. Only id passes true for the first two flags, and only the STRING fields
   * pass false for the last.
   */
  private static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
    OsObjectSchemaInfo.a builder = new OsObjectSchemaInfo.a("Notification", 10, 0);
    builder.a("id", RealmFieldType.INTEGER, true, true, true);
    builder.a("title", RealmFieldType.STRING, false, false, false);
    builder.a("type", RealmFieldType.STRING, false, false, false);
    builder.a("idProduct", RealmFieldType.INTEGER, false, false, true);
    builder.a("categoryBrand", RealmFieldType.STRING, false, false, false);
    builder.a("idCategory", RealmFieldType.INTEGER, false, false, true);
    builder.a("idCms", RealmFieldType.INTEGER, false, false, true);
    builder.a("idOrder", RealmFieldType.INTEGER, false, false, true);
    builder.a("idManufacturer", RealmFieldType.INTEGER, false, false, true);
    builder.a("date", RealmFieldType.INTEGER, false, false, true);
    return builder.a();
  }

  /**
   * Each call builds a fresh NotificationColumnInfo from the given schema, with no reuse of
   * earlier instances.
   */
  public static NotificationColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
    return new NotificationColumnInfo(schemaInfo);
  }

  // Writes all fields of newObject onto the row already backing object.
  static ProductSummary update(Realm realm, NotificationColumnInfo columnInfo, ProductSummary object, ProductSummary newObject, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
    NotificationInterface productSummaryInterface = (NotificationInterface) object;
    // newObject must implement NotificationInterface, or this cast throws ClassCastException.
    NotificationInterface newProductSummaryInterface = (NotificationInterface) newObject;
    // Uses the ProductSummary table, the same one that copy and copyOrUpdate use.
    Table table = realm.getTable(ProductSummary.class);
    OsObjectBuilder builder = new OsObjectBuilder(table, columnInfo.maxColumnIndex, flags);

    // Fields are read from newObject and paired with this realm's column indexes, in the same
    // order copy uses; the id is sent too.
    builder.a(columnInfo.idIndex, newProductSummaryInterface.getId());
    builder.a(columnInfo.titleIndex, newProductSummaryInterface.getTitle());
    builder.a(columnInfo.typeIndex, newProductSummaryInterface.getType());
    builder.a(columnInfo.idProductIndex, newProductSummaryInterface.getIdProduct());
    builder.a(columnInfo.categoryBrandIndex, newProductSummaryInterface.getCategoryBrand());
    builder.a(columnInfo.idCategoryIndex, newProductSummaryInterface.getIdCategory());
    builder.a(columnInfo.idCmsIndex, newProductSummaryInterface.getIdCms());
    builder.a(columnInfo.idOrderIndex, newProductSummaryInterface.getIdOrder());
    builder.a(columnInfo.idManufacturerIndex, newProductSummaryInterface.getIdManufacturer());
    builder.a(columnInfo.dateIndex, newProductSummaryInterface.getDate());

    builder.a();
    // After builder.a() the caller gets back object, the proxy created in copyOrUpdate, not a new
    // instance.
    return object;
  }

  /**
   * Example: with update true, if table.a returns -1 for the id, update becomes false and copy
   * builds a new row. Any other result is passed to table.e, and the row it yields is wrapped in a
   * proxy that update then fills.
   */
  public static ProductSummary copyOrUpdate(Realm realm, NotificationColumnInfo columnInfo, ProductSummary object, boolean update, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
    if (object instanceof RealmObjectProxy) {
      RealmObjectProxy objectProxy = (RealmObjectProxy) object;
      final BaseRealm otherRealm = objectProxy.getProxyState().getRealm();
      // An object bound to a realm on another thread is refused. One from a realm with the same
      // path is returned as is, with no copy and no cache entry.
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
    // Checked before any table access, so an object already handled in this operation maps to the
    // same result.
    RealmObjectProxy cachedRealmObject = cache.get(object);
    if (cachedRealmObject != null) {
      return (ProductSummary) cachedRealmObject;
    }

    NotificationProxy realmObject = null;
    if (update) {
      Table table = realm.getTable(ProductSummary.class);
      long pkColumnIndex = table.a(columnInfo.idIndex, ((NotificationInterface) object).getId());
      if (pkColumnIndex == -1L) {
        update = false;
      } else {
        try {
          objectContext.set(realm, table.e(pkColumnIndex), columnInfo, false, Collections.<String> emptyList());
          realmObject = new NotificationProxy();
          // Cached before update runs, since update itself never touches the cache.
          cache.put(object, realmObject);
        } finally {
          // Runs in finally, so the context is not left holding this row if the constructor
          // throws.
          objectContext.clear();
        }
      }
    }

    // copy always receives update as false here, because it is reached only when update is false.
    return (update) ? update(realm, columnInfo, realmObject, object, cache, flags) : copy(realm, columnInfo, object, update, cache, flags);
  }

  // Wraps a native row in a new proxy that uses this class's column info.
  private static NotificationProxy newProxyInstance(BaseRealm realm, Row row) {
    final BaseRealm.ObjectContext objectContext = BaseRealm.objectContext.get();
    // Column info comes from the realm's schema for ProductSummary, not from a caller's argument.
    objectContext.set(realm, row, realm.getSchema().getColumnInfo(ProductSummary.class), false, Collections.<String> emptyList());
    NotificationProxy proxy = new NotificationProxy();
    objectContext.clear();
    return proxy;
  }

  public static ProductSummary copy(Realm realm, NotificationColumnInfo columnInfo, ProductSummary newObject, boolean update, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
    // An object already copied in this call graph returns its earlier copy, so shared references
    // stay shared and no second builder is created for it.
    RealmObjectProxy cachedRealmObject = cache.get(newObject);
    if (cachedRealmObject != null) {
      return (ProductSummary) cachedRealmObject;
    }

    NotificationInterface productSummaryInterface = (NotificationInterface) newObject;

    Table table = realm.getTable(ProductSummary.class);
    OsObjectBuilder builder = new OsObjectBuilder(table, columnInfo.maxColumnIndex, flags);

    // Add all non-"object reference" fields
    builder.a(columnInfo.idIndex, productSummaryInterface.getId());
    builder.a(columnInfo.titleIndex, productSummaryInterface.getTitle());
    builder.a(columnInfo.typeIndex, productSummaryInterface.getType());
    builder.a(columnInfo.idProductIndex, productSummaryInterface.getIdProduct());
    builder.a(columnInfo.categoryBrandIndex, productSummaryInterface.getCategoryBrand());
    builder.a(columnInfo.idCategoryIndex, productSummaryInterface.getIdCategory());
    builder.a(columnInfo.idCmsIndex, productSummaryInterface.getIdCms());
    builder.a(columnInfo.idOrderIndex, productSummaryInterface.getIdOrder());
    builder.a(columnInfo.idManufacturerIndex, productSummaryInterface.getIdManufacturer());
    builder.a(columnInfo.dateIndex, productSummaryInterface.getDate());

    // The proxy is cached under the source object, so later lookups in copy or copyOrUpdate return
    // it.
    NotificationProxy realmObjectCopy = newProxyInstance(realm, builder.b());
    cache.put(newObject, realmObjectCopy);
    return realmObjectCopy;
  }

  @Override
  @SuppressWarnings("ArrayToString")
  public String toString() {
    // Checked first so that no getter runs on an invalid object.
    if (!RealmObject.isValid(this)) {
      return "Invalid object";
    }
    // Output looks like Notification = proxy[{id:3},{title:null},...,{date:0}], with null strings
    // spelled out as null.
    StringBuilder stringBuilder = new StringBuilder("Notification = proxy[");
    stringBuilder.append("{id:");
    stringBuilder.append(getId());
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{title:");
    stringBuilder.append(getTitle() != null ? getTitle() : "null");
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{type:");
    stringBuilder.append(getType() != null ? getType() : "null");
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{idProduct:");
    stringBuilder.append(getIdProduct());
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{categoryBrand:");
    stringBuilder.append(getCategoryBrand() != null ? getCategoryBrand() : "null");
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{idCategory:");
    stringBuilder.append(getIdCategory());
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{idCms:");
    stringBuilder.append(getIdCms());
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{idOrder:");
    stringBuilder.append(getIdOrder());
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{idManufacturer:");
    stringBuilder.append(getIdManufacturer());
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{date:");
    stringBuilder.append(getDate());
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
    // Hashes the same three values equals compares, using the 17/31 scheme, and a null path or
    // name adds 0.
    String realmName = proxyState.getRealm().getPath();
    String tableName = proxyState.getRow().getTable().g();
    long rowIndex = proxyState.getRow().getIndex();

    int result = 17;
    result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
    result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
    // The index's high and low halves are XORed before the int cast: index 5 adds 5, while
    // 4294967297 gives 4294967296, which casts to 0.
    result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
    return result;
  }

  @SuppressWarnings("SimplifiableIfStatement")
  @Override
  public boolean equals(Object o) {
    if (this == o) return true;
    // Uses getClass, not instanceof, so a proxy of any other class is never equal.
    if (o == null || getClass() != o.getClass()) return false;

    NotificationProxy aNotification = (NotificationProxy)o;

    String path = proxyState.getRealm().getPath();
    String otherPath = aNotification.proxyState.getRealm().getPath();
    // Two null paths count as equal, while one null and one non-null path do not; table names are
    // compared the same way below.
    if (path != null ? !path.equals(otherPath) : otherPath != null) return false;

    String tableName = proxyState.getRow().getTable().g();
    String otherTableName = aNotification.proxyState.getRow().getTable().g();
    if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

    if (proxyState.getRow().getIndex() != aNotification.proxyState.getRow().getIndex()) return false;

    return true;
  }
}
