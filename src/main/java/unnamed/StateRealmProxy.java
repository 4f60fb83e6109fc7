/*
 * Binds a Country2 to a stored "State" row with three fields: id, idCountry and name.
 * StateColumnInfo resolves each field's column index from the schema, and the getters read through
 * proxyState with those indexes. copyOrUpdate stores an object, either rewriting the row whose id
 * matches through update or inserting a new row through copy. Proxies are constructed only while
 * the thread's BaseRealm.objectContext is filled, because realm$injectObjectContext takes
 * columnInfo and proxyState from it.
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

public class StateRealmProxy extends Country2
    implements RealmObjectProxy, StateAccessor {

    /**
     * Index fields are resolved once from the "State" schema; maxColumnIndex is the capacity given
     * to each OsObjectBuilder in copy and update.
     */
    public static final class StateColumnInfo extends ColumnInfo {
        long idIndex;
        long idCountryIndex;
        long nameIndex;
        long maxColumnIndex;

        StateColumnInfo(OsSchemaInfo schemaInfo) {
            // The 3 equals the fields registered below and the count passed to the Builder in
            // createExpectedObjectSchemaInfo.
            super(3);
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.a("State");
            this.idIndex = addColumnDetails("id", "id", objectSchemaInfo);
            this.idCountryIndex = addColumnDetails("idCountry", "idCountry", objectSchemaInfo);
            this.nameIndex = addColumnDetails("name", "name", objectSchemaInfo);
            this.maxColumnIndex = objectSchemaInfo.b();
        }

        /**
         * Both arguments must be StateColumnInfo or the casts throw ClassCastException; a new
         * column must be copied here too.
         */
        @Override
        protected final void copy(ColumnInfo rawSrc, ColumnInfo rawDst) {
            final StateColumnInfo src = (StateColumnInfo) rawSrc;
            final StateColumnInfo dst = (StateColumnInfo) rawDst;
            dst.idIndex = src.idIndex;
            dst.idCountryIndex = src.idCountryIndex;
            dst.nameIndex = src.nameIndex;
            dst.maxColumnIndex = src.maxColumnIndex;
        }
    }

    private static final OsObjectSchemaInfo expectedObjectSchemaInfo = createExpectedObjectSchemaInfo();

    private StateColumnInfo columnInfo;
    private ProxyState<Country2> proxyState;

    public StateRealmProxy() {
        // Precondition: realm$injectObjectContext must already have set proxyState, or this call
        // throws NullPointerException.
        proxyState.f();
    }

    /**
     * Runs once per instance; a second call returns early and keeps the first column info and
     * context values.
     */
    @Override
    public void realm$injectObjectContext() {
        if (this.proxyState != null) {
            return;
        }
        final BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
        this.columnInfo = (StateColumnInfo) context.c();
        this.proxyState = new ProxyState<Country2>(this);
        proxyState.a(context.a());
        proxyState.a(context.b());
        proxyState.a(context.d());
        proxyState.a(context.e());
    }

    /**
     * Each getter calls proxyState.a().e() before using the row object from proxyState.b(); the
     * two int getters read with g() and cast, name reads with l() and may return null.
     */
    @Override
    @SuppressWarnings("cast")
    public int realmGet$id() {
        proxyState.a().e();
        return (int) proxyState.b().g(columnInfo.idIndex);
    }

    @Override
    @SuppressWarnings("cast")
    public int realmGet$idCountry() {
        proxyState.a().e();
        return (int) proxyState.b().g(columnInfo.idCountryIndex);
    }

    @Override
    @SuppressWarnings("cast")
    public String realmGet$name() {
        proxyState.a().e();
        return (java.lang.String) proxyState.b().l(columnInfo.nameIndex);
    }

    public static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
        return expectedObjectSchemaInfo;
    }

    /**
     * The 3 matches the three fields added below, in the same order StateColumnInfo registers
     * them; id alone has both of the first two flags set.
     */
    private static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("State", 3, 0);
        builder.a("id", RealmFieldType.INTEGER, true, true, true);
        builder.a("idCountry", RealmFieldType.INTEGER, false, false, true);
        builder.a("name", RealmFieldType.STRING, false, false, false);
        return builder.a();
    }

    public static StateColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
        return new StateColumnInfo(schemaInfo);
    }

    /**
     * Proxies of a realm on another thread are rejected, objects whose realm has the same g()
     * value come back untouched, and cached results are reused. With update true the row is found
     * by id; because id is an int there is no null lookup branch. A match becomes a proxy that
     * update overwrites; no match, say id 7 absent, ends in copy inserting a row.
     */
    public static Country2 copyOrUpdate(Realm realm, StateColumnInfo columnInfo, Country2 object, boolean update,
        Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        if (object instanceof RealmObjectProxy) {
            RealmObjectProxy objProxy = (RealmObjectProxy) object;
            if (objProxy.realmGet$proxyState().a() != null) {
                final BaseRealm otherRealm = objProxy.realmGet$proxyState().a();
                if (otherRealm.threadId != realm.threadId) {
                    throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
                }

                if (otherRealm.g().equals(realm.g())) {
                    return object;
                }
            }
        }
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        RealmObjectProxy cachedRealmObject = (RealmObjectProxy) cache.get(object);
        if (cachedRealmObject != null) {
            return (Country2) cachedRealmObject;
        }

        Country2 realmObject = null;
        boolean canUpdate = update;
        if (canUpdate) {
            Table table = realm.getTable(Country2.class);
            long pkColumnIndex = columnInfo.idIndex;
            long rowIndex = table.a(pkColumnIndex, ((StateAccessor) object).realmGet$id());
            if (rowIndex == Table.NO_MATCH) {
                canUpdate = false;
            } else {
                // The context is filled only while the proxy is constructed; the finally clears it
                // with f() even if construction or the cache put throws.
                try {
                    objectContext.a(realm, table.e(rowIndex), columnInfo, false, Collections.<String> emptyList());
                    realmObject = new StateRealmProxy();
                    // Cached before update runs, so the same source object resolves to this proxy
                    // for the rest of the operation.
                    cache.put(object, (RealmObjectProxy) realmObject);
                } finally {
                    objectContext.f();
                }
            }
        }

        return (canUpdate) ? update(realm, columnInfo, realmObject, object, cache, flags) : copy(realm, columnInfo, object, update, cache, flags);
    }

    /**
     * Fills the thread's context with realm, row and this class's column info from realm.k(),
     * constructs the proxy, then clears the context with f().
     */
    private static StateRealmProxy newProxyInstance(BaseRealm realm, Row row) {
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        objectContext.a(realm, row, realm.k().c(Country2.class), false, Collections.<String> emptyList());
        StateRealmProxy proxyObject = new StateRealmProxy();
        objectContext.f();
        return proxyObject;
    }

    /**
     * newObject must implement StateAccessor or the cast throws ClassCastException; the two ints
     * are boxed with Integer.valueOf before being added. The proxy is cached under newObject, and
     * the update flag is not read.
     */
    public static Country2 copy(Realm realm, StateColumnInfo columnInfo, Country2 newObject, boolean update,
        Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        RealmObjectProxy cachedRealmObject = (RealmObjectProxy) cache.get(newObject);
        if (cachedRealmObject != null) {
            return (Country2) cachedRealmObject;
        }

        final StateAccessor realmObjectSource = (StateAccessor) newObject;

        Table table = realm.getTable(Country2.class);
        OsObjectBuilder builder = new OsObjectBuilder(table, columnInfo.maxColumnIndex, flags);

        // Add all non-"object reference" fields
        builder.a(columnInfo.idIndex, Integer.valueOf(realmObjectSource.realmGet$id()));
        builder.a(columnInfo.idCountryIndex, Integer.valueOf(realmObjectSource.realmGet$idCountry()));
        builder.a(columnInfo.nameIndex, realmObjectSource.realmGet$name());

        StateRealmProxy realmObjectCopy = newProxyInstance(realm, builder.b());
        cache.put(newObject, realmObjectCopy);

        return realmObjectCopy;
    }

    /**
     * Rewrites all three columns, id included, from newObject and finishes with the builder's
     * no-argument a(); the existing proxy realmObject is returned rather than a new one.
     */
    static Country2 update(Realm realm, StateColumnInfo columnInfo, Country2 realmObject, Country2 newObject,
        Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        final StateAccessor realmObjectTarget = (StateAccessor) realmObject;
        final StateAccessor realmObjectSource = (StateAccessor) newObject;
        Table table = realm.getTable(Country2.class);
        OsObjectBuilder builder = new OsObjectBuilder(table, columnInfo.maxColumnIndex, flags);
        builder.a(columnInfo.idIndex, Integer.valueOf(realmObjectSource.realmGet$id()));
        builder.a(columnInfo.idCountryIndex, Integer.valueOf(realmObjectSource.realmGet$idCountry()));
        builder.a(columnInfo.nameIndex, realmObjectSource.realmGet$name());
        builder.a();
        return realmObject;
    }

    @Override
    @SuppressWarnings("ArrayToString")
    public String toString() {
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        // For id 7, idCountry 2 and a null name the result is State =
        // proxy[{id:7},{idCountry:2},{name:null}].
        StringBuilder stringBuilder = new StringBuilder("State = proxy[");
        stringBuilder.append("{");
        stringBuilder.append("id");
        stringBuilder.append(":");
        stringBuilder.append(realmGet$id());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{");
        stringBuilder.append("idCountry");
        stringBuilder.append(":");
        stringBuilder.append(realmGet$idCountry());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{");
        stringBuilder.append("name");
        stringBuilder.append(":");
        stringBuilder.append(realmGet$name() != null ? realmGet$name() : "null");
        stringBuilder.append("}");
        stringBuilder.append("]");
        return stringBuilder.toString();
    }

    @Override
    public ProxyState<?> realmGet$proxyState() {
        return proxyState;
    }

    /**
     * Uses the same three values equals compares; null strings add 0, and the row number is folded
     * by XOR of its halves, so row 5 gives 5.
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
     * Equal only for the exact same class with matching proxyState.a().g() value, table name and
     * row number; two null strings count as a match.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        StateRealmProxy aState = (StateRealmProxy)o;

        String path = proxyState.a().g();
        String otherPath = aState.proxyState.a().g();
        if (path != null ? !path.equals(otherPath) : otherPath != null) return false;

        String tableName = proxyState.b().b().g();
        String otherTableName = aState.proxyState.b().b().g();
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

        return proxyState.b().c() == aState.proxyState.b().c();
    }
}
