/*
 * Binds a Payment record to a stored row. PaymentProxy extends ActionResult and overrides the
 * ActionResultView accessors to read three columns: a string id, a boolean canProceed and a string
 * message. The schema built at class load and PaymentColumnInfo resolve those names to column
 * indices, which the getters, copy and update share. copyOrUpdate decides between returning an
 * object already in the target realm, reusing a cached proxy, rewriting the row whose id matches,
 * or adding a row through copy. Unlike the integer keys elsewhere, the id here is a String, so the
 * key lookup has a separate path for null. Proxies are created between filling the ObjectContext
 * and calling its f(), since r_ takes its state from that context.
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

public class PaymentProxy extends ActionResult implements ActionResultView, RealmObjectProxy {

private static final OsObjectSchemaInfo objectSchemaInfo = createExpectedObjectSchema();

/**
 * Holds one column index per Payment field, resolved by name. super(3) matches the three indexed
 * fields. maxColumnIndex sizes the builders in copy and update.
 */
public static final class PaymentColumnInfo extends ColumnInfo {
long idIndex;
long canProceedIndex;
long messageIndex;
long maxColumnIndex;

PaymentColumnInfo(OsSchemaInfo schemaInfo) {
super(3);
OsObjectSchemaInfo objectSchemaInfo = schemaInfo.a("Payment");
this.idIndex = a("id", "id", objectSchemaInfo);
this.canProceedIndex = a("canProceed", "canProceed", objectSchemaInfo);
this.messageIndex = a("message", "message", objectSchemaInfo);
this.maxColumnIndex = objectSchemaInfo.b();
}

/**
 * Copies all four values from src to dst. Both must be PaymentColumnInfo, or the casts throw
 * ClassCastException.
 */
@Override
protected final void a(final ColumnInfo src, final ColumnInfo dst) {
final PaymentColumnInfo srcInfo = (PaymentColumnInfo) src;
final PaymentColumnInfo dstInfo = (PaymentColumnInfo) dst;
dstInfo.idIndex = srcInfo.idIndex;
dstInfo.canProceedIndex = srcInfo.canProceedIndex;
dstInfo.messageIndex = srcInfo.messageIndex;
dstInfo.maxColumnIndex = srcInfo.maxColumnIndex;
}
}

/**
 * Null until r_ sets them from the ObjectContext.
 */
private PaymentColumnInfo columnInfo;
private ProxyState<ActionResult> proxyState;

public PaymentProxy() {
proxyState.f();
}

/**
 * Returns immediately once proxyState is set, so the first context read is kept. context.c() must
 * hold a PaymentColumnInfo, or the cast throws.
 */
@Override
public void r_() {
if (proxyState != null) {
return;
}
final BaseRealm.ObjectContext context = BaseRealm.objectContext.get();
columnInfo = (PaymentColumnInfo) context.c();
proxyState = new ProxyState<unnamed.ActionResult>(this);
proxyState.a(context.a());
proxyState.a(context.b());
proxyState.a(context.d());
proxyState.a(context.e());
}

@Override
public ProxyState<?> s_() {
return proxyState;
}

/**
 * Each getter runs proxyState.a().e() and then reads its column at the cached index. id is read as
 * a string, and toString shows the word null when it is null.
 */
@Override
public String realmGet$id() {
proxyState.a().e();
return proxyState.b().l(columnInfo.idIndex);
}

/**
 * When proxyState.e() is false, this runs proxyState.a().e() and then always throws. When it is
 * true, the call returns without storing value.
 */
@Override
public void realmSet$id(String value) {
// Primary Key
if (!proxyState.e()) {
proxyState.a().e();
throw new RealmException("Primary key field 'id' cannot be changed after object was created.");
}
}

@Override
public boolean realmGet$canProceed() {
proxyState.a().e();
return proxyState.b().h(columnInfo.canProceedIndex);
}

@Override
public String realmGet$message() {
proxyState.a().e();
return proxyState.b().l(columnInfo.messageIndex);
}

public static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
return objectSchemaInfo;
}

public static PaymentColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
return new PaymentColumnInfo(schemaInfo);
}

/**
 * The names must match those PaymentColumnInfo looks up, and the count 3 equals the fields added.
 * id is declared STRING here, which is why copyOrUpdate handles a null key.
 */
private static OsObjectSchemaInfo createExpectedObjectSchema() {
final OsObjectSchemaInfo.a builder = new OsObjectSchemaInfo.a("Payment", 3, 0);
builder.a("id", RealmFieldType.STRING, true, true, false);
builder.a("canProceed", RealmFieldType.BOOLEAN, false, false, true);
builder.a("message", RealmFieldType.STRING, false, false, false);
return builder.a();
}

/**
 * A valid row with id p1, canProceed false and no message prints as Payment =
 * proxy[{id:p1},{canProceed:false},{message:null}]. An invalid one prints Invalid object.
 */
@Override
public String toString() {
if (!RealmObjectUtils.isValid(this)) {
return "Invalid object";
}
StringBuilder stringBuilder = new StringBuilder("Payment = proxy[");
stringBuilder.append("{id:");
stringBuilder.append(realmGet$id() != null ? realmGet$id() : "null");
stringBuilder.append("}");
stringBuilder.append(",");
stringBuilder.append("{canProceed:");
stringBuilder.append(realmGet$canProceed());
stringBuilder.append("}");
stringBuilder.append(",");
stringBuilder.append("{message:");
stringBuilder.append(realmGet$message() != null ? realmGet$message() : "null");
stringBuilder.append("}");
stringBuilder.append("]");
return stringBuilder.toString();
}

/**
 * Combines two strings from proxyState and the row value with 17 and 31, in step with equals. A
 * null string adds 0. The row value is XORed with its upper half: 0x200000001 gives 0x200000003,
 * and its low 32 bits give 3.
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
 * Another PaymentProxy is equal only when both strings match null-safely and the row values agree.
 * Field values are not compared.
 */
@Override
public boolean equals(Object o) {
if (this == o) return true;
if (o == null || getClass() != o.getClass()) return false;

PaymentProxy aPayment = (PaymentProxy)o;

String path = proxyState.a().g();
String otherPath = aPayment.proxyState.a().g();
if (path != null ? !path.equals(otherPath) : otherPath != null) return false;

String tableName = proxyState.b().b().g();
String otherTableName = aPayment.proxyState.b().b().g();
if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

if (proxyState.b().c() != aPayment.proxyState.b().c()) return false;

return true;
}

/**
 * Passes id, canProceed and message from newObject to a builder on the ActionResult table, nulls
 * included, and finishes with builder.a(). It returns the bound proxy realmObject rather than
 * newObject.
 */
static ActionResult update(Realm realm, PaymentColumnInfo columnInfo, ActionResult realmObject, ActionResult newObject, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
ActionResultView realmObjectSource = (ActionResultView) realmObject;
ActionResultView newObjectSource = (ActionResultView) newObject;
Table table = realm.getTable(ActionResult.class);
OsObjectBuilder builder = new OsObjectBuilder(table, columnInfo.maxColumnIndex, flags);

builder.a(columnInfo.idIndex, newObjectSource.realmGet$id());
builder.a(columnInfo.canProceedIndex, newObjectSource.realmGet$canProceed());
builder.a(columnInfo.messageIndex, newObjectSource.realmGet$message());

builder.a();
return realmObject;
}

public static ActionResult copyOrUpdate(Realm realm, PaymentColumnInfo columnInfo, ActionResult object, boolean update, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
// An object already managed by this Realm is returned as it is
if (object instanceof RealmObjectProxy) {
// Throws when the input's realm differs from the target in field a. It returns the input unchanged
// when the two realms' g() values are equal.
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
// The cached proxy is returned so an input met twice maps to one proxy.
RealmObjectProxy cachedRealmObject = cache.get(object);
if (cachedRealmObject != null) {
return (ActionResult) cachedRealmObject;
}

PaymentProxy realmObject = null;
boolean canUpdate;
if (update) {
Table table = realm.getTable(ActionResult.class);
// Either lookup returning -1 means no row matched, so canUpdate is false and copy adds a row. A
// match is bound to a new proxy, cached, and then overwritten by update.
long pkColumnIndex = columnInfo.idIndex;
String value = ((ActionResultView) object).realmGet$id();
long rowIndex;
// A null primary key is looked up separately
if (value == null) {
rowIndex = table.h(pkColumnIndex);
} else {
rowIndex = table.a(pkColumnIndex, value);
}
if (rowIndex == -1L) {
canUpdate = false;
} else {
try {
objectContext.a(realm, table.e(rowIndex), columnInfo, false, Collections.emptyList());
realmObject = new PaymentProxy();
cache.put(object, (RealmObjectProxy) realmObject);
} finally {
// Calling f() in finally ensures it runs even if binding or the constructor throws.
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
 * Constructs the proxy between the context call, which uses realm.k().c column info for
 * ActionResult, and f().
 */
private static PaymentProxy newProxyInstance(BaseRealm realm, Row row) {
final BaseRealm.ObjectContext objectContext = BaseRealm.objectContext.get();
objectContext.a(realm, row, realm.k().c(ActionResult.class), false, Collections.emptyList());
PaymentProxy proxy = new PaymentProxy();
objectContext.f();
return proxy;
}

/**
 * Returns the cached proxy for newObject if there is one. Otherwise it builds a row from the three
 * values through builder.b(), wraps it with newProxyInstance and caches it under newObject.
 */
public static ActionResult copy(Realm realm, PaymentColumnInfo columnInfo, ActionResult newObject, boolean update, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
RealmObjectProxy cachedRealmObject = cache.get(newObject);
if (cachedRealmObject != null) {
return (ActionResult) cachedRealmObject;
}

ActionResultView realmObjectSource = (ActionResultView) newObject;
Table table = realm.getTable(ActionResult.class);
OsObjectBuilder builder = new OsObjectBuilder(table, columnInfo.maxColumnIndex, flags);

builder.a(columnInfo.idIndex, realmObjectSource.realmGet$id());
builder.a(columnInfo.canProceedIndex, realmObjectSource.realmGet$canProceed());
builder.a(columnInfo.messageIndex, realmObjectSource.realmGet$message());

PaymentProxy realmObjectCopy = newProxyInstance(realm, builder.b());
cache.put(newObject, realmObjectCopy);
return realmObjectCopy;
}
}
