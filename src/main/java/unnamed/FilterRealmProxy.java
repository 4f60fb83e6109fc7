/*
 * Binds a FilterItem to a row stored under the schema name "Filter", and copies unmanaged
 * FilterItem objects into a Realm. It works like FacetRealmProxy, but with six scalar fields and
 * no links. FilterColumnInfo supplies a column key per field, and r_ takes the realm, row and
 * column info from the thread's object context; the getters and setFacetId then read and write
 * through proxyState. copyOrUpdate returns objects already held by the target Realm and checks the
 * cache. It then either has update overwrite the row found by id or has copy insert a new one.
 * FacetRealmProxy calls it for each element of a facet's filters.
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

public class FilterRealmProxy extends FilterItem
    implements RealmObjectProxy, FilterRealmProxyInterface {

    /**
     * One column key per persisted field of "Filter", plus the b() value of that schema, which
     * every OsObjectBuilder in this class is given.
     */
    public static final class FilterColumnInfo extends ColumnInfo {
        long idIndex;
        long facetIdIndex;
        long labelIndex;
        long productsQuantityIndex;
        long selectedIndex;
        long encodedFacetsIndex;
        long maxColumnIndexValue;

        FilterColumnInfo(OsSchemaInfo schemaInfo) {
            // Six matches the number of addColumnDetails calls below.
            super(6);
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.a("Filter");
            this.idIndex = addColumnDetails("id", "id", objectSchemaInfo);
            this.facetIdIndex = addColumnDetails("facetId", "facetId", objectSchemaInfo);
            this.labelIndex = addColumnDetails("label", "label", objectSchemaInfo);
            this.productsQuantityIndex = addColumnDetails("productsQuantity", "productsQuantity", objectSchemaInfo);
            this.selectedIndex = addColumnDetails("selected", "selected", objectSchemaInfo);
            this.encodedFacetsIndex = addColumnDetails("encodedFacets", "encodedFacets", objectSchemaInfo);
            this.maxColumnIndexValue = objectSchemaInfo.b();
        }

        /**
         * Copies all seven stored values from other into dest; an argument that is not a
         * FilterColumnInfo fails the casts.
         */
        @Override
        protected final void copy(ColumnInfo other, ColumnInfo dest) {
            final FilterColumnInfo src = (FilterColumnInfo) other;
            final FilterColumnInfo dst = (FilterColumnInfo) dest;
            dst.idIndex = src.idIndex;
            dst.facetIdIndex = src.facetIdIndex;
            dst.labelIndex = src.labelIndex;
            dst.productsQuantityIndex = src.productsQuantityIndex;
            dst.selectedIndex = src.selectedIndex;
            dst.encodedFacetsIndex = src.encodedFacetsIndex;
            dst.maxColumnIndexValue = src.maxColumnIndexValue;
        }
    }

    /**
     * Both are set together by r_ and stay null until it runs, so r_ must precede any accessor
     * call.
     */
    private FilterColumnInfo columnInfo;
    private ProxyState<FilterItem> proxyState;

    public FilterRealmProxy() {
        proxyState.f();
    }

    /**
     * Ignored once proxyState is set. Otherwise it casts the context's c() to FilterColumnInfo and
     * copies the context's a(), b(), d() and e() values into a fresh ProxyState; newProxyInstance
     * and copyOrUpdate place these values just before constructing this class.
     */
    @Override
    public void r_() {
        if (proxyState != null) {
            return;
        }
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        this.columnInfo = (FilterColumnInfo) objectContext.c();
        this.proxyState = new ProxyState<FilterItem>(this);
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
     * Each getter calls e() on the realm returned by proxyState.a(), then reads its own column of
     * the bound row. setFacetId is the only setter this class declares.
     */
    @Override
    public String getId() {
        proxyState.a().e();
        return proxyState.b().l(columnInfo.idIndex);
    }

    @Override
    public String getFacetId() {
        proxyState.a().e();
        return proxyState.b().l(columnInfo.facetIdIndex);
    }

    /**
     * Follows the same two paths as FacetRealmProxy.setLabel. With proxyState.e() true, the write
     * happens only when proxyState.c() is true, and it goes through the row's table. Otherwise the
     * realm's e() runs first and the row is written directly. A null value takes its own call in
     * both paths.
     */
    @Override
    public void setFacetId(String value) {
        if (proxyState.e()) {
            if (!proxyState.c()) {
                return;
            }
            Row row = proxyState.b();
            if (value == null) {
                row.b().a(columnInfo.facetIdIndex, row.c(), true);
            } else {
                row.b().a(columnInfo.facetIdIndex, row.c(), value, true);
            }
            return;
        }

        proxyState.a().e();
        if (value == null) {
            proxyState.b().c(columnInfo.facetIdIndex);
            return;
        }
        proxyState.b().a(columnInfo.facetIdIndex, value);
    }

    @Override
    public String getLabel() {
        proxyState.a().e();
        return proxyState.b().l(columnInfo.labelIndex);
    }

    /**
     * The column is read through g() as a long and narrowed to int, which keeps only the low 32
     * bits: a stored 4294967297 comes back as 1.
     */
    @Override
    public int getProductsQuantity() {
        proxyState.a().e();
        return (int) proxyState.b().g(columnInfo.productsQuantityIndex);
    }

    @Override
    public boolean isSelected() {
        proxyState.a().e();
        return proxyState.b().h(columnInfo.selectedIndex);
    }

    @Override
    public String getEncodedFacets() {
        proxyState.a().e();
        return proxyState.b().l(columnInfo.encodedFacetsIndex);
    }

    /**
     * Built once when the class is initialised, and returned unchanged by getExpectedObjectSchema.
     */
    private static final OsObjectSchemaInfo expectedObjectSchemaInfo = createExpectedObjectSchemaInfo();

    public static FilterColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
        return new FilterColumnInfo(schemaInfo);
    }

    public static OsObjectSchemaInfo getExpectedObjectSchema() {
        return expectedObjectSchemaInfo;
    }

    /**
     * Overwrites every column of the found row with newObject's values through one
     * OsObjectBuilder, then returns realmObject, the proxy copyOrUpdate bound to that row. This
     * class has no links, so nothing is resolved through the cache here.
     */
    static FilterItem update(Realm realm, FilterColumnInfo columnInfo, FilterItem realmObject, FilterItem newObject, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        FilterRealmProxyInterface realmObjectTarget = (FilterRealmProxyInterface) realmObject;
        FilterRealmProxyInterface realmObjectSource = (FilterRealmProxyInterface) newObject;
        Table table = realm.getTable(FilterItem.class);
        OsObjectBuilder builder = new OsObjectBuilder(table, columnInfo.maxColumnIndexValue, flags);
        builder.a(columnInfo.idIndex, realmObjectSource.getId());
        builder.a(columnInfo.facetIdIndex, realmObjectSource.getFacetId());
        builder.a(columnInfo.labelIndex, realmObjectSource.getLabel());
        builder.a(columnInfo.productsQuantityIndex, realmObjectSource.getProductsQuantity());
        builder.a(columnInfo.selectedIndex, realmObjectSource.isSelected());
        builder.a(columnInfo.encodedFacetsIndex, realmObjectSource.getEncodedFacets());

        builder.a();
        return realmObject;
    }

    /**
     * id is the only property given true in the first two flags, matching its use as the lookup
     * key in copyOrUpdate. productsQuantity (INTEGER) and selected (BOOLEAN), which the getters
     * return as int and boolean, are the only properties given true in the last flag.
     */
    private static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
        OsObjectSchemaInfo.a builder = new OsObjectSchemaInfo.a("Filter", 6, 0);
        builder.a("id", RealmFieldType.STRING, true, true, false);
        builder.a("facetId", RealmFieldType.STRING, false, false, false);
        builder.a("label", RealmFieldType.STRING, false, false, false);
        builder.a("productsQuantity", RealmFieldType.INTEGER, false, false, true);
        builder.a("selected", RealmFieldType.BOOLEAN, false, false, true);
        builder.a("encodedFacets", RealmFieldType.STRING, false, false, false);
        return builder.a();
    }

    /**
     * With update true and an unmanaged item whose id matches an existing row, a proxy is bound to
     * that row, cached and passed to update; with no match (-1), copy inserts the item instead. A
     * proxy whose realm differs in its a value throws IllegalArgumentException, and one whose
     * realm g() equals realm.g() is returned unchanged.
     */
    public static FilterItem copyOrUpdate(Realm realm, FilterColumnInfo columnInfo, FilterItem object, boolean update, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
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
        RealmObjectProxy cachedRealmObject = (RealmObjectProxy) cache.get(object);
        if (cachedRealmObject != null) {
            return (FilterItem) cachedRealmObject;
        }
        FilterItem realmObject = null;
        boolean canUpdate = update;
        if (canUpdate) {
            Table table = realm.getTable(FilterItem.class);
            long pkColumnIndex = columnInfo.idIndex;
            String value = ((FilterRealmProxyInterface) object).getId();
            long rowIndex;
            // A null id is looked up with h(), any other id with a().
            if (value == null) {
                rowIndex = table.h(pkColumnIndex);
            } else {
                rowIndex = table.a(pkColumnIndex, value);
            }
            if (rowIndex == -1L) {
                canUpdate = false;
            } else {
                // The finally block makes f() follow the a() call even if constructing the proxy
                // throws.
                try {
                    objectContext.a(realm, table.e(rowIndex), columnInfo, false, Collections.<String> emptyList());
                    realmObject = new FilterRealmProxy();
                    cache.put(object, (RealmObjectProxy) realmObject);
                } finally {
                    objectContext.f();
                }
            }
        }
        return (canUpdate) ? update(realm, columnInfo, realmObject, object, cache, flags) : copy(realm, columnInfo, object, update, cache, flags);
    }

    /**
     * Inserts a new row from all six values, wraps it with newProxyInstance and records it in the
     * cache under newObject, so a later copy or copyOrUpdate of the same item with this cache
     * returns this proxy.
     */
    public static FilterItem copy(Realm realm, FilterColumnInfo columnInfo, FilterItem newObject, boolean update, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        RealmObjectProxy cachedRealmObject = (RealmObjectProxy) cache.get(newObject);
        if (cachedRealmObject != null) {
            return (FilterItem) cachedRealmObject;
        }

        FilterRealmProxyInterface realmObjectSource = (FilterRealmProxyInterface) newObject;
        Table table = realm.getTable(FilterItem.class);
        OsObjectBuilder builder = new OsObjectBuilder(table, columnInfo.maxColumnIndexValue, flags);
        builder.a(columnInfo.idIndex, realmObjectSource.getId());
        builder.a(columnInfo.facetIdIndex, realmObjectSource.getFacetId());
        builder.a(columnInfo.labelIndex, realmObjectSource.getLabel());
        builder.a(columnInfo.productsQuantityIndex, realmObjectSource.getProductsQuantity());
        builder.a(columnInfo.selectedIndex, realmObjectSource.isSelected());
        builder.a(columnInfo.encodedFacetsIndex, realmObjectSource.getEncodedFacets());

        FilterRealmProxy realmObjectCopy = newProxyInstance(realm, builder.b());
        cache.put(newObject, realmObjectCopy);

        return realmObjectCopy;
    }

    /**
     * Places the realm, the row and the realm's column info for FilterItem in the thread's object
     * context, constructs the proxy, then calls f(). r_ reads its binding from these context
     * values.
     */
    private static FilterRealmProxy newProxyInstance(BaseRealm realm, Row row) {
        BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        objectContext.a(realm, row, realm.k().c(FilterItem.class), false, Collections.<String>emptyList());
        FilterRealmProxy obj = new FilterRealmProxy();
        objectContext.f();
        return obj;
    }

    /**
     * Example: Filter =
     * proxy[{id:f1},{facetId:null},{label:Red},{productsQuantity:12},{selected:true},{encodedFacets:null}].
     * An invalid object gives only "Invalid object".
     */
    @Override
    public String toString() {
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        StringBuilder stringBuilder = new StringBuilder("Filter = proxy[");
        stringBuilder.append("{id:");
        stringBuilder.append(getId() != null ? getId() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{facetId:");
        stringBuilder.append(getFacetId() != null ? getFacetId() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{label:");
        stringBuilder.append(getLabel() != null ? getLabel() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{productsQuantity:");
        stringBuilder.append(getProductsQuantity());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{selected:");
        stringBuilder.append(isSelected());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{encodedFacets:");
        stringBuilder.append(getEncodedFacets() != null ? getEncodedFacets() : "null");
        stringBuilder.append("}");
        stringBuilder.append("]");
        return stringBuilder.toString();
    }

    /**
     * Uses the same 17/31 scheme and inputs as FacetRealmProxy.hashCode. A row value of 4294967299
     * folds to 4294967299 ^ 1, whose low 32 bits give 2.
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
     * Equal only for two FilterRealmProxy objects whose realm g(), table g() and row c() values
     * all match; two null names count as a match.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        FilterRealmProxy aFilter = (FilterRealmProxy)o;

        String path = proxyState.a().g();
        String otherPath = aFilter.proxyState.a().g();
        if (path != null ? !path.equals(otherPath) : otherPath != null) return false;

        String tableName = proxyState.b().b().g();
        String otherTableName = aFilter.proxyState.b().b().g();
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

        if (proxyState.b().c() != aFilter.proxyState.b().c()) return false;

        return true;
    }

}
