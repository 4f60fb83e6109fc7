/*
 * Ties AttributeValue to a Realm table named ProductOptionValue with five columns, id being the
 * lookup key. ProductOptionValueColumnInfo resolves each column's index by name from the live
 * schema, and every getter reads its column from the row held in proxyState at those indices.
 * copyOrUpdate is the entry point for storing an object. It returns objects already in this Realm
 * unchanged, then either finds an existing row by id and rewrites it through update, or adds a new
 * row through insert. A cache map passed through these calls ties each source object to the proxy
 * made for it, so one source is copied at most once per pass.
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

/**
 * Proxies in this file are constructed right after the thread's object context has been filled
 * (see createFromRow and copyOrUpdate), because r_ takes its column info and state from that
 * context.
 */
public class ProductOptionValueProxy extends AttributeValue
    implements RealmObjectProxy, ProductOptionValueFields {

    /**
     * Column indices of the ProductOptionValue table, looked up by name when constructed; getters,
     * update, insert and copyOrUpdate all address columns through these fields.
     */
    public static final class ProductOptionValueColumnInfo extends ColumnInfo {
        long idIndex;
        long nameIndex;
        long is_color_groupIndex;
        long positionIndex;
        long id_attribute_groupIndex;
        /**
         * Taken from the object schema and handed to every OsObjectBuilder created in update and
         * insert.
         */
        long objectSchemaValue;

        ProductOptionValueColumnInfo(OsSchemaInfo schemaInfo) {
            // The 5 equals the number of columns registered by the addColumnDetails calls below.
            super(5);
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.a("ProductOptionValue");
            this.idIndex = addColumnDetails("id", "id", objectSchemaInfo);
            this.nameIndex = addColumnDetails("name", "name", objectSchemaInfo);
            this.is_color_groupIndex = addColumnDetails("is_color_group", "is_color_group", objectSchemaInfo);
            this.positionIndex = addColumnDetails("position", "position", objectSchemaInfo);
            this.id_attribute_groupIndex = addColumnDetails("id_attribute_group", "id_attribute_group", objectSchemaInfo);
            this.objectSchemaValue = objectSchemaInfo.b();
        }

        @Override
        protected final void a(ColumnInfo rawSrc, ColumnInfo rawDst) {
            final ProductOptionValueColumnInfo src = (ProductOptionValueColumnInfo) rawSrc;
            final ProductOptionValueColumnInfo dst = (ProductOptionValueColumnInfo) rawDst;
            dst.idIndex = src.idIndex;
            dst.nameIndex = src.nameIndex;
            dst.is_color_groupIndex = src.is_color_groupIndex;
            dst.positionIndex = src.positionIndex;
            dst.id_attribute_groupIndex = src.id_attribute_groupIndex;
            dst.objectSchemaValue = src.objectSchemaValue;
        }
    }

    /**
     * Built once when the class loads, then returned by getExpectedObjectSchema.
     */
    private static final OsObjectSchemaInfo expectedObjectSchemaInfo = createExpectedObjectSchema();

    private ProductOptionValueColumnInfo columnInfo;
    /**
     * Null until r_ runs; after that it holds the realm and row that every getter reads from.
     */
    private ProxyState<AttributeValue> proxyState;

    public ProductOptionValueProxy() {
        proxyState.f();
    }

    @Override
    public void r_() {
        if (proxyState != null) {
            return;
        }
        final BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
        columnInfo = (ProductOptionValueColumnInfo) context.c();
        proxyState = new ProxyState<AttributeValue>(this);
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
        // Every getter first calls e() on the realm, then reads the row at the matching columnInfo
        // index; integer columns are narrowed to int with a cast.
        proxyState.a().e();
        return (int) proxyState.b().g(columnInfo.idIndex);
    }

    @Override
    public String getName() {
        proxyState.a().e();
        // toString guards this result against null, which fits the expected schema, where name is
        // the one column with all flags false.
        return proxyState.b().l(columnInfo.nameIndex);
    }

    @Override
    public int getIsColorGroup() {
        proxyState.a().e();
        return (int) proxyState.b().g(columnInfo.is_color_groupIndex);
    }

    @Override
    public int getPosition() {
        proxyState.a().e();
        return (int) proxyState.b().g(columnInfo.positionIndex);
    }

    @Override
    public int getIdAttributeGroup() {
        proxyState.a().e();
        return (int) proxyState.b().g(columnInfo.id_attribute_groupIndex);
    }

    /**
     * Writes all five source fields, id included, into a builder for the table and applies them
     * with builder.a(). It returns the proxy passed in, not a new one, so the cache entry made in
     * copyOrUpdate still points at it.
     */
    static AttributeValue update(Realm realm, ProductOptionValueColumnInfo columnInfo, AttributeValue realmObject, AttributeValue newObject, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        ProductOptionValueFields realmObjectTarget = (ProductOptionValueFields) realmObject;
        ProductOptionValueFields realmObjectSource = (ProductOptionValueFields) newObject;
        Table table = realm.getTable(AttributeValue.class);
        OsObjectBuilder builder = new OsObjectBuilder(table, columnInfo.objectSchemaValue, flags);
        builder.a(columnInfo.idIndex, realmObjectSource.getId());
        builder.a(columnInfo.nameIndex, realmObjectSource.getName());
        builder.a(columnInfo.is_color_groupIndex, realmObjectSource.getIsColorGroup());
        builder.a(columnInfo.positionIndex, realmObjectSource.getPosition());
        builder.a(columnInfo.id_attribute_groupIndex, realmObjectSource.getIdAttributeGroup());

        builder.a();
        return realmObject;
    }

    public static ProductOptionValueColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
        return new ProductOptionValueColumnInfo(schemaInfo);
    }

    public static AttributeValue insert(Realm realm, ProductOptionValueColumnInfo columnInfo, AttributeValue object, boolean update, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        // A hit means this source was already copied in the current pass, so that copy is returned
        // and no second row is made.
        RealmObjectProxy cachedRealmObjectSub = cache.get(object);
        if (cachedRealmObjectSub != null) {
            return (AttributeValue) cachedRealmObjectSub;
        }
        ProductOptionValueFields realmObjectSource = (ProductOptionValueFields) object;
        Table table = realm.getTable(AttributeValue.class);
        OsObjectBuilder builder = new OsObjectBuilder(table, columnInfo.objectSchemaValue, flags);
        builder.a(columnInfo.idIndex, realmObjectSource.getId());
        builder.a(columnInfo.nameIndex, realmObjectSource.getName());
        builder.a(columnInfo.is_color_groupIndex, realmObjectSource.getIsColorGroup());
        builder.a(columnInfo.positionIndex, realmObjectSource.getPosition());
        builder.a(columnInfo.id_attribute_groupIndex, realmObjectSource.getIdAttributeGroup());

        // builder.b() gives the new row, which createFromRow wraps; caching the proxy afterwards
        // lets later references to the same source reuse it.
        ProductOptionValueProxy realmObjectCopy = createFromRow(realm, builder.b());
        cache.put(object, realmObjectCopy);
        return realmObjectCopy;
    }

    public static AttributeValue copyOrUpdate(Realm realm, ProductOptionValueColumnInfo columnInfo, AttributeValue object, boolean update, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        // Objects already managed by this Realm are returned unchanged.
        if (object instanceof RealmObjectProxy) {
            RealmObjectProxy realmObjectProxy = (RealmObjectProxy) object;
            BaseRealm otherRealm = realmObjectProxy.s_().a();
            // A proxy with no realm gets past this block and is handled like any other input.
            if (otherRealm != null) {
                // A mismatch here throws IllegalArgumentException; only objects that pass it can
                // be returned unchanged by the next check.
                if (otherRealm.a != realm.a) throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
                if (otherRealm.g().equals(realm.g())) return object;
            }
        }
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        RealmObjectProxy cachedRealmObject = cache.get(object);
        // Checked before the key lookup, so a source seen earlier in the pass is neither looked up
        // nor written again.
        if (cachedRealmObject != null) return (AttributeValue) cachedRealmObject;

        AttributeValue realmObject = null;
        boolean canUpdate = update;
        if (canUpdate) {
            // Look up an existing row by primary key.
            Table table = realm.getTable(AttributeValue.class);
            // A result of -1 means no row holds this id, which turns the request into an insert.
            // For example, id 42 with no matching row goes to insert even when update is true.
            long pkColumnIndex = table.a(columnInfo.idIndex, ((ProductOptionValueFields) object).getId());
            if (pkColumnIndex == -1L) {
                canUpdate = false;
            } else {
                try {
                    // The context is filled before the proxy is built because r_ reads column info
                    // and state from it; the finally block makes f() run even if construction
                    // throws.
                    objectContext.a(realm, table.e(pkColumnIndex), columnInfo, false, Collections.<String> emptyList());
                    realmObject = new ProductOptionValueProxy();
                    cache.put(object, (RealmObjectProxy) realmObject);
                } finally {
                    objectContext.f();
                }
            }
        }

        // canUpdate is true only when update was asked for and the id was found, so realmObject is
        // never null when update is chosen.
        return (canUpdate) ? update(realm, columnInfo, realmObject, object, cache, flags) : insert(realm, columnInfo, object, update, cache, flags);
    }



    public static OsObjectSchemaInfo getExpectedObjectSchema() {
        return expectedObjectSchemaInfo;
    }

    @Override
    @SuppressWarnings("ArrayToString")
    public String toString() {
        // Checked first so that no getter runs on an invalid object; the text then lists the five
        // columns in schema order.
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        StringBuilder stringBuilder = new StringBuilder("ProductOptionValue = proxy[");
        stringBuilder.append("{id:");
        stringBuilder.append(getId());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{name:");
        stringBuilder.append(getName() != null ? getName() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{is_color_group:");
        stringBuilder.append(getIsColorGroup());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{position:");
        stringBuilder.append(getPosition());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{id_attribute_group:");
        stringBuilder.append(getIdAttributeGroup());
        stringBuilder.append("}");
        stringBuilder.append("]");
        return stringBuilder.toString();
    }

    @Override
    public int hashCode() {
        // Combines realmName, tableName and rowIndex with the 17/31 scheme, and a null name counts
        // as 0. The shift and xor fold the 64-bit index into an int: rowIndex 5 gives 5, while
        // rowIndex 4294967297 (2^32 + 1) gives 4294967296, whose int cast is 0. equals compares
        // the same three values, so equal proxies hash alike.
        String realmName = proxyState.a().g();
        String tableName = proxyState.b().b().g();
        long rowIndex = proxyState.b().c();

        int result = 17;
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
        return result;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // Uses getClass rather than instanceof, so a proxy never equals a plain AttributeValue or
        // a subclass instance.
        if (o == null || getClass() != o.getClass()) return false;
        ProductOptionValueProxy other = (ProductOptionValueProxy) o;

        String realmName = proxyState.a().g();
        String otherRealmName = other.proxyState.a().g();
        // Compared null-safely: two null names match, but a null and a non-null name do not.
        if (realmName != null ? !realmName.equals(otherRealmName) : otherRealmName != null) return false;

        String tableName = proxyState.b().b().g();
        String otherTableName = other.proxyState.b().b().g();
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

        // The same realm, table and row index mean both proxies view one stored row.
        return proxyState.b().c() == other.proxyState.b().c();
    }

    private static OsObjectSchemaInfo createExpectedObjectSchema() {
        // The 5 must equal the number of properties added below. id is the only property with all
        // three flags true, which fits its role as the key looked up in copyOrUpdate; name is the
        // only one with all three false.
        OsObjectSchemaInfo.a builder = new OsObjectSchemaInfo.a("ProductOptionValue", 5, 0);
        builder.a("id", RealmFieldType.INTEGER, true, true, true);
        builder.a("name", RealmFieldType.STRING, false, false, false);
        builder.a("is_color_group", RealmFieldType.INTEGER, false, false, true);
        builder.a("position", RealmFieldType.INTEGER, false, false, true);
        builder.a("id_attribute_group", RealmFieldType.INTEGER, false, false, true);
        return builder.a();
    }

    private static ProductOptionValueProxy createFromRow(BaseRealm realm, Row row) {
        BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
        // realm.k().c(...) supplies what r_ later reads from the context as column info; f() is
        // called only once the proxy exists.
        context.a(realm, row, realm.k().c(AttributeValue.class), false, Collections.<String>emptyList());
        ProductOptionValueProxy result = new ProductOptionValueProxy();
        context.f();
        return result;
    }

}
