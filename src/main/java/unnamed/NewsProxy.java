/*
 * Maps the "News" schema, an integer id plus five string columns (date, title, html, image_url,
 * image_url_thumb), onto NewsArticle objects. NewsColumnInfo resolves each column's index by name.
 * r_ copies those indices and row state from BaseRealm.objectContext into a ProxyState that the
 * six getters read through. copyOrUpdate returns the input, reuses a cached result, rewrites a row
 * found by id through update, or inserts a row through copy and newProxyFromRow. The cache map is
 * shared across these calls, and every proxy produced is stored under its source object.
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

public class NewsProxy extends NewsArticle
  implements RealmObjectProxy, NewsProxyInterface {

  /**
   * Holds one index per News column, found by its schema name; the 6 passed to super matches the
   * six lookups below. The schema names use underscores, such as image_url, while the getters use
   * camel case, so renaming a column means changing these strings and the schema builder together.
   */
  public static final class NewsColumnInfo extends ColumnInfo {
    long idIndex;
    long dateIndex;
    long titleIndex;
    long htmlIndex;
    long imageUrlIndex;
    long imageUrlThumbIndex;
    /**
     * Shared with every OsObjectBuilder that copy and update create for this table.
     */
    long columnInfoFlags;

    NewsColumnInfo(OsSchemaInfo schemaInfo) {
      super(6);
      OsObjectSchemaInfo objectSchemaInfo = schemaInfo.a("News");
      this.idIndex = a("id", "id", objectSchemaInfo);
      this.dateIndex = a("date", "date", objectSchemaInfo);
      this.titleIndex = a("title", "title", objectSchemaInfo);
      this.htmlIndex = a("html", "html", objectSchemaInfo);
      this.imageUrlIndex = a("image_url", "image_url", objectSchemaInfo);
      this.imageUrlThumbIndex = a("image_url_thumb", "image_url_thumb", objectSchemaInfo);
      this.columnInfoFlags = objectSchemaInfo.b();
    }

    @Override
    protected final void a(ColumnInfo rawSrc, ColumnInfo rawDst) {
      final NewsColumnInfo src = (NewsColumnInfo) rawSrc;
      final NewsColumnInfo dst = (NewsColumnInfo) rawDst;
      dst.idIndex = src.idIndex;
      dst.dateIndex = src.dateIndex;
      dst.titleIndex = src.titleIndex;
      dst.htmlIndex = src.htmlIndex;
      dst.imageUrlIndex = src.imageUrlIndex;
      dst.imageUrlThumbIndex = src.imageUrlThumbIndex;
      dst.columnInfoFlags = src.columnInfoFlags;
    }
  }

  /**
   * Both stay null until r_ runs. Any getter, equals or hashCode called earlier dereferences null.
   */
  private NewsColumnInfo columnInfo;
  private ProxyState<NewsArticle> proxyState;

  public NewsProxy() {
    proxyState.f();
  }

  @Override
  public void r_() {
    if (proxyState != null) {
      return;
    }

    final BaseRealm.a context = BaseRealm.objectContext.get();
    this.columnInfo = (NewsColumnInfo) context.c();

    this.proxyState = new ProxyState<NewsArticle>(this);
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
    // Every getter calls proxyState.a().e() before touching the row, then reads proxyState.b() at
    // its column's cached index. Only the id goes through g and is cast to int; the other five
    // come back as strings and may be null.
    proxyState.a().e();
    return (int) proxyState.b().g(columnInfo.idIndex);
  }

  @Override
  public String getDate() {
    proxyState.a().e();
    return proxyState.b().l(columnInfo.dateIndex);
  }

  @Override
  public String getTitle() {
    proxyState.a().e();
    return proxyState.b().l(columnInfo.titleIndex);
  }

  @Override
  public String getHtml() {
    proxyState.a().e();
    return proxyState.b().l(columnInfo.htmlIndex);
  }

  @Override
  public String getImageUrl() {
    proxyState.a().e();
    return proxyState.b().l(columnInfo.imageUrlIndex);
  }

  @Override
  public String getImageUrlThumb() {
    proxyState.a().e();
    return proxyState.b().l(columnInfo.imageUrlThumbIndex);
  }

  /**
   * Built once when the class loads and shared by every caller of getExpectedObjectSchemaInfo.
   */
  private static final OsObjectSchemaInfo expectedObjectSchemaInfo = createExpectedObjectSchema();

  public static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
    return expectedObjectSchemaInfo;
  }

  private static OsObjectSchemaInfo createExpectedObjectSchema() {
    // Declares six properties in the same order the column info resolves them. Only id, the column
    // copyOrUpdate matches rows by, gets true for the three flags; each string column gets false
    // for all three.
    final OsObjectSchemaInfo.a builder = new OsObjectSchemaInfo.a("News", 6, 0);
    builder.a("id", RealmFieldType.INTEGER, true, true, true);
    builder.a("date", RealmFieldType.STRING, false, false, false);
    builder.a("title", RealmFieldType.STRING, false, false, false);
    builder.a("html", RealmFieldType.STRING, false, false, false);
    builder.a("image_url", RealmFieldType.STRING, false, false, false);
    builder.a("image_url_thumb", RealmFieldType.STRING, false, false, false);
    return builder.a();
  }

  public static NewsColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
    return new NewsColumnInfo(schemaInfo);
  }

  public static NewsArticle copyOrUpdate(Realm realm, NewsColumnInfo columnInfo,
      NewsArticle object, boolean update, Map<RealmModel, RealmObjectProxy> cache,
      Set<ImportFlag> flags) {
    if (object instanceof RealmObjectProxy) {
      RealmObjectProxy proxy = (RealmObjectProxy) object;
      // Rejects a source proxy when its state's a() is set and that object's field a differs from
      // this realm's a, before any lookup or write.
      if (proxy.s_().a() != null && proxy.s_().a().a != realm.a) {
        throw new IllegalArgumentException(
            "Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
      }
      // A source whose a().g() already equals this realm's g() is handed back unchanged.
      if (proxy.s_().a() != null && proxy.s_().a().g().equals(realm.g())) {
        return object;
      }
    }
    final BaseRealm.a objectContext = BaseRealm.objectContext.get();
    // Only sources that passed the realm tests reach the cache, so a source returned unchanged
    // above is never recorded.
    RealmObjectProxy cachedRealmObject = cache.get(object);
    if (cachedRealmObject != null) {
      return (NewsArticle) cachedRealmObject;
    }

    NewsArticle realmObject = null;
    // Begins as the caller's flag and turns false when the id lookup finds no row. So asking for
    // an update of an unknown article still inserts it through copy.
    boolean canUpdate = update;
    if (canUpdate) {
      Table table = realm.getTable(NewsArticle.class);
      long pkColumnIndex = columnInfo.idIndex;
      // Returns the index of the row whose id column holds the source id, or -1 when there is
      // none.
      long rowIndex = table.a(pkColumnIndex, ((NewsProxyInterface) object).getId());
      if (rowIndex == -1L) {
        canUpdate = false;
      } else {
        // The finally makes f follow a(...) on objectContext even when the constructor or
        // cache.put throws.
        try {
          objectContext.a(realm, table.e(rowIndex), columnInfo, false, Collections.<String> emptyList());
          realmObject = new NewsProxy();
          cache.put(object, (RealmObjectProxy) realmObject);
        } finally {
          objectContext.f();
        }
      }
    }

    // Example: update=true and source id 42 already at row 10 means update rewrites row 10 and
    // returns the proxy just cached for it. With update=false, copy inserts a new row even if id
    // 42 exists.
    return canUpdate ? update(realm, columnInfo, realmObject, object, cache, flags) : copy(realm, columnInfo, object, update, cache, flags);
  }

  public static NewsArticle copy(Realm realm, NewsColumnInfo columnInfo, NewsArticle newObject,
      boolean update, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
    // Repeated because copy is public. A direct call for a source already copied through the same
    // cache returns that earlier proxy instead of inserting a second row.
    RealmObjectProxy cachedRealmObject = cache.get(newObject);
    if (cachedRealmObject != null) {
      return (NewsArticle) cachedRealmObject;
    }

    NewsProxyInterface realmObjectSource = (NewsProxyInterface) newObject;

    Table table = realm.getTable(NewsArticle.class);
    // Combines the column info's flags with the caller's import flags. Each of the six values is
    // added at its column index, and b() then yields the Row that newProxyFromRow wraps.
    OsObjectBuilder builder = new OsObjectBuilder(table, columnInfo.columnInfoFlags, flags);

    // Add all non-"object reference" fields
    builder.a(columnInfo.idIndex, realmObjectSource.getId());
    builder.a(columnInfo.dateIndex, realmObjectSource.getDate());
    builder.a(columnInfo.titleIndex, realmObjectSource.getTitle());
    builder.a(columnInfo.htmlIndex, realmObjectSource.getHtml());
    builder.a(columnInfo.imageUrlIndex, realmObjectSource.getImageUrl());
    builder.a(columnInfo.imageUrlThumbIndex, realmObjectSource.getImageUrlThumb());

    // Create the proxy for the new row and cache it
    NewsProxy realmObjectCopy = newProxyFromRow(realm, builder.b());
    // Stored under the source object, so a second reference to the same source through this cache
    // maps to this row.
    cache.put(newObject, realmObjectCopy);

    return realmObjectCopy;
  }

  private static NewsProxy newProxyFromRow(BaseRealm realm, Row row) {
    // Puts the new row and the column info that realm.k().c gives for NewsArticle into
    // objectContext, constructs the proxy, then calls f. Creation has to sit between those two
    // calls because r_ reads the context.
    final BaseRealm.a objectContextRef = BaseRealm.objectContext.get();
    objectContextRef.a(
        realm, row, realm.k().c(NewsArticle.class), false,
        Collections.<String> emptyList());
    NewsProxy obj = new NewsProxy();
    objectContextRef.f();
    return obj;
  }

  /**
   * Writes all six source values over the matched row, nulls included, so a missing title in the
   * source clears the stored one. It ends the builder with a() instead of b() and returns the
   * proxy passed in; no new proxy is created.
   */
  static NewsArticle update(Realm realm, NewsColumnInfo columnInfo, NewsArticle realmObject,
      NewsArticle newObject, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
    NewsProxyInterface realmObjectTarget = (NewsProxyInterface) realmObject;
    NewsProxyInterface realmObjectSource = (NewsProxyInterface) newObject;
    Table table = realm.getTable(NewsArticle.class);
    OsObjectBuilder builder = new OsObjectBuilder(table, columnInfo.columnInfoFlags, flags);
    builder.a(columnInfo.idIndex, realmObjectSource.getId());
    builder.a(columnInfo.dateIndex, realmObjectSource.getDate());
    builder.a(columnInfo.titleIndex, realmObjectSource.getTitle());
    builder.a(columnInfo.htmlIndex, realmObjectSource.getHtml());
    builder.a(columnInfo.imageUrlIndex, realmObjectSource.getImageUrl());
    builder.a(columnInfo.imageUrlThumbIndex, realmObjectSource.getImageUrlThumb());
    builder.a();
    return realmObject;
  }

  @Override
  @SuppressWarnings("ArrayToString")
  public String toString() {
    // Validity is checked first because every field read below goes through the row.
    if (!RealmObjectUtils.isValid(this)) {
      return "Invalid object";
    }
    // Example: id 3 with all strings null prints News =
    // proxy[{id:3},{date:null},{title:null},{html:null},{image_url:null},{image_url_thumb:null}].
    // The labels are the schema column names.
    StringBuilder stringBuilder = new StringBuilder("News = proxy[");
    stringBuilder.append("{");
    stringBuilder.append("id");
    stringBuilder.append(":");
    stringBuilder.append(getId());
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{");
    stringBuilder.append("date");
    stringBuilder.append(":");
    stringBuilder.append(getDate() != null ? getDate() : "null");
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{");
    stringBuilder.append("title");
    stringBuilder.append(":");
    stringBuilder.append(getTitle() != null ? getTitle() : "null");
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{");
    stringBuilder.append("html");
    stringBuilder.append(":");
    stringBuilder.append(getHtml() != null ? getHtml() : "null");
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{");
    stringBuilder.append("image_url");
    stringBuilder.append(":");
    stringBuilder.append(getImageUrl() != null ? getImageUrl() : "null");
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{");
    stringBuilder.append("image_url_thumb");
    stringBuilder.append(":");
    stringBuilder.append(getImageUrlThumb() != null ? getImageUrlThumb() : "null");
    stringBuilder.append("}");
    stringBuilder.append("]");
    return stringBuilder.toString();
  }

  @Override
  public boolean equals(Object o) {
    if (this == o) return true;
    if (o == null || getClass() != o.getClass()) return false;

    NewsProxy aNews = (NewsProxy)o;

    String path = proxyState.a().g();
    String otherPath = aNews.proxyState.a().g();
    if (path != null ? !path.equals(otherPath) : otherPath != null) return false;

    String tableName = proxyState.b().b().g();
    String otherTableName = aNews.proxyState.b().b().g();
    if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

    if (proxyState.b().c() != aNews.proxyState.b().c()) return false;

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
