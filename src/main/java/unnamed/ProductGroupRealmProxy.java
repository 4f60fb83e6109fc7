/*
 * Maps a ProductGroup object onto a row of the "Wishlist" table, which holds an int id, a name and
 * a list of Product links. WishlistColumnInfo looks up the column indices once from the schema.
 * Each proxy reads and writes its row through a ProxyState, which realm$injectObjectContext fills
 * from the thread-local object context. copyOrUpdate is the entry point for storing an object: it
 * returns objects already in this Realm unchanged, overwrites the row with the same id when
 * updating, and otherwise hands off to copy, which creates a new row. The cache map, keyed by
 * source object, lets a source object reached twice in one operation reuse its first copy.
 */
package unnamed;

import io.realm.RealmFieldType;
import io.realm.internal.OsList;
import io.realm.internal.OsObjectSchemaInfo;
import io.realm.internal.OsSchemaInfo;
import io.realm.internal.Table;
import io.realm.internal.objectstore.OsObjectBuilder;

import java.util.Collections;
import java.util.Map;
import java.util.Set;

public class ProductGroupRealmProxy extends ProductGroup
    implements RealmObjectProxy, WishlistInterface {

    /**
     * Holds the column indices of the "Wishlist" table, found by name in the schema, so the
     * getters and copy methods can address columns by number.
     */
    public static final class WishlistColumnInfo extends ColumnInfo {
        long idIndex;
        long nameIndex;
        long productsIndex;
        long maxColumnIndex;

        WishlistColumnInfo(OsSchemaInfo schemaInfo) {
            // Matches the three columns registered below.
            super(3);
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.a("Wishlist");
            this.idIndex = addColumnDetails("id", "id", objectSchemaInfo);
            this.nameIndex = addColumnDetails("name", "name", objectSchemaInfo);
            this.productsIndex = addColumnDetails("products", "products", objectSchemaInfo);
            // maxColumnIndex is passed to every OsObjectBuilder created in insert and copy.
            this.maxColumnIndex = objectSchemaInfo.b();
        }

        @Override
        protected final void copy(ColumnInfo other, ColumnInfo dest) {
            final WishlistColumnInfo src = (WishlistColumnInfo) other;
            final WishlistColumnInfo dst = (WishlistColumnInfo) dest;
            dst.idIndex = src.idIndex;
            dst.nameIndex = src.nameIndex;
            dst.productsIndex = src.productsIndex;
            dst.maxColumnIndex = src.maxColumnIndex;
        }
    }

    /**
     * Built once when the class loads; getExpectedObjectSchemaInfo returns this same instance.
     */
    private static final OsObjectSchemaInfo expectedObjectSchemaInfo = createExpectedObjectSchemaInfo();

    /**
     * Set by realm$injectObjectContext, which the getters and setters rely on having run.
     */
    private WishlistColumnInfo columnInfo;
    private ProxyState<ProductGroup> proxyState;
    /**
     * Wrapper around the products link list, created on the first getProducts call and reused
     * after that.
     */
    private RealmList<Product> productsRealmList;

    public ProductGroupRealmProxy() {
        proxyState.setConstructionFinished();
    }

    @SuppressWarnings("cast")
    @Override
    public int getId() {
        // Every accessor checks the Realm first, so a closed Realm or use from the wrong thread
        // fails here before the row is read.
        proxyState.getRealm$realm().checkIfValid();
        // The column holds a long; the cast to int keeps only its low 32 bits.
        return (int) proxyState.getRow$realm().getLong(columnInfo.idIndex);
    }

    @SuppressWarnings("cast")
    @Override
    public String getName() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.nameIndex);
    }

    @Override
    public RealmList<Product> getProducts() {
        proxyState.getRealm$realm().checkIfValid();
        // use the cached value if available
        if (productsRealmList != null) {
            return productsRealmList;
        } else {
            OsList osList = proxyState.getRow$realm().getModelList(columnInfo.productsIndex);
            productsRealmList = new RealmList<Product>(Product.class, osList, proxyState.getRealm$realm());
            return productsRealmList;
        }
    }

    @Override
    public void setProducts(RealmList<Product> value) {
        // During construction, the context's flags decide whether the value is taken at all, and
        // unmanaged products are copied into the Realm first, because only stored objects can be
        // linked.
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            if (proxyState.getExcludeFields$realm().contains("products")) {
                return;
            }
            // A managed list is used as it is; for an unmanaged one, a new list keeps null and
            // already-managed items and replaces every other item with the result of
            // copyToRealmOrUpdate.
            if (value != null && !value.isManaged()) {
                final Realm realm = (Realm) proxyState.getRealm$realm();
                final RealmList<Product> original = value;
                value = new RealmList<Product>();
                for (Product item : original) {
                    if (item == null || RealmObject.isManaged(item)) {
                        value.add(item);
                    } else {
                        value.add(realm.copyToRealmOrUpdate(item));
                    }
                }
            }
        }

        proxyState.getRealm$realm().checkIfValid();
        OsList osList = proxyState.getRow$realm().getModelList(columnInfo.productsIndex);
        // When the sizes match, each position is overwritten with the new item's row index, so a
        // stored [A,B] given [C,D] becomes [C,D] without resizing; otherwise the list is emptied
        // and refilled.
        if (value != null && value.size() == osList.c()) {
            // Same length: overwrite each element in place.
            for (int i = 0; i < value.size(); i++) {
                RealmModel linkedObject = value.get(i);
                // A link stores only the target's row index, taken from the item's own ProxyState,
                // so each item must be a proxy; checkValidObject is called on it before the cast.
                proxyState.checkValidObject(linkedObject);
                osList.b(i, ((RealmObjectProxy) linkedObject).realmGet$proxyState().getRow$realm().getIndex());
            }
        } else {
            osList.b();
            // A null value therefore leaves the list with no links rather than unchanged.
            if (value == null) {
                return;
            }
            for (int i = 0; i < value.size(); i++) {
                RealmModel linkedObject = value.get(i);
                proxyState.checkValidObject(linkedObject);
                osList.b(((RealmObjectProxy) linkedObject).realmGet$proxyState().getRow$realm().getIndex());
            }
        }
    }

    @SuppressWarnings("cast")
    private static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
        // The 3 is the number of fields added below; their names must match the ones
        // WishlistColumnInfo looks up.
        OsObjectSchemaInfo.a builder = new OsObjectSchemaInfo.a("Wishlist", 3, 0);
        builder.a("id", RealmFieldType.INTEGER, true, true, true);
        builder.a("name", RealmFieldType.STRING, false, false, false);
        // products is a list of links to the "Product" class.
        builder.a("products", RealmFieldType.LIST, "Product");
        return builder.a();
    }

    public static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
        return expectedObjectSchemaInfo;
    }

    public static WishlistColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
        return new WishlistColumnInfo(schemaInfo);
    }

    /**
     * Writes every field of newObject through an OsObjectBuilder on the ProductGroup table and
     * returns object, which is the proxy copyOrUpdate built for the row it found by id.
     */
    static ProductGroup insert(Realm realm, WishlistColumnInfo columnInfo, ProductGroup object, ProductGroup newObject, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        final WishlistInterface objectSource = (WishlistInterface) object;
        final WishlistInterface objectCopy = (WishlistInterface) newObject;

        Table table = realm.getTable(ProductGroup.class);
        OsObjectBuilder builder = new OsObjectBuilder(table, columnInfo.maxColumnIndex, flags);

        // The id written is the same value the row was looked up by.
        builder.a(columnInfo.idIndex, objectCopy.getId());
        builder.a(columnInfo.nameIndex, objectCopy.getName());

        RealmList<Product> productsList = objectCopy.getProducts();
        // Each product comes from the cache if it was already copied in this operation; otherwise
        // it is copied with update forced to true, so a product shared by several lists is copied
        // only once.
        if (productsList != null) {
            RealmList<Product> productsRealmList = new RealmList();
            for (int j = 0; j < productsList.size(); j++) {
                Product productsItem = productsList.get(j);
                Product cacheproducts = (Product) cache.get(productsItem);
                if (cacheproducts != null) {
                    productsRealmList.add(cacheproducts);
                } else {
                    productsRealmList.add(ProductRealmProxy.copyOrUpdate(realm, (ProductRealmProxy.ProductColumnInfo) realm.getSchema().getColumnInfo(Product.class), productsItem, true, cache, flags));
                }
            }
            builder.a(columnInfo.productsIndex, productsRealmList);
        } else {
            builder.a(columnInfo.productsIndex, new RealmList<Product>());
        }
        // Called last, once all three columns are set; its result, if any, is not used.
        builder.a();


        return object;
    }

    /**
     * Returns a ProductGroup stored in realm for object: with update true and an existing row with
     * the same id, insert overwrites that row; otherwise copy adds a new row.
     */
    public static ProductGroup copyOrUpdate(Realm realm, WishlistColumnInfo columnInfo, ProductGroup object, boolean update, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        // An object managed by a Realm on another thread is rejected, and one already in a Realm
        // with the same path is returned unchanged without copying.
        if (object instanceof RealmObjectProxy) {
            RealmObjectProxy proxy = (RealmObjectProxy) object;
            if (proxy.realmGet$proxyState().getRealm$realm() != null) {
                BaseRealm otherRealm = proxy.realmGet$proxyState().getRealm$realm();
                if (otherRealm.threadId != realm.threadId) {
                    throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
                }
                if (otherRealm.getPath().equals(realm.getPath())) {
                    return object;
                }
            }
        }
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        // A source object already handled in this operation gets its first copy back.
        RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (ProductGroup) cachedRealmObject;
        }

        ProductGroup realmObject = null;
        boolean canUpdate = update;
        if (canUpdate) {
            Table table = realm.getTable(ProductGroup.class);
            long pkColumnIndex = columnInfo.idIndex;
            // Looks up the row by primary key; for example, an object with id 7 and no stored row
            // with id 7 gives -1, so canUpdate becomes false and copy runs even though update was
            // requested.
            long rowIndex = table.a(pkColumnIndex, ((WishlistInterface) object).getId());
            // -1 means no row has this primary key
            if (rowIndex == -1L) {
                canUpdate = false;
            } else {
                try {
                    // The proxy constructor takes its realm, row and column info from this
                    // thread-local context, so the context is set just before construction; the
                    // finally clears it even if construction throws, so no later proxy picks up
                    // this row.
                    objectContext.set(realm, table.e(rowIndex), columnInfo, false, Collections.<String> emptyList());
                    realmObject = new ProductGroupRealmProxy();
                    // Caching here means any later encounter of object in this operation reuses
                    // this proxy.
                    cache.put(object, (RealmObjectProxy) realmObject);
                } finally {
                    objectContext.clear();
                }
            }
        }

        return (canUpdate) ? insert(realm, columnInfo, realmObject, object, cache, flags) : copy(realm, columnInfo, object, update, cache, flags);
    }

    /**
     * Creates a new row from newObject and returns its proxy; the products are copied afterwards
     * using the caller's update flag.
     */
    public static ProductGroup copy(Realm realm, WishlistColumnInfo columnInfo, ProductGroup newObject, boolean update, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        // This repeats the cache check so that callers who come straight here also get the
        // existing copy.
        RealmObjectProxy cachedRealmObject = cache.get(newObject);
        if (cachedRealmObject != null) {
            return (ProductGroup) cachedRealmObject;
        }

        WishlistInterface realmSource = (WishlistInterface) newObject;

        Table table = realm.getTable(ProductGroup.class);
        OsObjectBuilder builder = new OsObjectBuilder(table, columnInfo.maxColumnIndex, flags);
        builder.a(columnInfo.idIndex, realmSource.getId());
        builder.a(columnInfo.nameIndex, realmSource.getName());

        // builder.b() creates the row holding id and name; the list column is filled afterwards
        // through the new proxy, not through the builder.
        ProductGroupRealmProxy realmCopy = newProxyFromRow(realm, builder.b());
        // The copy is cached before its products are copied, so a recursive copy that reaches
        // newObject again gets this proxy instead of creating a second row.
        cache.put(newObject, realmCopy);

        RealmList<Product> productsList = realmSource.getProducts();
        if (productsList != null) {
            RealmList<Product> productsRealmList = realmCopy.getProducts();
            // Clearing first leaves the list holding exactly the source items, in their order.
            productsRealmList.clear();

            for (int i = 0; i < productsList.size(); i++) {
                Product productsItem = productsList.get(i);
                // Items already copied in this operation are linked to their existing copy; the
                // others go through ProductRealmProxy.copyOrUpdate.
                Product cacheproducts = (Product) cache.get(productsItem);
                if (cacheproducts != null) {
                    productsRealmList.add(cacheproducts);
                } else {
                    productsRealmList.add(ProductRealmProxy.copyOrUpdate(realm, (ProductRealmProxy.ProductColumnInfo) realm.getSchema().getColumnInfo(Product.class), productsItem, update, cache, flags));
                }
            }
        }

        return realmCopy;
    }

    /**
     * Wraps an existing row in a new proxy: it puts the realm, the row and the schema's column
     * info in the thread-local context for the constructor, then clears it.
     */
    private static ProductGroupRealmProxy newProxyFromRow(BaseRealm realm, Row row) {
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        objectContext.set(realm, row, realm.getSchema().getColumnInfo(ProductGroup.class), false, Collections.<String> emptyList());
        ProductGroupRealmProxy obj = new ProductGroupRealmProxy();
        objectContext.clear();
        return obj;
    }

    @SuppressWarnings("cast")
    @Override
    public void realm$injectObjectContext() {
        // A second call keeps the existing state, so the context below is read only once per
        // proxy.
        if (this.proxyState != null) {
            return;
        }
        // The context must have been set by copyOrUpdate or newProxyFromRow just before this runs,
        // and its column info must be a WishlistColumnInfo for the cast.
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        this.columnInfo = (WishlistColumnInfo) objectContext.getColumnInfo();
        this.proxyState = new ProxyState<ProductGroup>(this);
        proxyState.setRealm$realm(objectContext.getRealm());
        proxyState.setRow$realm(objectContext.getRow());
        proxyState.setAcceptDefaultValue$realm(objectContext.getAcceptDefaultValue());
        proxyState.setExcludeFields$realm(objectContext.getExcludeFields());
    }

    @SuppressWarnings("cast")
    @Override
    public ProxyState<?> realmGet$proxyState() {
        return proxyState;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        ProductGroupRealmProxy aProduct = (ProductGroupRealmProxy)o;

        String path = proxyState.getRealm$realm().getPath();
        String otherPath = aProduct.proxyState.getRealm$realm().getPath();
        // Null-safe comparison, so two null paths count as equal.
        if (path != null ? !path.equals(otherPath) : otherPath != null) return false;

        String tableName = proxyState.getRow$realm().getTable().g();
        String otherTableName = aProduct.proxyState.getRow$realm().getTable().g();
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

        if (proxyState.getRow$realm().getIndex() != aProduct.proxyState.getRow$realm().getIndex()) return false;

        return true;
    }

    /**
     * Combines the same three parts that equals compares, so equal proxies hash alike: result =
     * 31*(31*(31*17 + path hash) + table hash) + folded index.
     */
    @Override
    public int hashCode() {
        String realmName = proxyState.getRealm$realm().getPath();
        String tableName = proxyState.getRow$realm().getTable().g();
        long rowIndex = proxyState.getRow$realm().getIndex();

        int result = 17;
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        // Folds the 64-bit index into 32 bits by xoring its high half into its low half; index 5
        // stays 5, because 5 >>> 32 is 0.
        result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
        return result;
    }

    @Override
    public String toString() {
        // A deleted object or a closed Realm gives this fixed text instead of reading the row.
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        // Example output: Wishlist = proxy[{id:7},{name:null},{products:RealmList<Product>[2]}];
        // products show only their count.
        StringBuilder stringBuilder = new StringBuilder("Wishlist = proxy[");
        {
            stringBuilder.append("{id:");
            stringBuilder.append(getId());
            stringBuilder.append("}");
        }
        stringBuilder.append(",");
        {
            stringBuilder.append("{name:");
            stringBuilder.append(getName() != null ? getName() : "null");
            stringBuilder.append("}");
        }
        stringBuilder.append(",");
        {
            stringBuilder.append("{products:");
            stringBuilder.append("RealmList<Product>[").append(getProducts().size()).append("]");
            stringBuilder.append("}");
        }
        stringBuilder.append("]");
        return stringBuilder.toString();
    }
}
