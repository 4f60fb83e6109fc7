/*
 * Binds a PaymentMethod record to a stored row. PaymentMethodProxy extends PaymentModule and
 * overrides the PaymentMethodFields accessors so each reads one of nine columns: id as an integer,
 * isSandbox as a boolean and the other seven as strings. A schema built when the class loads and
 * PaymentMethodColumnInfo resolve those same nine names to column indices, which the getters, copy
 * and update share. copyOrUpdate is the entry point for storing an object: it returns an object
 * already in the target realm, reuses a cached proxy for the same input, and otherwise rewrites
 * the row with the matching id or adds a row through copy. Every proxy is created between filling
 * the ObjectContext and calling its f(), because r_ draws its column info and state from that
 * context.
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

public class PaymentMethodProxy extends PaymentModule implements PaymentMethodFields, RealmObjectProxy {

private static final OsObjectSchemaInfo objectSchemaInfo = createExpectedObjectSchema();

/**
 * Holds one column index per PaymentMethod field, found by name in the given schema. super(9)
 * matches the nine indexed fields. maxColumnIndex is stored so that copy and update can size their
 * OsObjectBuilder.
 */
public static final class PaymentMethodColumnInfo extends ColumnInfo {
long idIndex;
long versionIndex;
long nameIndex;
long displayNameIndex;
long descriptionIndex;
long logoIndex;
long isSandboxIndex;
long typeIndex;
long totalWithFeeIndex;
long maxColumnIndex;

PaymentMethodColumnInfo(OsSchemaInfo schemaInfo) {
super(9);
OsObjectSchemaInfo objectSchemaInfo = schemaInfo.a("PaymentMethod");
this.idIndex = a("id", "id", objectSchemaInfo);
this.versionIndex = a("version", "version", objectSchemaInfo);
this.nameIndex = a("name", "name", objectSchemaInfo);
this.displayNameIndex = a("displayName", "displayName", objectSchemaInfo);
this.descriptionIndex = a("description", "description", objectSchemaInfo);
this.logoIndex = a("logo", "logo", objectSchemaInfo);
this.isSandboxIndex = a("isSandbox", "isSandbox", objectSchemaInfo);
this.typeIndex = a("type", "type", objectSchemaInfo);
this.totalWithFeeIndex = a("totalWithFee", "totalWithFee", objectSchemaInfo);
this.maxColumnIndex = objectSchemaInfo.b();
}

/**
 * Copies all ten values, maxColumnIndex included, from src to dst. A non-PaymentMethodColumnInfo
 * argument makes a cast throw ClassCastException. Any index field added later must be copied here
 * too, or dst keeps its previous value for it.
 */
@Override
protected final void a(final ColumnInfo src, final ColumnInfo dst) {
final PaymentMethodColumnInfo srcInfo = (PaymentMethodColumnInfo) src;
final PaymentMethodColumnInfo dstInfo = (PaymentMethodColumnInfo) dst;
dstInfo.idIndex = srcInfo.idIndex;
dstInfo.versionIndex = srcInfo.versionIndex;
dstInfo.nameIndex = srcInfo.nameIndex;
dstInfo.displayNameIndex = srcInfo.displayNameIndex;
dstInfo.descriptionIndex = srcInfo.descriptionIndex;
dstInfo.logoIndex = srcInfo.logoIndex;
dstInfo.isSandboxIndex = srcInfo.isSandboxIndex;
dstInfo.typeIndex = srcInfo.typeIndex;
dstInfo.totalWithFeeIndex = srcInfo.totalWithFeeIndex;
dstInfo.maxColumnIndex = srcInfo.maxColumnIndex;
}
}

/**
 * Both stay null until r_ sets them from the ObjectContext.
 */
private PaymentMethodColumnInfo columnInfo;
private ProxyState<PaymentModule> proxyState;

public PaymentMethodProxy() {
proxyState.f();
}

/**
 * Returns at once when proxyState is already set, so the first context read wins. context.c() is
 * cast to PaymentMethodColumnInfo, so the context must carry this class's column info, which
 * copyOrUpdate passes directly and newProxyInstance obtains through realm.k().c for PaymentModule.
 */
@Override
public void r_() {
if (proxyState != null) {
return;
}
final BaseRealm.ObjectContext context = BaseRealm.objectContext.get();
columnInfo = (PaymentMethodColumnInfo) context.c();
proxyState = new ProxyState<unnamed.PaymentModule>(this);
proxyState.a(context.a());
proxyState.a(context.b());
proxyState.a(context.d());
proxyState.a(context.e());
}

/**
 * Gives back the state r_ created, or null before r_ has run. copyOrUpdate calls it on an incoming
 * object to tell which realm holds it.
 */
@Override
public ProxyState<?> s_() {
return proxyState;
}

/**
 * Like every getter here, this runs proxyState.a().e() before reading the column at the index
 * cached in columnInfo. The id read is cast to int.
 */
@Override
public int realmGet$id() {
proxyState.a().e();
return (int) proxyState.b().g(columnInfo.idIndex);
}

/**
 * version and the other string getters read through l. toString prints the word null for any of
 * them that yields null.
 */
@Override
public String realmGet$version() {
proxyState.a().e();
return proxyState.b().l(columnInfo.versionIndex);
}

@Override
public String realmGet$name() {
proxyState.a().e();
return proxyState.b().l(columnInfo.nameIndex);
}

@Override
public String realmGet$displayName() {
proxyState.a().e();
return proxyState.b().l(columnInfo.displayNameIndex);
}

@Override
public String realmGet$description() {
proxyState.a().e();
return proxyState.b().l(columnInfo.descriptionIndex);
}

@Override
public String realmGet$logo() {
proxyState.a().e();
return proxyState.b().l(columnInfo.logoIndex);
}

/**
 * isSandbox is the only field read through h, matching the BOOLEAN type declared for it in the
 * schema.
 */
@Override
public boolean realmGet$isSandbox() {
proxyState.a().e();
return proxyState.b().h(columnInfo.isSandboxIndex);
}

@Override
public String realmGet$type() {
proxyState.a().e();
return proxyState.b().l(columnInfo.typeIndex);
}

@Override
public String realmGet$totalWithFee() {
proxyState.a().e();
return proxyState.b().l(columnInfo.totalWithFeeIndex);
}

/**
 * Returns the single schema built at class load, so every call yields the same instance.
 */
public static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
return objectSchemaInfo;
}

public static PaymentMethodColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
return new PaymentMethodColumnInfo(schemaInfo);
}

/**
 * The names must match those PaymentMethodColumnInfo looks up, and the count 9 equals the fields
 * added. id is INTEGER, isSandbox is BOOLEAN and the rest are STRING, matching the getters' read
 * calls.
 */
private static OsObjectSchemaInfo createExpectedObjectSchema() {
final OsObjectSchemaInfo.a builder = new OsObjectSchemaInfo.a("PaymentMethod", 9, 0);
builder.a("id", RealmFieldType.INTEGER, true, true, true);
builder.a("version", RealmFieldType.STRING, false, false, false);
builder.a("name", RealmFieldType.STRING, false, false, false);
builder.a("displayName", RealmFieldType.STRING, false, false, false);
builder.a("description", RealmFieldType.STRING, false, false, false);
builder.a("logo", RealmFieldType.STRING, false, false, false);
builder.a("isSandbox", RealmFieldType.BOOLEAN, false, false, true);
builder.a("type", RealmFieldType.STRING, false, false, false);
builder.a("totalWithFee", RealmFieldType.STRING, false, false, false);
return builder.a();
}

/**
 * For a valid row with id 3, name card, displayName Card, isSandbox true, totalWithFee 10.50 and
 * the rest unset, the output is PaymentMethod =
 * proxy[{id:3},{version:null},{name:card},{displayName:Card},{description:null},{logo:null},{isSandbox:true},{type:null},{totalWithFee:10.50}].
 * An invalid object returns Invalid object and reads no column.
 */
@Override
public String toString() {
if (!RealmObjectUtils.isValid(this)) {
return "Invalid object";
}
StringBuilder stringBuilder = new StringBuilder("PaymentMethod = proxy[");
stringBuilder.append("{id:");
stringBuilder.append(realmGet$id());
stringBuilder.append("}");
stringBuilder.append(",");
stringBuilder.append("{version:");
stringBuilder.append(realmGet$version() != null ? realmGet$version() : "null");
stringBuilder.append("}");
stringBuilder.append(",");
stringBuilder.append("{name:");
stringBuilder.append(realmGet$name() != null ? realmGet$name() : "null");
stringBuilder.append("}");
stringBuilder.append(",");
stringBuilder.append("{displayName:");
stringBuilder.append(realmGet$displayName() != null ? realmGet$displayName() : "null");
stringBuilder.append("}");
stringBuilder.append(",");
stringBuilder.append("{description:");
stringBuilder.append(realmGet$description() != null ? realmGet$description() : "null");
stringBuilder.append("}");
stringBuilder.append(",");
stringBuilder.append("{logo:");
stringBuilder.append(realmGet$logo() != null ? realmGet$logo() : "null");
stringBuilder.append("}");
stringBuilder.append(",");
stringBuilder.append("{isSandbox:");
stringBuilder.append(realmGet$isSandbox());
stringBuilder.append("}");
stringBuilder.append(",");
stringBuilder.append("{type:");
stringBuilder.append(realmGet$type() != null ? realmGet$type() : "null");
stringBuilder.append("}");
stringBuilder.append(",");
stringBuilder.append("{totalWithFee:");
stringBuilder.append(realmGet$totalWithFee() != null ? realmGet$totalWithFee() : "null");
stringBuilder.append("}");
stringBuilder.append("]");
return stringBuilder.toString();
}

/**
 * Combines two strings from proxyState and the row value with 17 and 31, matching what equals
 * compares. A null string contributes 0. The row value is folded as rowIndex XOR (rowIndex >>>
 * 32), so 7 stays 7 and 0x100000002 gives 3.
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
 * Only another PaymentMethodProxy can be equal, and only when both strings match null-safely and
 * the row values are the same. No field content is compared.
 */
@Override
public boolean equals(Object o) {
if (this == o) return true;
if (o == null || getClass() != o.getClass()) return false;

PaymentMethodProxy aPaymentMethod = (PaymentMethodProxy)o;

String path = proxyState.a().g();
String otherPath = aPaymentMethod.proxyState.a().g();
if (path != null ? !path.equals(otherPath) : otherPath != null) return false;

String tableName = proxyState.b().b().g();
String otherTableName = aPaymentMethod.proxyState.b().b().g();
if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

if (proxyState.b().c() != aPaymentMethod.proxyState.b().c()) return false;

return true;
}

/**
 * Sends all nine values of newObject, id and nulls included, to a builder on the PaymentModule
 * table and finishes with builder.a(). The returned object is realmObject, the proxy copyOrUpdate
 * bound to the existing row, not the unmanaged newObject.
 */
static PaymentModule update(Realm realm, PaymentMethodColumnInfo columnInfo, PaymentModule realmObject, PaymentModule newObject, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
PaymentMethodFields realmObjectSource = (PaymentMethodFields) realmObject;
PaymentMethodFields newObjectSource = (PaymentMethodFields) newObject;
Table table = realm.getTable(PaymentModule.class);
OsObjectBuilder builder = new OsObjectBuilder(table, columnInfo.maxColumnIndex, flags);

builder.a(columnInfo.idIndex, newObjectSource.realmGet$id());
builder.a(columnInfo.versionIndex, newObjectSource.realmGet$version());
builder.a(columnInfo.nameIndex, newObjectSource.realmGet$name());
builder.a(columnInfo.displayNameIndex, newObjectSource.realmGet$displayName());
builder.a(columnInfo.descriptionIndex, newObjectSource.realmGet$description());
builder.a(columnInfo.logoIndex, newObjectSource.realmGet$logo());
builder.a(columnInfo.isSandboxIndex, newObjectSource.realmGet$isSandbox());
builder.a(columnInfo.typeIndex, newObjectSource.realmGet$type());
builder.a(columnInfo.totalWithFeeIndex, newObjectSource.realmGet$totalWithFee());

builder.a();
return realmObject;
}

public static PaymentModule copyOrUpdate(Realm realm, PaymentMethodColumnInfo columnInfo, PaymentModule object, boolean update, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
// An object already managed by this Realm is returned as it is
if (object instanceof RealmObjectProxy) {
// A managed input must share field a with the target realm or an IllegalArgumentException is
// thrown. If its realm's g() equals the target's, nothing is copied. A proxy with a null realm is
// treated like a plain object.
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
// Reusing the cached proxy keeps an input seen twice during one call from producing two rows.
RealmObjectProxy cachedRealmObject = cache.get(object);
if (cachedRealmObject != null) {
return (PaymentModule) cachedRealmObject;
}

PaymentMethodProxy realmObject = null;
boolean canUpdate;
// With update set, the id picks the row. A result of -1 leaves canUpdate false, so copy adds a
// row. Otherwise a proxy bound to that row is cached and then overwritten by update. Without
// update, copy always runs.
if (update) {
Table table = realm.getTable(PaymentModule.class);
long rowIndex = table.a(columnInfo.idIndex, ((PaymentMethodFields) object).realmGet$id());
if (rowIndex == -1L) {
canUpdate = false;
} else {
try {
objectContext.a(realm, table.e(rowIndex), columnInfo, false, Collections.emptyList());
realmObject = new PaymentMethodProxy();
cache.put(object, (RealmObjectProxy) realmObject);
} finally {
// Calling f() in finally ensures it runs even if binding or constructing the proxy throws.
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
 * The proxy has to be constructed after the context call and before f(), because its state is
 * taken from that context.
 */
private static PaymentMethodProxy newProxyInstance(BaseRealm realm, Row row) {
final BaseRealm.ObjectContext objectContext = BaseRealm.objectContext.get();
objectContext.a(realm, row, realm.k().c(PaymentModule.class), false, Collections.emptyList());
PaymentMethodProxy proxy = new PaymentMethodProxy();
objectContext.f();
return proxy;
}

/**
 * Returns a cached proxy for newObject if there is one. Otherwise it passes the nine values to a
 * builder, turns builder.b() into a proxy through newProxyInstance, and caches it under newObject
 * for later calls with the same input.
 */
public static PaymentModule copy(Realm realm, PaymentMethodColumnInfo columnInfo, PaymentModule newObject, boolean update, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
RealmObjectProxy cachedRealmObject = cache.get(newObject);
if (cachedRealmObject != null) {
return (PaymentModule) cachedRealmObject;
}

PaymentMethodFields realmObjectSource = (PaymentMethodFields) newObject;
Table table = realm.getTable(PaymentModule.class);
OsObjectBuilder builder = new OsObjectBuilder(table, columnInfo.maxColumnIndex, flags);

builder.a(columnInfo.idIndex, realmObjectSource.realmGet$id());
builder.a(columnInfo.versionIndex, realmObjectSource.realmGet$version());
builder.a(columnInfo.nameIndex, realmObjectSource.realmGet$name());
builder.a(columnInfo.displayNameIndex, realmObjectSource.realmGet$displayName());
builder.a(columnInfo.descriptionIndex, realmObjectSource.realmGet$description());
builder.a(columnInfo.logoIndex, realmObjectSource.realmGet$logo());
builder.a(columnInfo.isSandboxIndex, realmObjectSource.realmGet$isSandbox());
builder.a(columnInfo.typeIndex, realmObjectSource.realmGet$type());
builder.a(columnInfo.totalWithFeeIndex, realmObjectSource.realmGet$totalWithFee());

PaymentMethodProxy realmObjectCopy = newProxyInstance(realm, builder.b());
cache.put(newObject, realmObjectCopy);
return realmObjectCopy;
}
}
