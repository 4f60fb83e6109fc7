/*
 * Ties Customer to a Realm table named Profile with nine columns: four ints (id is the lookup
 * key), three strings and two booleans. ProfileColumnInfo resolves each column's index by name
 * from the live schema, and the getters read the row held in proxyState at those indices.
 * copyOrUpdate stores an object. It returns objects already in this Realm unchanged, checks the
 * shared cache, then either rewrites the row whose id matches through update or adds a new row
 * through insert. The cache map passed through all these calls ties each source object to its
 * proxy, so a source reached twice in one pass yields one row.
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
 * (see createFromRow and copyOrUpdate), because r_ takes its column info and proxy state from that
 * context.
 */
public class ProfileProxy extends Customer
    implements RealmObjectProxy, ProfileFields {

    /**
     * Column indices of the Profile table, looked up by column name when constructed. The getters
     * and update, insert and copyOrUpdate all address columns only through these fields.
     */
    public static final class ProfileColumnInfo extends ColumnInfo {
        long idIndex;
        long idDefaultGroupIndex;
        long idLangIndex;
        long firstnameIndex;
        long lastnameIndex;
        long emailIndex;
        long genderIndex;
        long newsletterIndex;
        long newsletterOffersIndex;
        /**
         * Taken from the object schema and handed to every OsObjectBuilder created in update and
         * insert.
         */
        long objectSchemaValue;

        ProfileColumnInfo(OsSchemaInfo schemaInfo) {
            // The 9 equals the number of columns registered by the addColumnDetails calls below.
            super(9);
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.a("Profile");
            this.idIndex = addColumnDetails("id", "id", objectSchemaInfo);
            this.idDefaultGroupIndex = addColumnDetails("idDefaultGroup", "idDefaultGroup", objectSchemaInfo);
            this.idLangIndex = addColumnDetails("idLang", "idLang", objectSchemaInfo);
            this.firstnameIndex = addColumnDetails("firstname", "firstname", objectSchemaInfo);
            this.lastnameIndex = addColumnDetails("lastname", "lastname", objectSchemaInfo);
            this.emailIndex = addColumnDetails("email", "email", objectSchemaInfo);
            this.genderIndex = addColumnDetails("gender", "gender", objectSchemaInfo);
            this.newsletterIndex = addColumnDetails("newsletter", "newsletter", objectSchemaInfo);
            this.newsletterOffersIndex = addColumnDetails("newsletterOffers", "newsletterOffers", objectSchemaInfo);
            this.objectSchemaValue = objectSchemaInfo.b();
        }

        @Override
        protected final void a(ColumnInfo rawSrc, ColumnInfo rawDst) {
            final ProfileColumnInfo src = (ProfileColumnInfo) rawSrc;
            final ProfileColumnInfo dst = (ProfileColumnInfo) rawDst;
            dst.idIndex = src.idIndex;
            dst.idDefaultGroupIndex = src.idDefaultGroupIndex;
            dst.idLangIndex = src.idLangIndex;
            dst.firstnameIndex = src.firstnameIndex;
            dst.lastnameIndex = src.lastnameIndex;
            dst.emailIndex = src.emailIndex;
            dst.genderIndex = src.genderIndex;
            dst.newsletterIndex = src.newsletterIndex;
            dst.newsletterOffersIndex = src.newsletterOffersIndex;
            dst.objectSchemaValue = src.objectSchemaValue;
        }
    }

    /**
     * Built once when the class loads, then returned by getExpectedObjectSchema.
     */
    private static final OsObjectSchemaInfo expectedObjectSchemaInfo = createExpectedObjectSchema();

    private ProfileColumnInfo columnInfo;
    /**
     * Null until r_ runs; after that it holds the realm and row behind every getter.
     */
    private ProxyState<Customer> proxyState;

    public ProfileProxy() {
        proxyState.f();
    }

    @Override
    public void r_() {
        if (proxyState != null) {
            return;
        }
        final BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
        columnInfo = (ProfileColumnInfo) context.c();
        proxyState = new ProxyState<Customer>(this);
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
        // index. The int getters narrow the row value with a cast.
        proxyState.a().e();
        return (int) proxyState.b().g(columnInfo.idIndex);
    }

    @Override
    public int getIdDefaultGroup() {
        proxyState.a().e();
        return (int) proxyState.b().g(columnInfo.idDefaultGroupIndex);
    }

    @Override
    public int getIdLang() {
        proxyState.a().e();
        return (int) proxyState.b().g(columnInfo.idLangIndex);
    }

    @Override
    public String getFirstname() {
        proxyState.a().e();
        // The three string getters may return null: their schema flags are all false, and toString
        // guards each of them.
        return proxyState.b().l(columnInfo.firstnameIndex);
    }

    @Override
    public String getLastname() {
        proxyState.a().e();
        return proxyState.b().l(columnInfo.lastnameIndex);
    }

    @Override
    public String getEmail() {
        proxyState.a().e();
        return proxyState.b().l(columnInfo.emailIndex);
    }

    @Override
    public int getGender() {
        proxyState.a().e();
        return (int) proxyState.b().g(columnInfo.genderIndex);
    }

    @Override
    public boolean isNewsletter() {
        proxyState.a().e();
        // The two boolean columns are read with h() rather than the g() used for int columns,
        // matching their BOOLEAN type in the expected schema.
        return proxyState.b().h(columnInfo.newsletterIndex);
    }

    @Override
    public boolean isNewsletterOffers() {
        proxyState.a().e();
        return proxyState.b().h(columnInfo.newsletterOffersIndex);
    }

    /**
     * Writes all nine source fields, id included, into a builder for the table and applies them
     * with builder.a(). For example, a source with id 7 whose row already exists has every column
     * of that row overwritten, nulls in the strings included. The proxy passed in is returned, so
     * the cache entry made in copyOrUpdate stays valid.
     */
    static Customer update(Realm realm, ProfileColumnInfo columnInfo, Customer realmObject, Customer newObject, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        ProfileFields realmObjectTarget = (ProfileFields) realmObject;
        ProfileFields realmObjectSource = (ProfileFields) newObject;
        Table table = realm.getTable(Customer.class);
        OsObjectBuilder builder = new OsObjectBuilder(table, columnInfo.objectSchemaValue, flags);
        builder.a(columnInfo.idIndex, realmObjectSource.getId());
        builder.a(columnInfo.idDefaultGroupIndex, realmObjectSource.getIdDefaultGroup());
        builder.a(columnInfo.idLangIndex, realmObjectSource.getIdLang());
        builder.a(columnInfo.firstnameIndex, realmObjectSource.getFirstname());
        builder.a(columnInfo.lastnameIndex, realmObjectSource.getLastname());
        builder.a(columnInfo.emailIndex, realmObjectSource.getEmail());
        builder.a(columnInfo.genderIndex, realmObjectSource.getGender());
        builder.a(columnInfo.newsletterIndex, realmObjectSource.isNewsletter());
        builder.a(columnInfo.newsletterOffersIndex, realmObjectSource.isNewsletterOffers());

        builder.a();
        return realmObject;
    }

    public static ProfileColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
        return new ProfileColumnInfo(schemaInfo);
    }

    public static Customer insert(Realm realm, ProfileColumnInfo columnInfo, Customer object, boolean update, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        // A hit means this source was already copied in the current pass, so that copy is returned
        // and no duplicate row is added.
        RealmObjectProxy cachedRealmObjectSub = cache.get(object);
        if (cachedRealmObjectSub != null) {
            return (Customer) cachedRealmObjectSub;
        }
        ProfileFields realmObjectSource = (ProfileFields) object;
        Table table = realm.getTable(Customer.class);
        OsObjectBuilder builder = new OsObjectBuilder(table, columnInfo.objectSchemaValue, flags);
        builder.a(columnInfo.idIndex, realmObjectSource.getId());
        builder.a(columnInfo.idDefaultGroupIndex, realmObjectSource.getIdDefaultGroup());
        builder.a(columnInfo.idLangIndex, realmObjectSource.getIdLang());
        builder.a(columnInfo.firstnameIndex, realmObjectSource.getFirstname());
        builder.a(columnInfo.lastnameIndex, realmObjectSource.getLastname());
        builder.a(columnInfo.emailIndex, realmObjectSource.getEmail());
        builder.a(columnInfo.genderIndex, realmObjectSource.getGender());
        builder.a(columnInfo.newsletterIndex, realmObjectSource.isNewsletter());
        builder.a(columnInfo.newsletterOffersIndex, realmObjectSource.isNewsletterOffers());

        // builder.b() yields the new row, which createFromRow wraps. The proxy is cached only
        // after it exists, and later references to the same source then reuse it.
        ProfileProxy realmObjectCopy = createFromRow(realm, builder.b());
        cache.put(object, realmObjectCopy);
        return realmObjectCopy;
    }

    public static Customer copyOrUpdate(Realm realm, ProfileColumnInfo columnInfo, Customer object, boolean update, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        // Objects already managed by this Realm are returned unchanged.
        if (object instanceof RealmObjectProxy) {
            RealmObjectProxy realmObjectProxy = (RealmObjectProxy) object;
            BaseRealm otherRealm = realmObjectProxy.s_().a();
            // A proxy with no realm gets past this block and is copied like any other input.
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
        if (cachedRealmObject != null) return (Customer) cachedRealmObject;

        Customer realmObject = null;
        boolean canUpdate = update;
        if (canUpdate) {
            // Look up an existing row by primary key.
            Table table = realm.getTable(Customer.class);
            // A result of -1 means no row holds this id, which turns the request into an insert.
            // For example, id 7 with a matching row leads to update, while id 8 with none leads to
            // insert even when update is true.
            long pkColumnIndex = table.a(columnInfo.idIndex, ((ProfileFields) object).getId());
            if (pkColumnIndex == -1L) {
                canUpdate = false;
            } else {
                try {
                    // The context is filled before the proxy is built because r_ reads column info
                    // and state from it; the finally block makes f() run even if construction
                    // throws.
                    objectContext.a(realm, table.e(pkColumnIndex), columnInfo, false, Collections.<String> emptyList());
                    realmObject = new ProfileProxy();
                    cache.put(object, (RealmObjectProxy) realmObject);
                } finally {
                    objectContext.f();
                }
            }
        }

        // canUpdate is true only when update was asked for and the id was found, so realmObject is
        // set whenever update is chosen. Insert still receives the original update flag.
        return (canUpdate) ? update(realm, columnInfo, realmObject, object, cache, flags) : insert(realm, columnInfo, object, update, cache, flags);
    }



    public static OsObjectSchemaInfo getExpectedObjectSchema() {
        return expectedObjectSchemaInfo;
    }

    @Override
    @SuppressWarnings("ArrayToString")
    public String toString() {
        // Checked first so that no getter runs on an invalid object. The text then lists all nine
        // columns in schema order, with "null" written for missing strings.
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        StringBuilder stringBuilder = new StringBuilder("Profile = proxy[");
        stringBuilder.append("{id:");
        stringBuilder.append(getId());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{idDefaultGroup:");
        stringBuilder.append(getIdDefaultGroup());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{idLang:");
        stringBuilder.append(getIdLang());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{firstname:");
        stringBuilder.append(getFirstname() != null ? getFirstname() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{lastname:");
        stringBuilder.append(getLastname() != null ? getLastname() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{email:");
        stringBuilder.append(getEmail() != null ? getEmail() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{gender:");
        stringBuilder.append(getGender());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{newsletter:");
        stringBuilder.append(isNewsletter());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{newsletterOffers:");
        stringBuilder.append(isNewsletterOffers());
        stringBuilder.append("}");
        stringBuilder.append("]");
        return stringBuilder.toString();
    }

    @Override
    public int hashCode() {
        // Combines realmName, tableName and rowIndex with the 17/31 scheme; a null name adds 0.
        // With both names null and rowIndex 3: 17*31 = 527, 527*31 = 16337, and 16337*31 + 3 =
        // 506450. The shift and xor fold indices at or above 2^32 into an int. equals compares the
        // same three values, so equal proxies hash alike.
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
        // Uses getClass rather than instanceof, so a proxy never equals a plain Customer or a
        // subclass instance.
        if (o == null || getClass() != o.getClass()) return false;
        ProfileProxy other = (ProfileProxy) o;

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
        // The 9 must equal the number of properties added below. id is the only property with all
        // three flags true, which fits its use as the key in copyOrUpdate. The three string
        // properties are the only ones with all flags false; every other property sets only the
        // last flag.
        OsObjectSchemaInfo.a builder = new OsObjectSchemaInfo.a("Profile", 9, 0);
        builder.a("id", RealmFieldType.INTEGER, true, true, true);
        builder.a("idDefaultGroup", RealmFieldType.INTEGER, false, false, true);
        builder.a("idLang", RealmFieldType.INTEGER, false, false, true);
        builder.a("firstname", RealmFieldType.STRING, false, false, false);
        builder.a("lastname", RealmFieldType.STRING, false, false, false);
        builder.a("email", RealmFieldType.STRING, false, false, false);
        builder.a("gender", RealmFieldType.INTEGER, false, false, true);
        builder.a("newsletter", RealmFieldType.BOOLEAN, false, false, true);
        builder.a("newsletterOffers", RealmFieldType.BOOLEAN, false, false, true);
        return builder.a();
    }

    private static ProfileProxy createFromRow(BaseRealm realm, Row row) {
        BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
        // realm.k().c(...) supplies what r_ later reads from the context as column info; f() is
        // called only once the proxy has been constructed.
        context.a(realm, row, realm.k().c(Customer.class), false, Collections.<String>emptyList());
        ProfileProxy result = new ProfileProxy();
        context.f();
        return result;
    }

}
