/*
 * Gives the Category model a proxy that reads and writes its eight fields straight from a Realm
 * table row, and copies or merges plain Category objects into a Realm. Column positions are
 * resolved once by name into CategoryColumnInfo; every getter and setter then uses those positions
 * against the row held in proxyState. copyOrUpdate is the entry point: it returns objects already
 * in this Realm, reuses entries from the shared cache map, and otherwise hands off to update when
 * a row with the same id exists or to copy when it does not. Nested category and product lists
 * recurse through the same cache, which stops cycles.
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

/**
 * The proxy takes its columnInfo and proxyState from the thread's object context in r_, so the
 * context must be filled before r_ runs.
 */
public class CategoryRealmProxy extends Category
        implements RealmObjectProxy, CategoryRealmProxyInterface {

    /**
     * Holds the column position of each Category field, looked up by name in the "Category"
     * schema, so accessors can address cells without searching by name again.
     */
    public static final class CategoryColumnInfo extends ColumnInfo {

        long idIndex;
        long idParentIndex;
        long positionIndex;
        long nameIndex;
        long imageIndex;
        long categoriesIndex;
        long productsIndex;
        long hasProductsIndex;
        /**
         * Taken from objectSchemaInfo.b() rather than from the field lookups, and passed to each
         * OsObjectBuilder in copy and update.
         */
        long maxColumnIndex;

        CategoryColumnInfo(OsSchemaInfo schemaInfo) {
            // The 8 matches the eight fields registered just below.
            super(8);
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.a("Category");
            this.idIndex = a("id", "id", objectSchemaInfo);
            this.idParentIndex = a("idParent", "idParent", objectSchemaInfo);
            this.positionIndex = a("position", "position", objectSchemaInfo);
            this.nameIndex = a("name", "name", objectSchemaInfo);
            this.imageIndex = a("image", "image", objectSchemaInfo);
            this.categoriesIndex = a("categories", "categories", objectSchemaInfo);
            this.productsIndex = a("products", "products", objectSchemaInfo);
            this.hasProductsIndex = a("hasProducts", "hasProducts", objectSchemaInfo);
            this.maxColumnIndex = objectSchemaInfo.b();
        }

        /**
         * Overwrites every index in dst with the one in src. Both arguments must be
         * CategoryColumnInfo, or the casts throw ClassCastException.
         */
        @Override
        protected final void a(ColumnInfo src, ColumnInfo dst) {
            final CategoryColumnInfo srcInfo = (CategoryColumnInfo) src;
            final CategoryColumnInfo dstInfo = (CategoryColumnInfo) dst;
            dstInfo.idIndex = srcInfo.idIndex;
            dstInfo.idParentIndex = srcInfo.idParentIndex;
            dstInfo.positionIndex = srcInfo.positionIndex;
            dstInfo.nameIndex = srcInfo.nameIndex;
            dstInfo.imageIndex = srcInfo.imageIndex;
            dstInfo.categoriesIndex = srcInfo.categoriesIndex;
            dstInfo.productsIndex = srcInfo.productsIndex;
            dstInfo.hasProductsIndex = srcInfo.hasProductsIndex;
            dstInfo.maxColumnIndex = srcInfo.maxColumnIndex;
        }
    }

    /**
     * columnInfo and proxyState stay null until r_ fills them.
     */
    private CategoryColumnInfo columnInfo;
    private ProxyState<Category> proxyState;
    /**
     * These two lists are built lazily by getCategories and getProducts, then reused for the life
     * of the proxy.
     */
    private RealmList<Category> categoriesRealmList;
    private RealmList<Product> productsRealmList;

    public CategoryRealmProxy() {
        proxyState.f();
    }

    /**
     * The early return makes repeated calls harmless: the first call's context wins. The column
     * info and four values are read from BaseRealm.objectContext, so the caller must have set that
     * context on this thread beforehand.
     */
    @Override
    public void r_() {
        if (this.proxyState != null) {
            return;
        }
        final BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
        this.columnInfo = (CategoryColumnInfo) context.c();
        this.proxyState = new ProxyState<Category>(this);
        proxyState.a(context.a());
        proxyState.a(context.b());
        proxyState.a(context.d());
        proxyState.a(context.e());
    }

    @Override
    @SuppressWarnings("cast")
    public int getId() {
        // Each getter and each direct-write branch calls proxyState.a().e() before touching the
        // row.
        proxyState.a().e();
        // The stored value is narrowed with an int cast, so only its low 32 bits come back.
        return (int) proxyState.b().g(columnInfo.idIndex);
    }

    @Override
    public void setId(int value) {
        // The primary key cannot be set through this proxy. When proxyState.e() is true the value
        // is silently dropped, and otherwise the call always throws.
        if (proxyState.e()) {
            // Primary Key
        } else {
            proxyState.a().e();
            throw new RealmException("Primary key field 'id' cannot be changed after object was created.");
        }
    }

    @Override
    @SuppressWarnings("cast")
    public int getIdParent() {
        proxyState.a().e();
        return (int) proxyState.b().g(columnInfo.idParentIndex);
    }

    /**
     * When proxyState.e() is true, nothing is written unless proxyState.c() is also true, and the
     * write goes through the row's table b() using the row index c(). Otherwise the cell is set
     * directly on the row. The other scalar setters follow the same pattern.
     */
    @Override
    public void setIdParent(int value) {
        if (proxyState.e()) {
            if (!proxyState.c()) {
                return;
            }
            final Row row = proxyState.b();
            row.b().a(columnInfo.idParentIndex, row.c(), value, true);
        } else {
            proxyState.a().e();
            proxyState.b().a(columnInfo.idParentIndex, value);
        }
    }

    @Override
    @SuppressWarnings("cast")
    public int getPosition() {
        proxyState.a().e();
        return (int) proxyState.b().g(columnInfo.positionIndex);
    }

    @Override
    public void setPosition(int value) {
        if (proxyState.e()) {
            if (!proxyState.c()) {
                return;
            }
            final Row row = proxyState.b();
            row.b().a(columnInfo.positionIndex, row.c(), value, true);
        } else {
            proxyState.a().e();
            proxyState.b().a(columnInfo.positionIndex, value);
        }
    }

    @Override
    @SuppressWarnings("cast")
    public String getName() {
        proxyState.a().e();
        return (java.lang.String) proxyState.b().l(columnInfo.nameIndex);
    }

    @Override
    public void setName(String value) {
        // Same two branches as setIdParent, with null routed to a separate call in each branch
        // instead of being passed as a value.
        if (proxyState.e()) {
            if (!proxyState.c()) {
                return;
            }
            final Row row = proxyState.b();
            if (value == null) {
                row.b().a(columnInfo.nameIndex, row.c(), true);
            } else {
                row.b().a(columnInfo.nameIndex, row.c(), value, true);
            }
        } else {
            proxyState.a().e();
            if (value == null) {
                proxyState.b().c(columnInfo.nameIndex);
            } else {
                proxyState.b().a(columnInfo.nameIndex, value);
            }
        }
    }

    @Override
    @SuppressWarnings("cast")
    public String getImage() {
        proxyState.a().e();
        return (java.lang.String) proxyState.b().l(columnInfo.imageIndex);
    }

    @Override
    public void setImage(String value) {
        // Mirrors setName for the image column, including the separate null path.
        if (proxyState.e()) {
            if (!proxyState.c()) {
                return;
            }
            final Row row = proxyState.b();
            if (value == null) {
                row.b().a(columnInfo.imageIndex, row.c(), true);
            } else {
                row.b().a(columnInfo.imageIndex, row.c(), value, true);
            }
        } else {
            proxyState.a().e();
            if (value == null) {
                proxyState.b().c(columnInfo.imageIndex);
            } else {
                proxyState.b().a(columnInfo.imageIndex, value);
            }
        }
    }

    /**
     * The first call wraps the row's list at categoriesIndex in a RealmList and stores it. Later
     * calls return that same instance, so edits made through it reach the row.
     */
    @Override
    public RealmList<Category> getCategories() {
        proxyState.a().e();
        if (categoriesRealmList != null) {
            return categoriesRealmList;
        } else {
            OsList osList = proxyState.b().d(columnInfo.categoriesIndex);
            categoriesRealmList = new RealmList<Category>(Category.class, osList, proxyState.a());
            return categoriesRealmList;
        }
    }

    @Override
    public void setCategories(RealmList<Category> value) {
        // In the proxyState.e() branch the call returns unchanged if proxyState.c() is false or if
        // proxyState.d() names "categories". It also rebuilds an unmanaged list so every non-null
        // unmanaged item is replaced by its realm.copyToRealm copy.
        if (proxyState.e()) {
            if (!proxyState.c()) {
                return;
            }
            if (proxyState.d().contains("categories")) {
                return;
            }
            if (value != null && !value.isManaged()) {
                Realm realm = (Realm) proxyState.a();
                RealmList<Category> original = value;
                value = new RealmList<Category>();
                for (Category item : original) {
                    // Null entries and entries already managed are kept as they are; only the
                    // others are copied.
                    if (item == null || RealmObject.isManaged(item)) {
                        value.add(item);
                    } else {
                        value.add(realm.copyToRealm(item));
                    }
                }
            }
        }

        proxyState.a().e();
        OsList links = proxyState.b().d(columnInfo.categoriesIndex);
        // If the new list is null or its size differs from links.c(), links.b() is called and the
        // items are then appended below. If the sizes match, each position is overwritten in
        // place: for example, a 3-item list over a 3-entry link list makes three b(i, ...) calls
        // and then returns.
        if (value == null || value.size() != links.c()) {
            links.b();
        } else {
            for (int i = 0; i < value.size(); i++)  {
                RealmModel linkedObject = value.get(i);
                // Each item is passed to proxyState.a before its row index is read through s_(),
                // so items that are not proxies fail at the cast.
                proxyState.a((Category) linkedObject);
                links.b(i, ((RealmObjectProxy) linkedObject).s_().b().c());
            }
            return;
        }
        // A null value ends here after the links.b() call above, leaving the link list in whatever
        // state that call produced.
        if (value == null) {
            return;
        }
        int size = value.size();
        for (int i = 0; i < size; i++) {
            RealmModel linkedObject = value.get(i);
            proxyState.a((Category) linkedObject);
            links.b(((RealmObjectProxy) linkedObject).s_().b().c());
        }
    }

    /**
     * Same lazy caching as getCategories, for the product links.
     */
    @Override
    public RealmList<Product> getProducts() {
        proxyState.a().e();
        if (productsRealmList != null) {
            return productsRealmList;
        } else {
            OsList osList = proxyState.b().d(columnInfo.productsIndex);
            productsRealmList = new RealmList<Product>(Product.class, osList, proxyState.a());
            return productsRealmList;
        }
    }

    @Override
    public void setProducts(RealmList<Product> value) {
        // Mirrors setCategories for the products list, with "products" as the name checked against
        // proxyState.d().
        if (proxyState.e()) {
            if (!proxyState.c()) {
                return;
            }
            if (proxyState.d().contains("products")) {
                return;
            }
            if (value != null && !value.isManaged()) {
                Realm realm = (Realm) proxyState.a();
                RealmList<Product> original = value;
                value = new RealmList<Product>();
                for (Product item : original) {
                    if (item == null || RealmObject.isManaged(item)) {
                        value.add(item);
                    } else {
                        value.add(realm.copyToRealm(item));
                    }
                }
            }
        }

        proxyState.a().e();
        OsList links = proxyState.b().d(columnInfo.productsIndex);
        // Equal sizes take the in-place path; any other size, or null, calls links.b() and then
        // appends.
        if (value == null || value.size() != links.c()) {
            links.b();
        } else {
            for (int i = 0; i < value.size(); i++)  {
                RealmModel linkedObject = value.get(i);
                proxyState.a((Product) linkedObject);
                links.b(i, ((RealmObjectProxy) linkedObject).s_().b().c());
            }
            return;
        }
        if (value == null) {
            return;
        }
        int size = value.size();
        for (int i = 0; i < size; i++) {
            RealmModel linkedObject = value.get(i);
            proxyState.a((Product) linkedObject);
            links.b(((RealmObjectProxy) linkedObject).s_().b().c());
        }
    }

    @Override
    public boolean getHasProducts() {
        // The cell is read through h(...) and cast to boolean.
        proxyState.a().e();
        return (boolean) proxyState.b().h(columnInfo.hasProductsIndex);
    }

    @Override
    public void setHasProducts(boolean value) {
        // Follows the same two-branch write pattern as setIdParent.
        if (proxyState.e()) {
            if (!proxyState.c()) {
                return;
            }
            final Row row = proxyState.b();
            row.b().a(columnInfo.hasProductsIndex, row.c(), value, true);
        } else {
            proxyState.a().e();
            proxyState.b().a(columnInfo.hasProductsIndex, value);
        }
    }

    @Override
    public ProxyState<?> s_() {
        return proxyState;
    }

    /**
     * Built once when the class initializes, so every caller of getExpectedObjectSchemaInfo gets
     * the same object.
     */
    private static final OsObjectSchemaInfo expectedObjectSchemaInfo = createExpectedObjectSchema();

    public static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
        return expectedObjectSchemaInfo;
    }

    public static CategoryColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
        return new CategoryColumnInfo(schemaInfo);
    }

    private static OsObjectSchemaInfo createExpectedObjectSchema() {
        // Only id sets the first two flags. name and image are the only scalar fields whose last
        // flag is false, and they are also the only scalar setters that handle null. The two LIST
        // fields name their target classes instead of taking flags.
        OsObjectSchemaInfo.a builder = new OsObjectSchemaInfo.a("Category", 8, 0);
        builder.a("id", RealmFieldType.INTEGER, true, true, true);
        builder.a("idParent", RealmFieldType.INTEGER, false, false, true);
        builder.a("position", RealmFieldType.INTEGER, false, false, true);
        builder.a("name", RealmFieldType.STRING, false, false, false);
        builder.a("image", RealmFieldType.STRING, false, false, false);
        builder.a("categories", RealmFieldType.LIST, "Category");
        builder.a("products", RealmFieldType.LIST, "Product");
        builder.a("hasProducts", RealmFieldType.BOOLEAN, false, false, true);
        return builder.a();
    }

    /**
     * A proxy whose realm has the same g() is returned untouched, and a realm$.a that differs from
     * realm.a throws before anything is written. An object already in the cache returns its
     * earlier copy. With update set, the row is looked up by id: a match goes to update, and no
     * match falls back to copy.
     */
    public static Category copyOrUpdate(Realm realm, CategoryColumnInfo columnInfo, Category object, boolean update, Map<RealmModel,RealmObjectProxy> cache, Set<ImportFlag> flags) {
        boolean canUpdate = update;
        if (object instanceof RealmObjectProxy) {
            RealmObjectProxy objectProxy = (RealmObjectProxy) object;
            if (objectProxy.s_().a() != null) {
                BaseRealm realm$ = objectProxy.s_().a();
                if (realm$.a != realm.a) {
                    throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
                }
                if (realm$.g().equals(realm.g())) {
                    return object;
                }
            }
        }
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (Category) cachedRealmObject;
        }

        Category realmObject = null;
        if (canUpdate) {
            Table table = realm.getTable(Category.class);
            long pkColumnIndex = columnInfo.idIndex;
            long rowIndex = table.a(pkColumnIndex, ((CategoryRealmProxyInterface) object).getId());
            // A result of -1 means no row has this id, so the object is copied as new even though
            // update was requested.
            if (rowIndex == -1L) {
                canUpdate = false;
            } else {
                try {
                    // The context is filled just before the proxy is built. The finally block
                    // calls objectContext.f() even when construction throws, so the context does
                    // not carry over to later proxies.
                    objectContext.a(realm, table.e(rowIndex), columnInfo, false, Collections.<String> emptyList());
                    realmObject = new CategoryRealmProxy();
                    // Caching the target before update recurses through the lists lets a nested
                    // reference to this same object resolve to it.
                    cache.put(object, (RealmObjectProxy) realmObject);
                } finally {
                    objectContext.f();
                }
            }
        }

        return (canUpdate) ? update(realm, columnInfo, realmObject, object, cache, flags) : copy(realm, columnInfo, object, update, cache, flags);
    }

    /**
     * Fills the thread's object context with the row and Category column info, builds the proxy,
     * then calls objectContext.f(). Unlike copyOrUpdate, there is no finally block here.
     */
    private static CategoryRealmProxy newProxyInstance(BaseRealm realm, Row row) {
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        objectContext.a(realm, row, realm.k().c(Category.class), false, Collections.<String> emptyList());
        CategoryRealmProxy proxyObject = new CategoryRealmProxy();
        objectContext.f();
        return proxyObject;
    }

    /**
     * Writes the scalar fields through an OsObjectBuilder to create the row, then fills both link
     * lists. Each list item is taken from the cache or recursively passed to copyOrUpdate with the
     * same update flag.
     */
    public static Category copy(Realm realm, CategoryColumnInfo columnInfo, Category newObject, boolean update, Map<RealmModel,RealmObjectProxy> cache, Set<ImportFlag> flags) {
        RealmObjectProxy cachedRealmObject = cache.get(newObject);
        if (cachedRealmObject != null) {
            return (Category) cachedRealmObject;
        }

        CategoryRealmProxyInterface realmObjectSource = (CategoryRealmProxyInterface) newObject;

        Table table = realm.getTable(Category.class);
        OsObjectBuilder builder = new OsObjectBuilder(table, columnInfo.maxColumnIndex, flags);

        // Add all non-"object reference" fields
        builder.a(columnInfo.idIndex, realmObjectSource.getId());
        builder.a(columnInfo.idParentIndex, realmObjectSource.getIdParent());
        builder.a(columnInfo.positionIndex, realmObjectSource.getPosition());
        builder.a(columnInfo.nameIndex, realmObjectSource.getName());
        builder.a(columnInfo.imageIndex, realmObjectSource.getImage());
        builder.a(columnInfo.hasProductsIndex, realmObjectSource.getHasProducts());

        // Create the underlying object and cache it before setting any object/objectlist references
        // This will allow us to break any circular dependencies by using the object cache.
        Row row = builder.b();
        CategoryRealmProxy realmObjectCopy = newProxyInstance(realm, row);
        // For example, if category A lists itself, copying A's categories finds A in the cache and
        // links the new copy instead of recursing forever.
        cache.put(newObject, realmObjectCopy);

        // Finally add all fields that reference other Realm Objects, either directly or through a list
        RealmList<Category> categoriesList = realmObjectSource.getCategories();
        // A null source list leaves the new row's list as it is; a non-null one clears it first
        // and then adds each item in order.
        if (categoriesList != null) {
            RealmList<Category> categoriesRealmList = realmObjectCopy.getCategories();
            categoriesRealmList.clear();
            for (int i = 0; i < categoriesList.size(); i++) {
                Category categoriesItem = categoriesList.get(i);
                Category cacheitem = (Category) cache.get(categoriesItem);
                if (cacheitem != null) {
                    categoriesRealmList.add(cacheitem);
                } else {
                    categoriesRealmList.add(CategoryRealmProxy.copyOrUpdate(realm, (CategoryColumnInfo) realm.k().c(Category.class), categoriesItem, update, cache, flags));
                }
            }
        }

        RealmList<Product> productsList = realmObjectSource.getProducts();
        if (productsList != null) {
            RealmList<Product> productsRealmList = realmObjectCopy.getProducts();
            productsRealmList.clear();
            for (int i = 0; i < productsList.size(); i++) {
                Product productsItem = productsList.get(i);
                Product cacheitem = (Product) cache.get(productsItem);
                if (cacheitem != null) {
                    productsRealmList.add(cacheitem);
                } else {
                    productsRealmList.add(ProductRealmProxy.copyOrUpdate(realm, (ProductRealmProxy.ProductColumnInfo) realm.k().c(Product.class), productsItem, update, cache, flags));
                }
            }
        }

        return realmObjectCopy;
    }

    /**
     * Overwrites every field of the existing row realmObject with the source's values, including
     * id, and returns realmObject itself. Nested items are always resolved with update set to
     * true, whatever the caller passed.
     */
    static Category update(Realm realm, CategoryColumnInfo columnInfo, Category realmObject, Category newObject, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        CategoryRealmProxyInterface realmObjectTarget = (CategoryRealmProxyInterface) realmObject;
        CategoryRealmProxyInterface realmObjectSource = (CategoryRealmProxyInterface) newObject;
        Table table = realm.getTable(Category.class);
        OsObjectBuilder builder = new OsObjectBuilder(table, columnInfo.maxColumnIndex, flags);

        // Add all non-"object reference" fields
        builder.a(columnInfo.idIndex, realmObjectSource.getId());
        builder.a(columnInfo.idParentIndex, realmObjectSource.getIdParent());
        builder.a(columnInfo.positionIndex, realmObjectSource.getPosition());
        builder.a(columnInfo.nameIndex, realmObjectSource.getName());
        builder.a(columnInfo.imageIndex, realmObjectSource.getImage());

        RealmList<Category> categoriesList = realmObjectSource.getCategories();
        // A null source list is written as an empty RealmList, so the stored links are replaced
        // rather than kept.
        if (categoriesList != null) {
            RealmList<Category> categoriesManagedCopy = new RealmList<Category>();
            for (int i = 0; i < categoriesList.size(); i++) {
                Category categoriesItem = categoriesList.get(i);
                Category cacheItem = (Category) cache.get(categoriesItem);
                if (cacheItem != null) {
                    categoriesManagedCopy.add(cacheItem);
                } else {
                    categoriesManagedCopy.add(CategoryRealmProxy.copyOrUpdate(realm, (CategoryColumnInfo) realm.k().c(Category.class), categoriesItem, true, cache, flags));
                }
            }
            builder.a(columnInfo.categoriesIndex, categoriesManagedCopy);
        } else {
            builder.a(columnInfo.categoriesIndex, new RealmList<Category>());
        }
        RealmList<Product> productsList = realmObjectSource.getProducts();
        // Handled like the categories list: cached items are reused and others go through
        // ProductRealmProxy.copyOrUpdate.
        if (productsList != null) {
            RealmList<Product> productsManagedCopy = new RealmList<Product>();
            for (int i = 0; i < productsList.size(); i++) {
                Product productsItem = productsList.get(i);
                Product cacheItem = (Product) cache.get(productsItem);
                if (cacheItem != null) {
                    productsManagedCopy.add(cacheItem);
                } else {
                    productsManagedCopy.add(ProductRealmProxy.copyOrUpdate(realm, (ProductRealmProxy.ProductColumnInfo) realm.k().c(Product.class), productsItem, true, cache, flags));
                }
            }
            builder.a(columnInfo.productsIndex, productsManagedCopy);
        } else {
            builder.a(columnInfo.productsIndex, new RealmList<Product>());
        }
        builder.a(columnInfo.hasProductsIndex, realmObjectSource.getHasProducts());

        // The field values set above are applied by builder.a(); nothing is written to the row
        // before this call.
        builder.a();
        return realmObject;
    }

    @Override
    @SuppressWarnings("ArrayToString")
    public String toString() {
        // An invalid object prints only "Invalid object", so no field is read from it.
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        // Lists appear as their size only and null strings as "null", for example "Category =
        // proxy[{id:1},{idParent:0},...,{categories:RealmList<Category>[2]},...]".
        StringBuilder stringBuilder = new StringBuilder("Category = proxy[");
        stringBuilder.append("{id:");
        stringBuilder.append(getId());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{idParent:");
        stringBuilder.append(getIdParent());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{position:");
        stringBuilder.append(getPosition());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{name:");
        stringBuilder.append(getName() != null ? getName() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{image:");
        stringBuilder.append(getImage() != null ? getImage() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{categories:");
        stringBuilder.append("RealmList<Category>[").append(getCategories().size()).append("]");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{products:");
        stringBuilder.append("RealmList<Product>[").append(getProducts().size()).append("]");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{hasProducts:");
        stringBuilder.append(getHasProducts());
        stringBuilder.append("}");
        stringBuilder.append("]");
        return stringBuilder.toString();
    }

    /**
     * Combines the realm's g() name, the table's g() name and the row index c() using 17 and 31,
     * which keeps it consistent with equals.
     */
    @Override
    public int hashCode() {
        String realmName = proxyState.a().g();
        String tableName = proxyState.b().b().g();
        long rowIndex = proxyState.b().c();

        int result = 17;
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        // The high and low halves of the row index are folded together with XOR; a small index
        // such as 5 contributes exactly 5.
        result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
        return result;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        CategoryRealmProxy aCategory = (CategoryRealmProxy)o;

        String path = proxyState.a().g();
        String otherPath = aCategory.proxyState.a().g();
        if (path != null ? !path.equals(otherPath) : otherPath != null) return false;

        String tableName = proxyState.b().b().g();
        String otherTableName = aCategory.proxyState.b().b().g();
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

        if (proxyState.b().c() != aCategory.proxyState.b().c()) return false;

        return true;
    }
}
