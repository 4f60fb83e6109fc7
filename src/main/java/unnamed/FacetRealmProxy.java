/*
 * Binds a FilterGroup object to a row stored under the schema name "Facet", and copies unmanaged
 * FilterGroup objects into a Realm together with their lists of FilterItem links. FacetColumnInfo
 * records one column key per field. r_ then takes the realm, row and column info from the thread's
 * object context, and every getter and setter afterwards works through proxyState and those keys.
 * copyOrUpdate chooses between reuse, update and copy: it returns objects already held by the
 * target Realm, consults the cache, looks up the primary key when updating, and hands each list
 * element to FilterRealmProxy.copyOrUpdate. Both places that construct a proxy call
 * objectContext.a(...) before the constructor and objectContext.f() after it.
 */
package unnamed;

import io.realm.RealmFieldType;
import io.realm.exceptions.RealmException;
import io.realm.internal.OsList;
import io.realm.internal.OsObjectSchemaInfo;
import io.realm.internal.OsSchemaInfo;
import io.realm.internal.Table;
import io.realm.internal.objectstore.OsObjectBuilder;

import java.util.Collections;
import java.util.Map;
import java.util.Set;

public class FacetRealmProxy extends FilterGroup
    implements RealmObjectProxy, FacetRealmProxyInterface {

    /**
     * Holds one column key per persisted field of the "Facet" schema, plus the b() value of that
     * schema that every OsObjectBuilder in this class is given.
     */
    public static final class FacetColumnInfo extends ColumnInfo {
        long idIndex;
        long labelIndex;
        long typeIndex;
        long inputTypeIndex;
        long filtersIndex;
        long maxColumnIndexValue;

        FacetColumnInfo(OsSchemaInfo schemaInfo) {
            // Five matches the number of addColumnDetails calls below, and each field uses the
            // same name for the Java side and the schema side.
            super(5);
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.a("Facet");
            this.idIndex = addColumnDetails("id", "id", objectSchemaInfo);
            this.labelIndex = addColumnDetails("label", "label", objectSchemaInfo);
            this.typeIndex = addColumnDetails("type", "type", objectSchemaInfo);
            this.inputTypeIndex = addColumnDetails("inputType", "inputType", objectSchemaInfo);
            this.filtersIndex = addColumnDetails("filters", "filters", objectSchemaInfo);
            this.maxColumnIndexValue = objectSchemaInfo.b();
        }

        /**
         * Overwrites every stored key of dest with the one from other; an argument that is not a
         * FacetColumnInfo fails the casts with ClassCastException.
         */
        @Override
        protected final void copy(ColumnInfo other, ColumnInfo dest) {
            final FacetColumnInfo src = (FacetColumnInfo) other;
            final FacetColumnInfo dst = (FacetColumnInfo) dest;
            dst.idIndex = src.idIndex;
            dst.labelIndex = src.labelIndex;
            dst.typeIndex = src.typeIndex;
            dst.inputTypeIndex = src.inputTypeIndex;
            dst.filtersIndex = src.filtersIndex;
            dst.maxColumnIndexValue = src.maxColumnIndexValue;
        }
    }

    /**
     * Both are set together by r_ and are null until then; every accessor dereferences them, so r_
     * must have run before any getter or setter is used.
     */
    private FacetColumnInfo columnInfo;
    private ProxyState<FilterGroup> proxyState;
    /**
     * Built by the first getFilters call and returned by every later call, so all callers share
     * one RealmList instance.
     */
    private RealmList<FilterItem> filtersRealmList;

    public FacetRealmProxy() {
        proxyState.f();
    }

    /**
     * Returns at once when proxyState is already set, so repeated calls keep the first binding.
     * Otherwise it casts the context's c() to FacetColumnInfo and copies the context's a(), b(),
     * d() and e() values into a fresh ProxyState. Those are the values newProxyInstance and
     * copyOrUpdate place in the context just before constructing a proxy.
     */
    @Override
    public void r_() {
        if (proxyState != null) {
            return;
        }
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        this.columnInfo = (FacetColumnInfo) objectContext.c();
        this.proxyState = new ProxyState<FilterGroup>(this);
        proxyState.a(objectContext.a());
        proxyState.a(objectContext.b());
        proxyState.a(objectContext.d());
        proxyState.a(objectContext.e());
    }

    @Override
    public ProxyState<?> s_() {
        return proxyState;
    }

    /**
     * Each getter first calls e() on the realm returned by proxyState.a(), then returns the string
     * in its own column of the bound row. getLabel, getType and getInputType repeat these two
     * steps with their own keys.
     */
    @Override
    public String getId() {
        proxyState.a().e();
        return proxyState.b().l(columnInfo.idIndex);
    }

    /**
     * id is the primary key. When proxyState.e() is true the call is ignored; otherwise the
     * realm's e() runs and RealmException is always thrown, so a bound object's id never changes
     * through this setter.
     */
    @Override
    public void setId(String value) {
        if (proxyState.e()) {
            // Primary Key
            return;
        }
        proxyState.a().e();
        throw new RealmException("Primary key field 'id' cannot be changed after object was created.");
    }

    @Override
    public String getLabel() {
        proxyState.a().e();
        return proxyState.b().l(columnInfo.labelIndex);
    }

    /**
     * There are two write paths, chosen by proxyState.e(). When it is true, nothing is written
     * unless proxyState.c() is also true, and the write goes through the row's table b() with the
     * row's c() value and a final true argument. Otherwise the realm's e() runs first and the row
     * itself is written. In both paths a null value takes a separate call that carries no value,
     * so null never reaches the string overload.
     */
    @Override
    public void setLabel(String value) {
        if (proxyState.e()) {
            if (!proxyState.c()) {
                return;
            }
            Row row = proxyState.b();
            if (value == null) {
                row.b().a(columnInfo.labelIndex, row.c(), true);
            } else {
                row.b().a(columnInfo.labelIndex, row.c(), value, true);
            }
            return;
        }

        proxyState.a().e();
        if (value == null) {
            proxyState.b().c(columnInfo.labelIndex);
            return;
        }
        proxyState.b().a(columnInfo.labelIndex, value);
    }

    @Override
    public String getType() {
        proxyState.a().e();
        return proxyState.b().l(columnInfo.typeIndex);
    }

    /**
     * Follows the same two paths as setLabel, using the type column key.
     */
    @Override
    public void setType(String value) {
        if (proxyState.e()) {
            if (!proxyState.c()) {
                return;
            }
            Row row = proxyState.b();
            if (value == null) {
                row.b().a(columnInfo.typeIndex, row.c(), true);
            } else {
                row.b().a(columnInfo.typeIndex, row.c(), value, true);
            }
            return;
        }

        proxyState.a().e();
        if (value == null) {
            proxyState.b().c(columnInfo.typeIndex);
            return;
        }
        proxyState.b().a(columnInfo.typeIndex, value);
    }

    @Override
    public String getInputType() {
        proxyState.a().e();
        return proxyState.b().l(columnInfo.inputTypeIndex);
    }

    /**
     * Follows the same two paths as setLabel, using the inputType column key.
     */
    @Override
    public void setInputType(String value) {
        if (proxyState.e()) {
            if (!proxyState.c()) {
                return;
            }
            Row row = proxyState.b();
            if (value == null) {
                row.b().a(columnInfo.inputTypeIndex, row.c(), true);
            } else {
                row.b().a(columnInfo.inputTypeIndex, row.c(), value, true);
            }
            return;
        }

        proxyState.a().e();
        if (value == null) {
            proxyState.b().c(columnInfo.inputTypeIndex);
            return;
        }
        proxyState.b().a(columnInfo.inputTypeIndex, value);
    }

    /**
     * The list is built only once, from the row's d() value for the filters column and the realm;
     * later calls skip that lookup but still run the realm's e() check.
     */
    @Override
    public RealmList<FilterItem> getFilters() {
        proxyState.a().e();
        if (filtersRealmList != null) {
            return filtersRealmList;
        } else {
            OsList osList = proxyState.b().d(columnInfo.filtersIndex);
            filtersRealmList = new RealmList<FilterItem>(FilterItem.class, osList, proxyState.a());
            return filtersRealmList;
        }
    }

    /**
     * When proxyState.e() is true, the value is prepared first. The call is ignored if
     * proxyState.c() is false or if proxyState.d() contains "filters". An unmanaged list is
     * replaced by a new list that keeps null and managed items as they are and substitutes
     * realm.copyToRealm's result for every other item; the caller's list itself is left untouched.
     */
    @Override
    public void setFilters(RealmList<FilterItem> value) {
        if (proxyState.e()) {
            if (!proxyState.c()) {
                return;
            }
            if (proxyState.d().contains("filters")) {
                return;
            }
            if (value != null && !value.isManaged()) {
                Realm realm = (Realm) proxyState.a();
                RealmList<FilterItem> original = value;
                value = new RealmList<FilterItem>();
                for (FilterItem item : original) {
                    if (item == null || RealmObject.isManaged(item)) {
                        value.add(item);
                    } else {
                        FilterItem copy = realm.copyToRealm(item);
                        value.add(copy);
                    }
                }
            }
        }

        // The given or prepared list is now written into the filters OsList. Each element goes
        // through proxyState.a(...) and is then identified by the c() value of its own proxy's
        // row, so every element must be a RealmObjectProxy or the cast fails.
        proxyState.a().e();
        OsList osList = proxyState.b().d(columnInfo.filtersIndex);
        // Example: replacing a 3-element list with 3 other items takes this branch and writes
        // positions 0, 1 and 2; replacing it with 2 items, or with null, takes the other branch.
        if (value != null && value.size() == osList.c()) {
            // Equal lengths: overwrite element by element instead of clearing the list first.
            int objects = value.size();
            for (int i = 0; i < objects; i++) {
                RealmModel linkedObject = value.get(i);
                proxyState.a(linkedObject);
                osList.b(i, ((RealmObjectProxy) linkedObject).s_().b().c());
            }
        } else {
            // b() on the list always runs before anything is added; for a null value the method
            // returns right after it, so no element is added.
            osList.b();
            if (value == null) {
                return;
            }
            int objects = value.size();
            for (int i = 0; i < objects; i++) {
                RealmModel linkedObject = value.get(i);
                proxyState.a(linkedObject);
                osList.b(((RealmObjectProxy) linkedObject).s_().b().c());
            }
        }
    }

    /**
     * Built once when the class is initialised, and returned unchanged by every
     * getExpectedObjectSchema call.
     */
    private static final OsObjectSchemaInfo expectedObjectSchemaInfo = createExpectedObjectSchemaInfo();

    public static FacetColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
        return new FacetColumnInfo(schemaInfo);
    }

    public static OsObjectSchemaInfo getExpectedObjectSchema() {
        return expectedObjectSchemaInfo;
    }

    /**
     * Writes all of newObject's values into the existing row through one OsObjectBuilder and
     * returns realmObject, the proxy that copyOrUpdate bound to that row. Each filter element is
     * resolved from the cache first, otherwise by FilterRealmProxy.copyOrUpdate with update forced
     * to true, whatever flag the caller used. A null source list is written as an empty RealmList.
     */
    static FilterGroup update(Realm realm, FacetColumnInfo columnInfo, FilterGroup realmObject, FilterGroup newObject, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        FacetRealmProxyInterface realmObjectTarget = (FacetRealmProxyInterface) realmObject;
        FacetRealmProxyInterface realmObjectSource = (FacetRealmProxyInterface) newObject;
        Table table = realm.getTable(FilterGroup.class);
        OsObjectBuilder builder = new OsObjectBuilder(table, columnInfo.maxColumnIndexValue, flags);
        builder.a(columnInfo.idIndex, realmObjectSource.getId());
        builder.a(columnInfo.labelIndex, realmObjectSource.getLabel());
        builder.a(columnInfo.typeIndex, realmObjectSource.getType());
        builder.a(columnInfo.inputTypeIndex, realmObjectSource.getInputType());

        RealmList<FilterItem> filtersRealmList = realmObjectSource.getFilters();
        if (filtersRealmList != null) {
            RealmList<FilterItem> filtersManagedCopy = new RealmList<FilterItem>();
            for (int i = 0; i < filtersRealmList.size(); i++) {
                FilterItem filtersItem = filtersRealmList.get(i);
                FilterItem cache_filters = (FilterItem) cache.get(filtersItem);
                if (cache_filters != null) {
                    filtersManagedCopy.add(cache_filters);
                } else {
                    filtersManagedCopy.add(FilterRealmProxy.copyOrUpdate(realm, (FilterRealmProxy.FilterColumnInfo) realm.k().c(FilterItem.class), filtersItem, true, cache, flags));
                }
            }
            builder.a(columnInfo.filtersIndex, filtersManagedCopy);
        } else {
            builder.a(columnInfo.filtersIndex, new RealmList<FilterItem>());
        }

        builder.a();
        return realmObject;
    }

    /**
     * Declares five properties. id is the only one given true in the first two flags, matching its
     * use as the lookup key in copyOrUpdate and its protection in setId. filters is a LIST linking
     * to the "Filter" schema that FilterRealmProxy declares.
     */
    private static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
        OsObjectSchemaInfo.a builder = new OsObjectSchemaInfo.a("Facet", 5, 0);
        builder.a("id", RealmFieldType.STRING, true, true, false);
        builder.a("label", RealmFieldType.STRING, false, false, false);
        builder.a("type", RealmFieldType.STRING, false, false, false);
        builder.a("inputType", RealmFieldType.STRING, false, false, false);
        builder.a("filters", RealmFieldType.LIST, "Filter");
        return builder.a();
    }

    /**
     * A proxy whose realm has a different a value from realm causes IllegalArgumentException. A
     * proxy whose realm g() equals realm.g() is returned unchanged with no copy made. Non-proxies,
     * and proxies whose realm is null, go on to the cache and copy steps.
     */
    public static FilterGroup copyOrUpdate(Realm realm, FacetColumnInfo columnInfo, FilterGroup object, boolean update, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        if (object instanceof RealmObjectProxy) {
            RealmObjectProxy proxy = (RealmObjectProxy) object;
            final BaseRealm otherRealm = proxy.s_().a();
            if (otherRealm != null) {
                if (otherRealm.a != realm.a) {
                    throw new IllegalArgumentException("Objects which belong to Realm instances in other" +
                            " threads cannot be copied into this Realm instance.");
                }
                if (otherRealm.g().equals(realm.g())) {
                    return object;
                }
            }
        }
        BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        // The cache maps source objects to the managed proxies made for them, so an object met
        // again with the same cache is returned without another copy.
        RealmObjectProxy cachedRealmObject = (RealmObjectProxy) cache.get(object);
        if (cachedRealmObject != null) {
            return (FilterGroup) cachedRealmObject;
        }
        FilterGroup realmObject = null;
        boolean canUpdate = update;
        if (canUpdate) {
            Table table = realm.getTable(FilterGroup.class);
            long pkColumnIndex = columnInfo.idIndex;
            String value = ((FacetRealmProxyInterface) object).getId();
            long rowIndex;
            // A null id is looked up with h(), any other id with a(). A result of -1 means no row
            // matched, and the object is then inserted by copy even though update was requested.
            if (value == null) {
                rowIndex = table.h(pkColumnIndex);
            } else {
                rowIndex = table.a(pkColumnIndex, value);
            }
            if (rowIndex == -1L) {
                canUpdate = false;
            } else {
                // Binds a new proxy to the found row and caches it before update runs; the finally
                // block makes f() follow the a() call even if construction throws.
                try {
                    objectContext.a(realm, table.e(rowIndex), columnInfo, false, Collections.<String> emptyList());
                    realmObject = new FacetRealmProxy();
                    cache.put(object, (RealmObjectProxy) realmObject);
                } finally {
                    objectContext.f();
                }
            }
        }
        return (canUpdate) ? update(realm, columnInfo, realmObject, object, cache, flags) : copy(realm, columnInfo, object, update, cache, flags);
    }

    /**
     * Inserts a new row built from the four string fields, wraps it with newProxyInstance and
     * caches it under newObject before the filters are processed, so any later lookup of newObject
     * in the same cache returns this proxy.
     */
    public static FilterGroup copy(Realm realm, FacetColumnInfo columnInfo, FilterGroup newObject, boolean update, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        RealmObjectProxy cachedRealmObject = (RealmObjectProxy) cache.get(newObject);
        if (cachedRealmObject != null) {
            return (FilterGroup) cachedRealmObject;
        }

        FacetRealmProxyInterface realmObjectSource = (FacetRealmProxyInterface) newObject;
        Table table = realm.getTable(FilterGroup.class);
        OsObjectBuilder builder = new OsObjectBuilder(table, columnInfo.maxColumnIndexValue, flags);
        builder.a(columnInfo.idIndex, realmObjectSource.getId());
        builder.a(columnInfo.labelIndex, realmObjectSource.getLabel());
        builder.a(columnInfo.typeIndex, realmObjectSource.getType());
        builder.a(columnInfo.inputTypeIndex, realmObjectSource.getInputType());

        FacetRealmProxy realmObjectCopy = newProxyInstance(realm, builder.b());
        cache.put(newObject, realmObjectCopy);

        RealmList<FilterItem> filtersRealmList = realmObjectSource.getFilters();
        if (filtersRealmList != null) {
            // The new row's list is cleared, then filled in source order. Unlike update, this
            // passes the caller's update flag to FilterRealmProxy.copyOrUpdate, so existing
            // filters are matched by id only when update was requested. A null source list leaves
            // the new row's list untouched.
            RealmList<FilterItem> filtersCopyList = realmObjectCopy.getFilters();
            filtersCopyList.clear();
            for (int i = 0; i < filtersRealmList.size(); i++) {
                FilterItem filtersItem = filtersRealmList.get(i);
                FilterItem cache_filters = (FilterItem) cache.get(filtersItem);
                if (cache_filters != null) {
                    filtersCopyList.add(cache_filters);
                } else {
                    filtersCopyList.add(FilterRealmProxy.copyOrUpdate(realm, (FilterRealmProxy.FilterColumnInfo) realm.k().c(FilterItem.class), filtersItem, update, cache, flags));
                }
            }
        }

        return realmObjectCopy;
    }

    /**
     * Places the realm, the row and the realm's column info for FilterGroup in the thread's object
     * context, constructs the proxy, then calls f(). r_ reads its binding from these same context
     * values.
     */
    private static FacetRealmProxy newProxyInstance(BaseRealm realm, Row row) {
        BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        objectContext.a(realm, row, realm.k().c(FilterGroup.class), false, Collections.<String>emptyList());
        FacetRealmProxy obj = new FacetRealmProxy();
        objectContext.f();
        return obj;
    }

    /**
     * Example for id "a1", null label, type "t", inputType "i" and two filters: Facet =
     * proxy[{id:a1},{label:null},{type:t},{inputType:i},{filters:RealmList<Filter>[2]}]. Each
     * string getter is called twice, and only the count of filters is shown.
     */
    @Override
    public String toString() {
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        StringBuilder stringBuilder = new StringBuilder("Facet = proxy[");
        stringBuilder.append("{id:");
        stringBuilder.append(getId() != null ? getId() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{label:");
        stringBuilder.append(getLabel() != null ? getLabel() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{type:");
        stringBuilder.append(getType() != null ? getType() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{inputType:");
        stringBuilder.append(getInputType() != null ? getInputType() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{filters:");
        stringBuilder.append("RealmList<Filter>[").append(getFilters().size()).append("]");
        stringBuilder.append("}");
        stringBuilder.append("]");
        return stringBuilder.toString();
    }

    /**
     * Combines the realm's g(), the table's g() and the row's c() with the 17/31 scheme. The
     * 64-bit row value is folded by XOR of its halves, so a row value of 5 adds 5 to the last
     * term. It uses the same three inputs as equals.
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
     * Two proxies are equal only when both are FacetRealmProxy and their realm g() values, table
     * g() values and row c() values match. Two null names count as a match, and field contents are
     * never compared.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        FacetRealmProxy aFacet = (FacetRealmProxy)o;

        String path = proxyState.a().g();
        String otherPath = aFacet.proxyState.a().g();
        if (path != null ? !path.equals(otherPath) : otherPath != null) return false;

        String tableName = proxyState.b().b().g();
        String otherTableName = aFacet.proxyState.b().b().g();
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

        if (proxyState.b().c() != aFacet.proxyState.b().c()) return false;

        return true;
    }

}
