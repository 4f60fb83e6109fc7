/*
 * Maps the "NewsShowed" schema, an integer id and a string news_date column, onto NewsSummary
 * objects. NewsShowedColumnInfo resolves the two column indices by name. r_ moves them and row
 * state from BaseRealm.objectContext into a ProxyState used by both getters. copyOrUpdate either
 * returns the input, reuses a cached result, rewrites a row matched by id through update, or
 * inserts one via copy and newProxyFromRow. Every proxy produced is stored in the caller's cache
 * map under its source.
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

public class NewsShowedProxy extends NewsSummary
  implements RealmObjectProxy, NewsShowedProxyInterface {

  /**
   * Stores the indices of the two NewsShowed columns, looked up by schema name. The 2 passed to
   * super equals the number of lookups below.
   */
  public static final class NewsShowedColumnInfo extends ColumnInfo {
    long idIndex;
    long newsDateIndex;
    /**
     * Passed to each OsObjectBuilder that copy and update build for this table.
     */
    long columnInfoFlags;

    NewsShowedColumnInfo(OsSchemaInfo schemaInfo) {
      super(2);
      OsObjectSchemaInfo objectSchemaInfo = schemaInfo.a("NewsShowed");
      this.idIndex = a("id", "id", objectSchemaInfo);
      this.newsDateIndex = a("news_date", "news_date", objectSchemaInfo);
      this.columnInfoFlags = objectSchemaInfo.b();
    }

    @Override
    protected final void a(ColumnInfo rawSrc, ColumnInfo rawDst) {
      final NewsShowedColumnInfo src = (NewsShowedColumnInfo) rawSrc;
      final NewsShowedColumnInfo dst = (NewsShowedColumnInfo) rawDst;
      dst.idIndex = src.idIndex;
      dst.newsDateIndex = src.newsDateIndex;
      dst.columnInfoFlags = src.columnInfoFlags;
    }
  }

  /**
   * Null until r_ runs; the getters, equals and hashCode all rely on them being set.
   */
  private NewsShowedColumnInfo columnInfo;
  private ProxyState<NewsSummary> proxyState;

  public NewsShowedProxy() {
    proxyState.f();
  }

  @Override
  public void r_() {
    if (proxyState != null) {
      return;
    }

    final BaseRealm.a context = BaseRealm.objectContext.get();
    this.columnInfo = (NewsShowedColumnInfo) context.c();

    this.proxyState = new ProxyState<NewsSummary>(this);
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
    // Both getters call proxyState.a().e() first. The id is read through g and cast to int;
    // news_date is read as a string that may be null.
    proxyState.a().e();
    return (int) proxyState.b().g(columnInfo.idIndex);
  }

  @Override
  public String getNewsDate() {
    proxyState.a().e();
    return proxyState.b().l(columnInfo.newsDateIndex);
  }

  private static final OsObjectSchemaInfo expectedObjectSchemaInfo = createExpectedObjectSchema();

  public static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
    return expectedObjectSchemaInfo;
  }

  private static OsObjectSchemaInfo createExpectedObjectSchema() {
    // Two properties in the order the column info resolves them. Only id, the column copyOrUpdate
    // matches rows by, is given true for the three flags.
    final OsObjectSchemaInfo.a builder = new OsObjectSchemaInfo.a("NewsShowed", 2, 0);
    builder.a("id", RealmFieldType.INTEGER, true, true, true);
    builder.a("news_date", RealmFieldType.STRING, false, false, false);
    return builder.a();
  }

  public static NewsShowedColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
    return new NewsShowedColumnInfo(schemaInfo);
  }

  public static NewsSummary copyOrUpdate(Realm realm, NewsShowedColumnInfo columnInfo,
      NewsSummary object, boolean update, Map<RealmModel, RealmObjectProxy> cache,
      Set<ImportFlag> flags) {
    if (object instanceof RealmObjectProxy) {
      RealmObjectProxy proxy = (RealmObjectProxy) object;
      // A proxy source fails here when its state's a() is non-null and that object's field a
      // differs from this realm's a.
      if (proxy.s_().a() != null && proxy.s_().a().a != realm.a) {
        throw new IllegalArgumentException(
            "Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
      }
      // Returns a source unchanged when its a().g() equals this realm's g().
      if (proxy.s_().a() != null && proxy.s_().a().g().equals(realm.g())) {
        return object;
      }
    }
    final BaseRealm.a objectContext = BaseRealm.objectContext.get();
    // Consulted only after the realm tests, so unchanged sources never enter the cache.
    RealmObjectProxy cachedRealmObject = cache.get(object);
    if (cachedRealmObject != null) {
      return (NewsSummary) cachedRealmObject;
    }

    NewsSummary realmObject = null;
    // Turns false when no row has the source's id, so an update request for an unseen id falls
    // through to copy and inserts a row.
    boolean canUpdate = update;
    if (canUpdate) {
      Table table = realm.getTable(NewsSummary.class);
      long pkColumnIndex = columnInfo.idIndex;
      // Yields the matching row's index, or -1 if the id is absent.
      long rowIndex = table.a(pkColumnIndex, ((NewsShowedProxyInterface) object).getId());
      if (rowIndex == -1L) {
        canUpdate = false;
      } else {
        // The finally keeps f paired with a(...) on objectContext, even if building or caching the
        // proxy throws.
        try {
          objectContext.a(realm, table.e(rowIndex), columnInfo, false, Collections.<String> emptyList());
          realmObject = new NewsShowedProxy();
          cache.put(object, (RealmObjectProxy) realmObject);
        } finally {
          objectContext.f();
        }
      }
    }

    // Example: update=true and id 9 found at row 2 means row 2's news_date is overwritten by
    // update. With update=false, copy always inserts.
    return canUpdate ? update(realm, columnInfo, realmObject, object, cache, flags) : copy(realm, columnInfo, object, update, cache, flags);
  }

  public static NewsSummary copy(Realm realm, NewsShowedColumnInfo columnInfo, NewsSummary newObject,
      boolean update, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
    // Checked again so a direct call to this public method reuses a proxy already made for the
    // same source.
    RealmObjectProxy cachedRealmObject = cache.get(newObject);
    if (cachedRealmObject != null) {
      return (NewsSummary) cachedRealmObject;
    }

    NewsShowedProxyInterface realmObjectSource = (NewsShowedProxyInterface) newObject;

    Table table = realm.getTable(NewsSummary.class);
    // Combines the column info's flags with the caller's import flags. b() then returns the Row
    // that newProxyFromRow wraps.
    OsObjectBuilder builder = new OsObjectBuilder(table, columnInfo.columnInfoFlags, flags);

    // Add all non-"object reference" fields
    builder.a(columnInfo.idIndex, realmObjectSource.getId());
    builder.a(columnInfo.newsDateIndex, realmObjectSource.getNewsDate());

    // Create the proxy for the new row and cache it
    NewsShowedProxy realmObjectCopy = newProxyFromRow(realm, builder.b());
    // Keyed by source, so repeated references to it through this cache resolve to one row.
    cache.put(newObject, realmObjectCopy);

    return realmObjectCopy;
  }

  private static NewsShowedProxy newProxyFromRow(BaseRealm realm, Row row) {
    // Loads the row and the column info from realm.k().c for NewsSummary into objectContext,
    // constructs the proxy, then calls f. The proxy must be built between these calls, since r_
    // reads the context.
    final BaseRealm.a objectContextRef = BaseRealm.objectContext.get();
    objectContextRef.a(
        realm, row, realm.k().c(NewsSummary.class), false,
        Collections.<String> emptyList());
    NewsShowedProxy obj = new NewsShowedProxy();
    objectContextRef.f();
    return obj;
  }

  /**
   * Sets both columns from the source, so a null news_date replaces the stored value. The builder
   * ends with a() instead of b(), and the proxy passed in is returned as is.
   */
  static NewsSummary update(Realm realm, NewsShowedColumnInfo columnInfo,
      NewsSummary realmObject, NewsSummary newObject, Map<RealmModel, RealmObjectProxy> cache,
      Set<ImportFlag> flags) {
    NewsShowedProxyInterface realmObjectTarget = (NewsShowedProxyInterface) realmObject;
    NewsShowedProxyInterface realmObjectSource = (NewsShowedProxyInterface) newObject;
    Table table = realm.getTable(NewsSummary.class);
    OsObjectBuilder builder = new OsObjectBuilder(table, columnInfo.columnInfoFlags, flags);
    builder.a(columnInfo.idIndex, realmObjectSource.getId());
    builder.a(columnInfo.newsDateIndex, realmObjectSource.getNewsDate());
    builder.a();
    return realmObject;
  }

  @Override
  @SuppressWarnings("ArrayToString")
  public String toString() {
    // Checked first because both getters read the row. Example: id 4 with news_date null prints
    // NewsShowed = proxy[{id:4},{news_date:null}].
    if (!RealmObjectUtils.isValid(this)) {
      return "Invalid object";
    }
    StringBuilder stringBuilder = new StringBuilder("NewsShowed = proxy[");
    stringBuilder.append("{");
    stringBuilder.append("id");
    stringBuilder.append(":");
    stringBuilder.append(getId());
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{");
    stringBuilder.append("news_date");
    stringBuilder.append(":");
    stringBuilder.append(getNewsDate() != null ? getNewsDate() : "null");
    stringBuilder.append("}");
    stringBuilder.append("]");
    return stringBuilder.toString();
  }

  @Override
  public boolean equals(Object o) {
    if (this == o) return true;
    if (o == null || getClass() != o.getClass()) return false;

    NewsShowedProxy aNewsShowed = (NewsShowedProxy)o;

    String path = proxyState.a().g();
    String otherPath = aNewsShowed.proxyState.a().g();
    if (path != null ? !path.equals(otherPath) : otherPath != null) return false;

    String tableName = proxyState.b().b().g();
    String otherTableName = aNewsShowed.proxyState.b().b().g();
    if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

    if (proxyState.b().c() != aNewsShowed.proxyState.b().c()) return false;

    return true;
  }

  @Override
  public int hashCode() {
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
