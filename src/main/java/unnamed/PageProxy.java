/*
 * Binds a Pagina record to a stored row. PageProxy extends MenuItem2 and overrides the PageFields
 * accessors, so each one reads a column of its row instead of a plain field. The schema built when
 * the class loads and PageColumnInfo resolve the same four field names to column indices, which
 * the getters, copy and update all use. copyOrUpdate is the entry point: it returns an object that
 * already belongs to the target realm unchanged, reuses a proxy the cache holds for that input,
 * and otherwise either rewrites the row whose id matches or builds a new row through copy. Proxies
 * are created only after the ObjectContext from BaseRealm.objectContext is filled and before its
 * f() is called, because r_ takes its column info and state from that context.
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

public class PageProxy extends MenuItem2 implements PageFields, RealmObjectProxy {

private static final OsObjectSchemaInfo objectSchemaInfo = createExpectedObjectSchema();

/**
 * Holds one column index per Pagina field, each looked up by name in the schema passed in.
 * super(4) matches the four indexed fields. maxColumnIndex is kept so copy and update can size
 * their OsObjectBuilder.
 */
public static final class PageColumnInfo extends ColumnInfo {
long idIndex;
long titoloIndex;
long descrizioneIndex;
long positionIndex;
long maxColumnIndex;

PageColumnInfo(OsSchemaInfo schemaInfo) {
super(4);
OsObjectSchemaInfo objectSchemaInfo = schemaInfo.a("Pagina");
this.idIndex = a("id", "id", objectSchemaInfo);
this.titoloIndex = a("titolo", "titolo", objectSchemaInfo);
this.descrizioneIndex = a("descrizione", "descrizione", objectSchemaInfo);
this.positionIndex = a("position", "position", objectSchemaInfo);
this.maxColumnIndex = objectSchemaInfo.b();
}

/**
 * Copies every index, maxColumnIndex included, from src to dst. Both must be PageColumnInfo or the
 * casts throw ClassCastException. A new index field must be added here too, or dst keeps its
 * previous value for it.
 */
@Override
protected final void a(final ColumnInfo src, final ColumnInfo dst) {
final PageColumnInfo srcInfo = (PageColumnInfo) src;
final PageColumnInfo dstInfo = (PageColumnInfo) dst;
dstInfo.idIndex = srcInfo.idIndex;
dstInfo.titoloIndex = srcInfo.titoloIndex;
dstInfo.descrizioneIndex = srcInfo.descrizioneIndex;
dstInfo.positionIndex = srcInfo.positionIndex;
dstInfo.maxColumnIndex = srcInfo.maxColumnIndex;
}
}

/**
 * Both fields stay null until r_ fills them from the ObjectContext.
 */
private PageColumnInfo columnInfo;
private ProxyState<MenuItem2> proxyState;

public PageProxy() {
proxyState.f();
}

/**
 * Does its work only once per proxy, because a non-null proxyState makes it return at once. It
 * casts context.c() to PageColumnInfo, so the context must have been filled with this class's
 * column info, as copyOrUpdate and newProxyInstance do.
 */
@Override
public void r_() {
if (proxyState != null) {
return;
}
final BaseRealm.ObjectContext context = BaseRealm.objectContext.get();
columnInfo = (PageColumnInfo) context.c();
proxyState = new ProxyState<unnamed.MenuItem2>(this);
proxyState.a(context.a());
proxyState.a(context.b());
proxyState.a(context.d());
proxyState.a(context.e());
}

/**
 * Returns the state set by r_, or null before r_ has run. copyOrUpdate reads it on the incoming
 * object to find the realm that holds it.
 */
@Override
public ProxyState<?> s_() {
return proxyState;
}

/**
 * Each getter runs proxyState.a().e() first and then reads its column at the index cached in
 * columnInfo. id and position are narrowed to int by the cast.
 */
@Override
public int realmGet$id() {
proxyState.a().e();
return (int) proxyState.b().g(columnInfo.idIndex);
}

@Override
public String realmGet$titolo() {
proxyState.a().e();
return proxyState.b().l(columnInfo.titoloIndex);
}

@Override
public String realmGet$descrizione() {
proxyState.a().e();
return proxyState.b().l(columnInfo.descrizioneIndex);
}

@Override
public int realmGet$position() {
proxyState.a().e();
return (int) proxyState.b().g(columnInfo.positionIndex);
}

public static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
return objectSchemaInfo;
}

public static PageColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
return new PageColumnInfo(schemaInfo);
}

/**
 * The field names here must stay in step with the names PageColumnInfo looks up. The count 4
 * passed to the builder equals the number of fields added, and only id and position are INTEGER.
 */
private static OsObjectSchemaInfo createExpectedObjectSchema() {
final OsObjectSchemaInfo.a builder = new OsObjectSchemaInfo.a("Pagina", 4, 0);
builder.a("id", RealmFieldType.INTEGER, true, true, true);
builder.a("titolo", RealmFieldType.STRING, false, false, false);
builder.a("descrizione", RealmFieldType.STRING, false, false, false);
builder.a("position", RealmFieldType.INTEGER, false, false, true);
return builder.a();
}

/**
 * For a valid row with id 5, titolo Home, no descrizione and position 2, the result is Pagina =
 * proxy[{id:5},{titolo:Home},{descrizione:null},{position:2}]. An invalid object gives Invalid
 * object without reading any column.
 */
@Override
public String toString() {
if (!RealmObjectUtils.isValid(this)) {
return "Invalid object";
}
StringBuilder stringBuilder = new StringBuilder("Pagina = proxy[");
stringBuilder.append("{id:");
stringBuilder.append(realmGet$id());
stringBuilder.append("}");
stringBuilder.append(",");
stringBuilder.append("{titolo:");
stringBuilder.append(realmGet$titolo() != null ? realmGet$titolo() : "null");
stringBuilder.append("}");
stringBuilder.append(",");
stringBuilder.append("{descrizione:");
stringBuilder.append(realmGet$descrizione() != null ? realmGet$descrizione() : "null");
stringBuilder.append("}");
stringBuilder.append(",");
stringBuilder.append("{position:");
stringBuilder.append(realmGet$position());
stringBuilder.append("}");
stringBuilder.append("]");
return stringBuilder.toString();
}

/**
 * Combines two strings reached through proxyState and the row value using 17 and 31, so two
 * proxies on the same row hash alike, as equals needs. A null string adds 0. The long is folded by
 * XOR with its upper half: 0x100000002 becomes 0x100000003, whose low 32 bits give 3.
 */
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

/**
 * Equal only to another PageProxy whose three values, the same ones hashCode uses, match. The
 * strings are compared null-safely, so two nulls count as equal, and field contents are never
 * compared.
 */
@Override
public boolean equals(Object o) {
if (this == o) return true;
if (o == null || getClass() != o.getClass()) return false;

PageProxy aPage = (PageProxy)o;

String path = proxyState.a().g();
String otherPath = aPage.proxyState.a().g();
if (path != null ? !path.equals(otherPath) : otherPath != null) return false;

String tableName = proxyState.b().b().g();
String otherTableName = aPage.proxyState.b().b().g();
if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

if (proxyState.b().c() != aPage.proxyState.b().c()) return false;

return true;
}

/**
 * Passes every column of newObject to a builder on the MenuItem2 table, id and null strings
 * included, and then finishes with builder.a(). It returns realmObject, the proxy copyOrUpdate
 * bound to the matching row, not newObject.
 */
static MenuItem2 update(Realm realm, PageColumnInfo columnInfo, MenuItem2 realmObject, MenuItem2 newObject, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
PageFields realmObjectSource = (PageFields) realmObject;
PageFields newObjectSource = (PageFields) newObject;
Table table = realm.getTable(MenuItem2.class);
OsObjectBuilder builder = new OsObjectBuilder(table, columnInfo.maxColumnIndex, flags);

builder.a(columnInfo.idIndex, newObjectSource.realmGet$id());
builder.a(columnInfo.titoloIndex, newObjectSource.realmGet$titolo());
builder.a(columnInfo.descrizioneIndex, newObjectSource.realmGet$descrizione());
builder.a(columnInfo.positionIndex, newObjectSource.realmGet$position());

builder.a();
return realmObject;
}

public static MenuItem2 copyOrUpdate(Realm realm, PageColumnInfo columnInfo, MenuItem2 object, boolean update, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
// An object already managed by this Realm is returned as it is
if (object instanceof RealmObjectProxy) {
// The two realms' a fields must be the same or the call throws. An equal g() then means there is
// nothing to copy. A proxy whose realm is null falls through and is copied like a plain object.
RealmObjectProxy proxy = (RealmObjectProxy) object;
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
final BaseRealm.ObjectContext objectContext = BaseRealm.objectContext.get();
// Returning the cached proxy means an input met twice in one call maps to one proxy instead of a
// second row.
RealmObjectProxy cachedRealmObject = cache.get(object);
if (cachedRealmObject != null) {
return (MenuItem2) cachedRealmObject;
}

PageProxy realmObject = null;
boolean canUpdate;
// With update set, the input's id selects the row. A result of -1 leaves canUpdate false, so copy
// builds a new row. Otherwise a proxy is bound to that row and cached before update overwrites it.
// Without update, canUpdate is false and copy always runs.
if (update) {
Table table = realm.getTable(MenuItem2.class);
long rowIndex = table.a(columnInfo.idIndex, ((PageFields) object).realmGet$id());
if (rowIndex == -1L) {
canUpdate = false;
} else {
try {
objectContext.a(realm, table.e(rowIndex), columnInfo, false, Collections.emptyList());
realmObject = new PageProxy();
cache.put(object, (RealmObjectProxy) realmObject);
} finally {
// f() sits in finally so that it runs even when the context call or the constructor throws.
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
 * Binds a new proxy to row using the column info that realm.k().c returns for MenuItem2. The proxy
 * must be constructed between the context call and f(), since its state comes from that context.
 */
private static PageProxy newProxyInstance(BaseRealm realm, Row row) {
final BaseRealm.ObjectContext objectContext = BaseRealm.objectContext.get();
objectContext.a(realm, row, realm.k().c(MenuItem2.class), false, Collections.emptyList());
PageProxy proxy = new PageProxy();
objectContext.f();
return proxy;
}

/**
 * Reuses a cached proxy for newObject if one exists. Otherwise it passes all four values to a
 * builder, hands builder.b() to newProxyInstance as the Row, and caches the result under newObject
 * so a later call with the same input gets it back.
 */
public static MenuItem2 copy(Realm realm, PageColumnInfo columnInfo, MenuItem2 newObject, boolean update, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
RealmObjectProxy cachedRealmObject = cache.get(newObject);
if (cachedRealmObject != null) {
return (MenuItem2) cachedRealmObject;
}

PageFields realmObjectSource = (PageFields) newObject;
Table table = realm.getTable(MenuItem2.class);
OsObjectBuilder builder = new OsObjectBuilder(table, columnInfo.maxColumnIndex, flags);

builder.a(columnInfo.idIndex, realmObjectSource.realmGet$id());
builder.a(columnInfo.titoloIndex, realmObjectSource.realmGet$titolo());
builder.a(columnInfo.descrizioneIndex, realmObjectSource.realmGet$descrizione());
builder.a(columnInfo.positionIndex, realmObjectSource.realmGet$position());

PageProxy realmObjectCopy = newProxyInstance(realm, builder.b());
cache.put(newObject, realmObjectCopy);
return realmObjectCopy;
}
}
