/*
 * Maps the "Manufacturer" schema, an integer id column and a string name column, onto NamedItem
 * objects. ManufacturerColumnInfo resolves each column's index by name. r_ copies those indices
 * and row state from BaseRealm.objectContext into a ProxyState, and the getters read through it.
 * copyOrUpdate picks one of four outcomes: return the input unchanged, reuse a cached result,
 * rewrite an existing row found by id through update, or insert a new row through copy and
 * newProxyFromRow. The cache map passed in is shared across these calls, and each proxy produced
 * is stored under its source object.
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

public class ManufacturerProxy extends NamedItem
  implements RealmObjectProxy, ManufacturerProxyInterface {

  /**
   * Caches the index of each Manufacturer column, looked up by name, so the getters and both
   * builders address columns by number. The 2 passed to super matches the two columns resolved
   * below.
   */
  public static final class ManufacturerColumnInfo extends ColumnInfo {
    long idIndex;
    long nameIndex;
    /**
     * Read from the object schema and handed to each OsObjectBuilder that copy and update create.
     */
    long columnInfoFlags;

    ManufacturerColumnInfo(OsSchemaInfo schemaInfo) {
      super(2);
      OsObjectSchemaInfo objectSchemaInfo = schemaInfo.a("Manufacturer");
      this.idIndex = a("id", "id", objectSchemaInfo);
      this.nameIndex = a("name", "name", objectSchemaInfo);
      this.columnInfoFlags = objectSchemaInfo.b();
    }

    @Override
    protected final void a(ColumnInfo rawSrc, ColumnInfo rawDst) {
      final ManufacturerColumnInfo src = (ManufacturerColumnInfo) rawSrc;
      final ManufacturerColumnInfo dst = (ManufacturerColumnInfo) rawDst;
      dst.idIndex = src.idIndex;
      dst.nameIndex = src.nameIndex;
      dst.columnInfoFlags = src.columnInfoFlags;
    }
  }

  /**
   * Both fields stay null until r_ runs, and the getters, equals and hashCode all dereference
   * them.
   */
  private ManufacturerColumnInfo columnInfo;
  private ProxyState<NamedItem> proxyState;

  public ManufacturerProxy() {
    proxyState.f();
  }

  @Override
  public void r_() {
    if (proxyState != null) {
      return;
    }

    final BaseRealm.a context = BaseRealm.objectContext.get();
    this.columnInfo = (ManufacturerColumnInfo) context.c();

    this.proxyState = new ProxyState<NamedItem>(this);
    proxyState.a(context.a());
    proxyState.a(context.b());
    proxyState.a(context.d());
    proxyState.a(context.e());
  }

  @Override
  public ProxyState<?> s_() {
    return proxyState;
  }

  @Override
  public int getId() {
    // Each getter first calls proxyState.a().e(), then reads proxyState.b() at the cached column
    // index. The id read through g is cast to int.
    proxyState.a().e();
    return (int) proxyState.b().g(columnInfo.idIndex);
  }

  @Override
  public String getName() {
    proxyState.a().e();
    return proxyState.b().l(columnInfo.nameIndex);
  }

  private static final OsObjectSchemaInfo expectedObjectSchemaInfo = createExpectedObjectSchema();

  public static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
    return expectedObjectSchemaInfo;
  }

  private static OsObjectSchemaInfo createExpectedObjectSchema() {
    final OsObjectSchemaInfo.a builder = new OsObjectSchemaInfo.a("Manufacturer", 2, 0);
    builder.a("id", RealmFieldType.INTEGER, true, true, true);
    builder.a("name", RealmFieldType.STRING, false, false, false);
    return builder.a();
  }

  public static ManufacturerColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
    return new ManufacturerColumnInfo(schemaInfo);
  }

  public static NamedItem copyOrUpdate(Realm realm, ManufacturerColumnInfo columnInfo,
      NamedItem object, boolean update, Map<RealmModel, RealmObjectProxy> cache,
      Set<ImportFlag> flags) {
    if (object instanceof RealmObjectProxy) {
      RealmObjectProxy proxy = (RealmObjectProxy) object;
      // A source that is already a proxy is rejected when its state's a() is set and that object's
      // field a differs from this realm's a.
      if (proxy.s_().a() != null && proxy.s_().a().a != realm.a) {
        throw new IllegalArgumentException(
            "Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
      }
      // A source whose a().g() equals this realm's g() is returned as is, with nothing written.
      if (proxy.s_().a() != null && proxy.s_().a().g().equals(realm.g())) {
        return object;
      }
    }
    final BaseRealm.a objectContext = BaseRealm.objectContext.get();
    // This check comes after the realm tests, so a source that is returned unchanged above is
    // never put in the cache.
    RealmObjectProxy cachedRealmObject = cache.get(object);
    if (cachedRealmObject != null) {
      return (NamedItem) cachedRealmObject;
    }

    NamedItem realmObject = null;
    // Starts as the caller's flag and drops to false when no row carries the source's id. So
    // update=true with an unknown id still inserts a new row through copy.
    boolean canUpdate = update;
    if (canUpdate) {
      Table table = realm.getTable(NamedItem.class);
      long pkColumnIndex = columnInfo.idIndex;
      // Searches the id column, the key this method matches rows by, for the source's id; -1 means
      // no row matched.
      long rowIndex = table.a(pkColumnIndex, ((ManufacturerProxyInterface) object).getId());
      if (rowIndex == -1L) {
        canUpdate = false;
      } else {
        // The finally guarantees f runs on objectContext after a(...) filled it, even if the
        // constructor or cache.put throws.
        try {
          objectContext.a(realm, table.e(rowIndex), columnInfo, false, Collections.<String> emptyList());
          realmObject = new ManufacturerProxy();
          cache.put(object, (RealmObjectProxy) realmObject);
        } finally {
          objectContext.f();
        }
      }
    }

    // Example: with update=true and source id 7 found at row 3, update rewrites row 3 and returns
    // the proxy just cached for it. With id 7 absent, copy inserts a fresh row.
    return canUpdate ? update(realm, columnInfo, realmObject, object, cache, flags) : copy(realm, columnInfo, object, update, cache, flags);
  }

  public static NamedItem copy(Realm realm, ManufacturerColumnInfo columnInfo, NamedItem newObject,
      boolean update, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
    // Repeated here so that a direct call to copy also returns the earlier result for a source
    // already in the cache.
    RealmObjectProxy cachedRealmObject = cache.get(newObject);
    if (cachedRealmObject != null) {
      return (NamedItem) cachedRealmObject;
    }

    ManufacturerProxyInterface realmObjectSource = (ManufacturerProxyInterface) newObject;

    Table table = realm.getTable(NamedItem.class);
    // The builder combines the column info's flags with the caller's import flags. Values are
    // added at their column indices before b() yields the Row that newProxyFromRow wraps.
    OsObjectBuilder builder = new OsObjectBuilder(table, columnInfo.columnInfoFlags, flags);

    // Add all non-"object reference" fields
    builder.a(columnInfo.idIndex, realmObjectSource.getId());
    builder.a(columnInfo.nameIndex, realmObjectSource.getName());

    // Create the proxy for the new row and cache it
    ManufacturerProxy realmObjectCopy = newProxyFromRow(realm, builder.b());
    // Keyed by the source object, so later references to the same source through this cache
    // resolve to this one row.
    cache.put(newObject, realmObjectCopy);

    return realmObjectCopy;
  }

  /**
   * Fills objectContext with the new row and with the column info that realm.k().c returns for
   * NamedItem, builds the proxy, then calls f. The proxy must be created between those two calls,
   * because r_ reads that context.
   */
  private static ManufacturerProxy newProxyFromRow(BaseRealm realm, Row row) {
    final BaseRealm.a objectContextRef = BaseRealm.objectContext.get();
    objectContextRef.a(
        realm, row, realm.k().c(NamedItem.class), false,
        Collections.<String> emptyList());
    ManufacturerProxy obj = new ManufacturerProxy();
    objectContextRef.f();
    return obj;
  }

  /**
   * Overwrites every column of the matched row with the source's values, including a null name. It
   * uses the same builder setup as copy but finishes with a() instead of b(), and returns the
   * proxy passed in rather than a new one.
   */
  static NamedItem update(Realm realm, ManufacturerColumnInfo columnInfo, NamedItem realmObject,
      NamedItem newObject, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
    ManufacturerProxyInterface realmObjectTarget = (ManufacturerProxyInterface) realmObject;
    ManufacturerProxyInterface realmObjectSource = (ManufacturerProxyInterface) newObject;
    Table table = realm.getTable(NamedItem.class);
    OsObjectBuilder builder = new OsObjectBuilder(table, columnInfo.columnInfoFlags, flags);
    builder.a(columnInfo.idIndex, realmObjectSource.getId());
    builder.a(columnInfo.nameIndex, realmObjectSource.getName());
    builder.a();
    return realmObject;
  }

  @Override
  @SuppressWarnings("ArrayToString")
  public String toString() {
    // The validity check comes first because the getters read the row. Example: id 7 with a null
    // name prints Manufacturer = proxy[{id:7},{name:null}].
    if (!RealmObjectUtils.isValid(this)) {
      return "Invalid object";
    }
    StringBuilder stringBuilder = new StringBuilder("Manufacturer = proxy[");
    stringBuilder.append("{");
    stringBuilder.append("id");
    stringBuilder.append(":");
    stringBuilder.append(getId());
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{");
    stringBuilder.append("name");
    stringBuilder.append(":");
    stringBuilder.append(getName() != null ? getName() : "null");
    stringBuilder.append("}");
    stringBuilder.append("]");
    return stringBuilder.toString();
  }

  @Override
  public boolean equals(Object o) {
    if (this == o) return true;
    if (o == null || getClass() != o.getClass()) return false;

    ManufacturerProxy aManufacturer = (ManufacturerProxy)o;

    String path = proxyState.a().g();
    String otherPath = aManufacturer.proxyState.a().g();
    if (path != null ? !path.equals(otherPath) : otherPath != null) return false;

    String tableName = proxyState.b().b().g();
    String otherTableName = aManufacturer.proxyState.b().b().g();
    if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

    if (proxyState.b().c() != aManufacturer.proxyState.b().c()) return false;

    return true;
  }

  @Override
  public int hashCode() {
    // Folds the same three values that equals compares, so equal proxies hash alike. Example: with
    // both strings null and row index 5, the result is 31*(31*(31*17))+5 = 506452. The row index's
    // high 32 bits are XORed into its low bits before narrowing.
    String realmName = proxyState.a().g();
    String tableName = proxyState.b().b().g();
    long rowIndex = proxyState.b().c();

    int result = 17;
    result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
    result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
    result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
    return result;
  }
}
