/*
 * Binds a SortOption to a stored "SortOrder" row with four fields: uid, label, encodedOrder and
 * selected. SortOrderColumnInfo resolves each field's column index from the schema, and the
 * getters read through proxyState using those indexes. copyOrUpdate is the entry point for storing
 * an object: it either rewrites an existing row matched by uid through update or inserts a new row
 * through copy. Proxies are constructed only while the thread's BaseRealm.objectContext is filled,
 * because realm$injectObjectContext takes columnInfo and proxyState from it.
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

public class SortOrderRealmProxy extends SortOption
    implements RealmObjectProxy, SortOrderAccessor {

    /**
     * Index fields are filled once from the "SortOrder" schema and afterwards only moved between
     * instances by copy; maxColumnIndex is the capacity handed to each OsObjectBuilder in copy and
     * update.
     */
    public static final class SortOrderColumnInfo extends ColumnInfo {
        long uidIndex;
        long labelIndex;
        long encodedOrderIndex;
        long selectedIndex;
        long maxColumnIndex;

        SortOrderColumnInfo(OsSchemaInfo schemaInfo) {
            // The 4 equals the number of fields registered below and the count given to the
            // Builder in createExpectedObjectSchemaInfo.
            super(4);
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.a("SortOrder");
            this.uidIndex = addColumnDetails("uid", "uid", objectSchemaInfo);
            this.labelIndex = addColumnDetails("label", "label", objectSchemaInfo);
            this.encodedOrderIndex = addColumnDetails("encodedOrder", "encodedOrder", objectSchemaInfo);
            this.selectedIndex = addColumnDetails("selected", "selected", objectSchemaInfo);
            this.maxColumnIndex = objectSchemaInfo.b();
        }

        /**
         * Both arguments must be SortOrderColumnInfo or the casts throw ClassCastException; a
         * newly added column has to be copied here as well.
         */
        @Override
        protected final void copy(ColumnInfo rawSrc, ColumnInfo rawDst) {
            final SortOrderColumnInfo src = (SortOrderColumnInfo) rawSrc;
            final SortOrderColumnInfo dst = (SortOrderColumnInfo) rawDst;
            dst.uidIndex = src.uidIndex;
            dst.labelIndex = src.labelIndex;
            dst.encodedOrderIndex = src.encodedOrderIndex;
            dst.selectedIndex = src.selectedIndex;
            dst.maxColumnIndex = src.maxColumnIndex;
        }
    }

    private static final OsObjectSchemaInfo expectedObjectSchemaInfo = createExpectedObjectSchemaInfo();

    private SortOrderColumnInfo columnInfo;
    private ProxyState<SortOption> proxyState;

    public SortOrderRealmProxy() {
        // Precondition: realm$injectObjectContext must already have set proxyState, since calling
        // f() on a null field throws NullPointerException.
        proxyState.f();
    }

    /**
     * The body runs once per instance; after proxyState is set, later calls return early, so the
     * column info and context values are never replaced.
     */
    @Override
    public void realm$injectObjectContext() {
        if (this.proxyState != null) {
            return;
        }
        final BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
        this.columnInfo = (SortOrderColumnInfo) context.c();
        this.proxyState = new ProxyState<SortOption>(this);
        // The caller must have filled the thread's context beforehand, as copyOrUpdate and
        // newProxyInstance do, or these values are not the ones meant for this row.
        proxyState.a(context.a());
        proxyState.a(context.b());
        proxyState.a(context.d());
        proxyState.a(context.e());
    }

    /**
     * Like every getter here, this calls proxyState.a().e() before using the row object from
     * proxyState.b(), and selects the column by the index held in columnInfo.
     */
    @Override
    @SuppressWarnings("cast")
    public String realmGet$uid() {
        proxyState.a().e();
        return (java.lang.String) proxyState.b().l(columnInfo.uidIndex);
    }

    /**
     * uid is the key copyOrUpdate matches rows by, so this setter throws whenever proxyState.e()
     * returns false.
     */
    @Override
    public void realmSet$uid(String value) {
        if (!proxyState.e()) {
            // Primary key fields are not allowed to be changed once an object has been created.
            proxyState.a().e();
            throw new RealmException("Primary key field 'uid' cannot be changed after object was created.");
        }
    }

    @Override
    @SuppressWarnings("cast")
    public String realmGet$label() {
        proxyState.a().e();
        return (java.lang.String) proxyState.b().l(columnInfo.labelIndex);
    }

    @Override
    @SuppressWarnings("cast")
    public String realmGet$encodedOrder() {
        proxyState.a().e();
        return (java.lang.String) proxyState.b().l(columnInfo.encodedOrderIndex);
    }

    @Override
    @SuppressWarnings("cast")
    public boolean realmGet$selected() {
        proxyState.a().e();
        return (boolean) proxyState.b().h(columnInfo.selectedIndex);
    }

    public static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
        return expectedObjectSchemaInfo;
    }

    /**
     * The 4 matches the four fields added below, in the same order SortOrderColumnInfo registers
     * them; uid is the only field with both of the first two flags set.
     */
    private static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("SortOrder", 4, 0);
        builder.a("uid", RealmFieldType.STRING, true, true, false);
        builder.a("label", RealmFieldType.STRING, false, false, false);
        builder.a("encodedOrder", RealmFieldType.STRING, false, false, false);
        builder.a("selected", RealmFieldType.BOOLEAN, false, false, true);
        return builder.a();
    }

    public static SortOrderColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
        return new SortOrderColumnInfo(schemaInfo);
    }

    /**
     * Proxies of a realm on another thread are rejected, and objects whose realm has the same g()
     * value as this one are returned untouched. With update true the row is looked up by uid: a
     * match gives a proxy over that row, which update overwrites, while no match falls through to
     * copy. For example, update=true with uid "a" absent from the table ends in copy inserting a
     * new row.
     */
    public static SortOption copyOrUpdate(Realm realm, SortOrderColumnInfo columnInfo, SortOption object, boolean update,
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
        // cache maps each source object to the proxy made for it during this operation, so an
        // object met twice yields one proxy and one row.
        RealmObjectProxy cachedRealmObject = (RealmObjectProxy) cache.get(object);
        if (cachedRealmObject != null) {
            return (SortOption) cachedRealmObject;
        }

        SortOption realmObject = null;
        boolean canUpdate = update;
        if (canUpdate) {
            Table table = realm.getTable(SortOption.class);
            long pkColumnIndex = columnInfo.uidIndex;
            String value = ((SortOrderAccessor) object).realmGet$uid();
            long rowIndex;
            // A null uid takes a separate lookup, table.h, instead of table.a with the value.
            if (value == null) {
                rowIndex = table.h(pkColumnIndex);
            } else {
                rowIndex = table.a(pkColumnIndex, value);
            }
            // canUpdate turns false here, but copy still receives the caller's original update
            // flag.
            if (rowIndex == Table.NO_MATCH) {
                canUpdate = false;
            } else {
                // The context is filled just for the proxy's construction; the finally clears it
                // with f() even if construction or the cache put throws.
                try {
                    objectContext.a(realm, table.e(rowIndex), columnInfo, false, Collections.<String> emptyList());
                    realmObject = new SortOrderRealmProxy();
                    cache.put(object, (RealmObjectProxy) realmObject);
                } finally {
                    objectContext.f();
                }
            }
        }

        return (canUpdate) ? update(realm, columnInfo, realmObject, object, cache, flags) : copy(realm, columnInfo, object, update, cache, flags);
    }

    /**
     * Fills the thread's context with the realm, the row and this class's column info from
     * realm.k(), constructs the proxy and then clears the context with f().
     */
    private static SortOrderRealmProxy newProxyInstance(BaseRealm realm, Row row) {
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        objectContext.a(realm, row, realm.k().c(SortOption.class), false, Collections.<String> emptyList());
        SortOrderRealmProxy proxyObject = new SortOrderRealmProxy();
        objectContext.f();
        return proxyObject;
    }

    /**
     * newObject must implement SortOrderAccessor or the cast throws ClassCastException; for a
     * plain object the realmGet$ defaults forward to its getters. The new proxy is cached under
     * newObject, and the update flag is not read.
     */
    public static SortOption copy(Realm realm, SortOrderColumnInfo columnInfo, SortOption newObject, boolean update,
        Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        RealmObjectProxy cachedRealmObject = (RealmObjectProxy) cache.get(newObject);
        if (cachedRealmObject != null) {
            return (SortOption) cachedRealmObject;
        }

        final SortOrderAccessor realmObjectSource = (SortOrderAccessor) newObject;

        Table table = realm.getTable(SortOption.class);
        OsObjectBuilder builder = new OsObjectBuilder(table, columnInfo.maxColumnIndex, flags);

        // Add all non-"object reference" fields
        builder.a(columnInfo.uidIndex, realmObjectSource.realmGet$uid());
        builder.a(columnInfo.labelIndex, realmObjectSource.realmGet$label());
        builder.a(columnInfo.encodedOrderIndex, realmObjectSource.realmGet$encodedOrder());
        builder.a(columnInfo.selectedIndex, Boolean.valueOf(realmObjectSource.realmGet$selected()));

        SortOrderRealmProxy realmObjectCopy = newProxyInstance(realm, builder.b());
        cache.put(newObject, realmObjectCopy);

        return realmObjectCopy;
    }

    /**
     * Overwrites all four columns, uid included, from newObject with an OsObjectBuilder finished
     * by its no-argument a(), then returns the existing proxy realmObject, not a new one.
     */
    static SortOption update(Realm realm, SortOrderColumnInfo columnInfo, SortOption realmObject,
        SortOption newObject, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        final SortOrderAccessor realmObjectTarget = (SortOrderAccessor) realmObject;
        final SortOrderAccessor realmObjectSource = (SortOrderAccessor) newObject;
        Table table = realm.getTable(SortOption.class);
        OsObjectBuilder builder = new OsObjectBuilder(table, columnInfo.maxColumnIndex, flags);
        builder.a(columnInfo.uidIndex, realmObjectSource.realmGet$uid());
        builder.a(columnInfo.labelIndex, realmObjectSource.realmGet$label());
        builder.a(columnInfo.encodedOrderIndex, realmObjectSource.realmGet$encodedOrder());
        builder.a(columnInfo.selectedIndex, Boolean.valueOf(realmObjectSource.realmGet$selected()));
        builder.a();
        return realmObject;
    }

    @Override
    @SuppressWarnings("ArrayToString")
    public String toString() {
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        // Fields print as {name:value} joined by commas; uid "a", label null, encodedOrder "x",
        // selected true gives SortOrder =
        // proxy[{uid:a},{label:null},{encodedOrder:x},{selected:true}].
        StringBuilder stringBuilder = new StringBuilder("SortOrder = proxy[");
        stringBuilder.append("{");
        stringBuilder.append("uid");
        stringBuilder.append(":");
        stringBuilder.append(realmGet$uid() != null ? realmGet$uid() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{");
        stringBuilder.append("label");
        stringBuilder.append(":");
        stringBuilder.append(realmGet$label() != null ? realmGet$label() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{");
        stringBuilder.append("encodedOrder");
        stringBuilder.append(":");
        stringBuilder.append(realmGet$encodedOrder() != null ? realmGet$encodedOrder() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{");
        stringBuilder.append("selected");
        stringBuilder.append(":");
        stringBuilder.append(realmGet$selected());
        stringBuilder.append("}");
        stringBuilder.append("]");
        return stringBuilder.toString();
    }

    @Override
    public ProxyState<?> realmGet$proxyState() {
        return proxyState;
    }

    /**
     * Combines the three values equals compares, so equal proxies hash alike; null strings add 0,
     * and the long row number is folded by XOR of its halves: row 5 gives 5, row 2^32 gives 1.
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
     * row number from proxyState.b().c(); two null strings count as a match.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        SortOrderRealmProxy aSortOrder = (SortOrderRealmProxy)o;

        String path = proxyState.a().g();
        String otherPath = aSortOrder.proxyState.a().g();
        if (path != null ? !path.equals(otherPath) : otherPath != null) return false;

        String tableName = proxyState.b().b().g();
        String otherTableName = aSortOrder.proxyState.b().b().g();
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

        return proxyState.b().c() == aSortOrder.proxyState.b().c();
    }
}
