/*
 * Maps Address objects onto rows of the Address table. AddressColumnInfo resolves one column key
 * per field from the schema, the proxy reads each field from its bound row through those keys, and
 * copy, update and copyOrUpdate write an object's values into the table through an
 * OsObjectBuilder. copyOrUpdate is the entry point: it returns a proxy of a matching realm
 * unchanged, reuses proxies already cached in the map, and otherwise either updates the row found
 * by id or copies the object into a new row. Proxies take their column info and row state from the
 * thread's BaseRealm.objectContext, so createRow and copyOrUpdate set that context before
 * constructing a proxy and call f() on it afterwards.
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

public class AddressRealmProxy extends Address implements AddressRealmProxyInterface, RealmObjectProxy {

    /**
     * Holds one column key per Address field plus schemaInfoValue, and every read and write in
     * this file goes through these keys. A new field therefore needs a key here, a line in the
     * constructor, a line in the copy override and an entry in createExpectedObjectSchemaInfo.
     */
    public static final class AddressColumnInfo extends ColumnInfo {
        long idColumn;
        long idCustomerColumn;
        long idCountryColumn;
        long idStateColumn;
        long aliasColumn;
        long address1Column;
        long address2Column;
        long postcodeColumn;
        long cityColumn;
        long companyColumn;
        long lastnameColumn;
        long firstnameColumn;
        long phoneColumn;
        long phoneMobileColumn;
        long vatNumberColumn;
        long dniColumn;
        long otherColumn;
        // value read from the object schema and handed to every OsObjectBuilder of this table
        long schemaInfoValue;

        /**
         * Resolves each key by field name from the "Address" object schema. super receives 17, the
         * same as the number of keys resolved below.
         */
        AddressColumnInfo(OsSchemaInfo schemaInfo) {
            super(17);
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.a("Address");
            this.idColumn = a("id", "id", objectSchemaInfo);
            this.idCustomerColumn = a("idCustomer", "idCustomer", objectSchemaInfo);
            this.idCountryColumn = a("idCountry", "idCountry", objectSchemaInfo);
            this.idStateColumn = a("idState", "idState", objectSchemaInfo);
            this.aliasColumn = a("alias", "alias", objectSchemaInfo);
            this.address1Column = a("address1", "address1", objectSchemaInfo);
            this.address2Column = a("address2", "address2", objectSchemaInfo);
            this.postcodeColumn = a("postcode", "postcode", objectSchemaInfo);
            this.cityColumn = a("city", "city", objectSchemaInfo);
            this.companyColumn = a("company", "company", objectSchemaInfo);
            this.lastnameColumn = a("lastname", "lastname", objectSchemaInfo);
            this.firstnameColumn = a("firstname", "firstname", objectSchemaInfo);
            this.phoneColumn = a("phone", "phone", objectSchemaInfo);
            this.phoneMobileColumn = a("phoneMobile", "phoneMobile", objectSchemaInfo);
            this.vatNumberColumn = a("vatNumber", "vatNumber", objectSchemaInfo);
            this.dniColumn = a("dni", "dni", objectSchemaInfo);
            this.otherColumn = a("other", "other", objectSchemaInfo);
            this.schemaInfoValue = objectSchemaInfo.b();
        }

        /**
         * Copies every key from the first info into the second, so both point at the same columns.
         * A field left out here would keep its old key in the target.
         */
        @Override
        protected final void a(ColumnInfo columnInfo, ColumnInfo other) {
            AddressColumnInfo outCopy = (AddressColumnInfo) columnInfo;
            AddressColumnInfo outCopy2 = (AddressColumnInfo) other;
            outCopy2.idColumn = outCopy.idColumn;
            outCopy2.idCustomerColumn = outCopy.idCustomerColumn;
            outCopy2.idCountryColumn = outCopy.idCountryColumn;
            outCopy2.idStateColumn = outCopy.idStateColumn;
            outCopy2.aliasColumn = outCopy.aliasColumn;
            outCopy2.address1Column = outCopy.address1Column;
            outCopy2.address2Column = outCopy.address2Column;
            outCopy2.postcodeColumn = outCopy.postcodeColumn;
            outCopy2.cityColumn = outCopy.cityColumn;
            outCopy2.companyColumn = outCopy.companyColumn;
            outCopy2.lastnameColumn = outCopy.lastnameColumn;
            outCopy2.firstnameColumn = outCopy.firstnameColumn;
            outCopy2.phoneColumn = outCopy.phoneColumn;
            outCopy2.phoneMobileColumn = outCopy.phoneMobileColumn;
            outCopy2.vatNumberColumn = outCopy.vatNumberColumn;
            outCopy2.dniColumn = outCopy.dniColumn;
            outCopy2.otherColumn = outCopy.otherColumn;
            outCopy2.schemaInfoValue = outCopy.schemaInfoValue;
        }
    }

    /**
     * Built once when the class loads and handed out as is by getExpectedObjectSchemaInfo.
     */
    private static final OsObjectSchemaInfo expectedObjectSchemaInfo = createExpectedObjectSchemaInfo();
    /**
     * Both are set only in r_, which leaves them alone once proxyState is non-null. Every getter
     * dereferences both, so each getter relies on r_ having run.
     */
    private AddressColumnInfo columnInfo;
    private ProxyState<Address> proxyState;

    /**
     * Writes every field of address2 onto a builder for the Address table, keyed by the columns in
     * columnInfo and carrying set along, then calls a() on the builder. address is returned as is
     * and its values are not read. copyOrUpdate passes the proxy it bound to the existing row as
     * address and the caller's object as address2. Int fields are boxed with Integer.valueOf,
     * while strings, null included, pass straight through.
     */
    static Address update(Realm realm, AddressColumnInfo columnInfo, Address address, Address address2, Map<RealmModel, RealmObjectProxy> map, Set<ImportFlag> set) {
        AddressRealmProxyInterface realmObject = (AddressRealmProxyInterface) address;
        AddressRealmProxyInterface addressRealmProxyInterface = (AddressRealmProxyInterface) address2;
        Table table = realm.getTable(Address.class);
        OsObjectBuilder builder2 = new OsObjectBuilder(table, columnInfo.schemaInfoValue, set);
        builder2.a(columnInfo.idColumn, Integer.valueOf(addressRealmProxyInterface.getId()));
        builder2.a(columnInfo.idCustomerColumn, Integer.valueOf(addressRealmProxyInterface.getIdCustomer()));
        builder2.a(columnInfo.idCountryColumn, Integer.valueOf(addressRealmProxyInterface.getIdCountry()));
        builder2.a(columnInfo.idStateColumn, Integer.valueOf(addressRealmProxyInterface.getIdState()));
        builder2.a(columnInfo.aliasColumn, addressRealmProxyInterface.getAlias());
        builder2.a(columnInfo.address1Column, addressRealmProxyInterface.getAddress1());
        builder2.a(columnInfo.address2Column, addressRealmProxyInterface.getAddress2());
        builder2.a(columnInfo.postcodeColumn, addressRealmProxyInterface.getPostcode());
        builder2.a(columnInfo.cityColumn, addressRealmProxyInterface.getCity());
        builder2.a(columnInfo.companyColumn, addressRealmProxyInterface.getCompany());
        builder2.a(columnInfo.lastnameColumn, addressRealmProxyInterface.getLastname());
        builder2.a(columnInfo.firstnameColumn, addressRealmProxyInterface.getFirstname());
        builder2.a(columnInfo.phoneColumn, addressRealmProxyInterface.getPhone());
        builder2.a(columnInfo.phoneMobileColumn, addressRealmProxyInterface.getPhoneMobile());
        builder2.a(columnInfo.vatNumberColumn, addressRealmProxyInterface.getVatNumber());
        builder2.a(columnInfo.dniColumn, addressRealmProxyInterface.getDni());
        builder2.a(columnInfo.otherColumn, addressRealmProxyInterface.getOther());
        builder2.a();
        return address;
    }

    public static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
        return expectedObjectSchemaInfo;
    }

    /**
     * Entry point for putting an Address into this realm. A proxy whose realm has a different a
     * throws IllegalArgumentException, and one whose realm has the same a and an equal g() is
     * returned untouched. A proxy already recorded in map for this object is reused, so an object
     * graph copies each object once. With updateExisting the row is looked up by id; for example,
     * id 42 with no matching row gives rowIndex -1, canUpdate becomes false, and the object is
     * copied into a new row even though updateExisting was true.
     */
    public static Address copyOrUpdate(Realm realm, AddressColumnInfo addressColumnInfo, Address address, boolean updateExisting, Map<RealmModel, RealmObjectProxy> map, Set<ImportFlag> set) {
        if (address instanceof RealmObjectProxy) {
            BaseRealm baseRealm = ((RealmObjectProxy) address).s_().a();
            if (baseRealm != null) {
                if (baseRealm.a != realm.a) {
                    throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
                } else if (baseRealm.g().equals(realm.g())) {
                    return address;
                }
            }
        }
        BaseRealm.ObjectContext objectContext = (BaseRealm.ObjectContext) BaseRealm.objectContext.get();
        RealmObjectProxy realmObjectProxy = map.get(address);
        if (realmObjectProxy != null) {
            return (Address) realmObjectProxy;
        }
        Address address2 = null;
        boolean canUpdate;
        if (updateExisting) {
            Table table = realm.getTable(Address.class);
            // Looks up the row whose id column holds this object's id; the -1 result is tested for
            // just below.
            long rowIndex = table.a(addressColumnInfo.idColumn, ((AddressRealmProxyInterface) address).getId());
            if (rowIndex == -1) {
                canUpdate = false;
            } else {
                // The context is set before the proxy is constructed, and the finally makes sure
                // f() follows even if construction throws.
                try {
                    objectContext.a(realm, table.e(rowIndex), addressColumnInfo, false, Collections.emptyList());
                    AddressRealmProxy addressRealmProxy = new AddressRealmProxy();
                    address2 = addressRealmProxy;
                    // Recording the proxy before update runs means a later lookup of the same
                    // source object in map returns this proxy.
                    map.put(address, addressRealmProxy);
                } finally {
                    objectContext.f();
                }
                canUpdate = updateExisting;
            }
        } else {
            canUpdate = updateExisting;
        }
        // update is reached only when updateExisting is true and a row was found. It gets the
        // bound proxy first and the source object second.
        return canUpdate ? update(realm, addressColumnInfo, address2, address, map, set) : copy(realm, addressColumnInfo, address, updateExisting, map, set);
    }

    public static AddressColumnInfo createColumnInfo(OsSchemaInfo osSchemaInfo) {
        return new AddressColumnInfo(osSchemaInfo);
    }

    /**
     * Builds the schema this class expects: "Address" with 17 properties, matching the 17 calls
     * below, and 0 for the second count. id, the column copyOrUpdate looks rows up by, is the only
     * property with all three flags true. The other integer fields set just the last flag, and
     * every string field sets none.
     */
    private static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("Address", 17, 0);
        builder.a("id", RealmFieldType.INTEGER, true, true, true);
        builder.a("idCustomer", RealmFieldType.INTEGER, false, false, true);
        builder.a("idCountry", RealmFieldType.INTEGER, false, false, true);
        builder.a("idState", RealmFieldType.INTEGER, false, false, true);
        builder.a("alias", RealmFieldType.STRING, false, false, false);
        builder.a("address1", RealmFieldType.STRING, false, false, false);
        builder.a("address2", RealmFieldType.STRING, false, false, false);
        builder.a("postcode", RealmFieldType.STRING, false, false, false);
        builder.a("city", RealmFieldType.STRING, false, false, false);
        builder.a("company", RealmFieldType.STRING, false, false, false);
        builder.a("lastname", RealmFieldType.STRING, false, false, false);
        builder.a("firstname", RealmFieldType.STRING, false, false, false);
        builder.a("phone", RealmFieldType.STRING, false, false, false);
        builder.a("phoneMobile", RealmFieldType.STRING, false, false, false);
        builder.a("vatNumber", RealmFieldType.STRING, false, false, false);
        builder.a("dni", RealmFieldType.STRING, false, false, false);
        builder.a("other", RealmFieldType.STRING, false, false, false);
        return builder.a();
    }

    /**
     * Binds a new proxy to row. The context is set with the row and the Address column info taken
     * from the realm, the proxy is constructed while that context is set, and f() is called after.
     * copy uses this on the row the builder produces.
     */
    private static AddressRealmProxy createRow(BaseRealm baseRealm, Row row) {
        BaseRealm.ObjectContext objectContext = (BaseRealm.ObjectContext) BaseRealm.objectContext.get();
        objectContext.a(baseRealm, row, baseRealm.k().c(Address.class), false, Collections.emptyList());
        AddressRealmProxy addressRealmProxy = new AddressRealmProxy();
        objectContext.f();
        return addressRealmProxy;
    }

    public AddressRealmProxy() {
        this.proxyState.f();
    }

    /**
     * Initialises the proxy once from the thread's object context. Column info comes from c(),
     * cast to AddressColumnInfo, and the values from a(), b(), d() and e() are handed to
     * proxyState. A second call finds proxyState set and does nothing. The cast throws
     * ClassCastException if the context holds another class's column info.
     */
    @Override
    public void r_() {
        if (this.proxyState == null) {
            BaseRealm.ObjectContext objectContext = (BaseRealm.ObjectContext) BaseRealm.objectContext.get();
            this.columnInfo = (AddressColumnInfo) objectContext.c();
            this.proxyState = new ProxyState<>(this);
            this.proxyState.a(objectContext.a());
            this.proxyState.a(objectContext.b());
            this.proxyState.a(objectContext.d());
            this.proxyState.a(objectContext.e());
        }
    }

    /**
     * Exposes proxyState; copyOrUpdate reads a BaseRealm from it through a() to tell which realm a
     * proxy belongs to.
     */
    @Override
    public ProxyState<?> s_() {
        return this.proxyState;
    }

    /**
     * Each getter follows this pattern: e() is called on proxyState.a() first, then the column is
     * read by its key from the row given by proxyState.b(). Integer columns are read with g and
     * cast to int, so a stored value beyond the int range keeps only its low 32 bits.
     */
    @Override
    public int getId() {
        this.proxyState.a().e();
        return (int) this.proxyState.b().g(this.columnInfo.idColumn);
    }

    @Override
    public int getIdCustomer() {
        this.proxyState.a().e();
        return (int) this.proxyState.b().g(this.columnInfo.idCustomerColumn);
    }

    @Override
    public int getIdCountry() {
        this.proxyState.a().e();
        return (int) this.proxyState.b().g(this.columnInfo.idCountryColumn);
    }

    @Override
    public int getIdState() {
        this.proxyState.a().e();
        return (int) this.proxyState.b().g(this.columnInfo.idStateColumn);
    }

    /**
     * String columns are read with l. toString guards these results against null and prints the
     * text null in their place.
     */
    @Override
    public String getAlias() {
        this.proxyState.a().e();
        return this.proxyState.b().l(this.columnInfo.aliasColumn);
    }

    @Override
    public String getAddress1() {
        this.proxyState.a().e();
        return this.proxyState.b().l(this.columnInfo.address1Column);
    }

    @Override
    public String getAddress2() {
        this.proxyState.a().e();
        return this.proxyState.b().l(this.columnInfo.address2Column);
    }

    @Override
    public String getPostcode() {
        this.proxyState.a().e();
        return this.proxyState.b().l(this.columnInfo.postcodeColumn);
    }

    @Override
    public String getCity() {
        this.proxyState.a().e();
        return this.proxyState.b().l(this.columnInfo.cityColumn);
    }

    @Override
    public String getCompany() {
        this.proxyState.a().e();
        return this.proxyState.b().l(this.columnInfo.companyColumn);
    }

    @Override
    public String getLastname() {
        this.proxyState.a().e();
        return this.proxyState.b().l(this.columnInfo.lastnameColumn);
    }

    @Override
    public String getFirstname() {
        this.proxyState.a().e();
        return this.proxyState.b().l(this.columnInfo.firstnameColumn);
    }

    @Override
    public String getPhone() {
        this.proxyState.a().e();
        return this.proxyState.b().l(this.columnInfo.phoneColumn);
    }

    @Override
    public String getPhoneMobile() {
        this.proxyState.a().e();
        return this.proxyState.b().l(this.columnInfo.phoneMobileColumn);
    }

    @Override
    public String getVatNumber() {
        this.proxyState.a().e();
        return this.proxyState.b().l(this.columnInfo.vatNumberColumn);
    }

    @Override
    public String getDni() {
        this.proxyState.a().e();
        return this.proxyState.b().l(this.columnInfo.dniColumn);
    }

    @Override
    public String getOther() {
        this.proxyState.a().e();
        return this.proxyState.b().l(this.columnInfo.otherColumn);
    }

    /**
     * Inserts a row holding every field of address and returns a proxy bound to it. If map already
     * has a proxy for address, that proxy is returned instead. createRow binds the Row returned by
     * builder2.b(), and the map entry added afterwards lets repeated references to the same source
     * object share one row. updateExisting is not read here.
     */
    public static Address copy(Realm realm, AddressColumnInfo addressColumnInfo, Address address, boolean updateExisting, Map<RealmModel, RealmObjectProxy> map, Set<ImportFlag> set) {
        RealmObjectProxy realmObjectProxy = map.get(address);
        if (realmObjectProxy != null) {
            return (Address) realmObjectProxy;
        }
        AddressRealmProxyInterface addressRealmProxyInterface = (AddressRealmProxyInterface) address;
        Table table = realm.getTable(Address.class);
        OsObjectBuilder builder2 = new OsObjectBuilder(table, addressColumnInfo.schemaInfoValue, set);
        builder2.a(addressColumnInfo.idColumn, Integer.valueOf(addressRealmProxyInterface.getId()));
        builder2.a(addressColumnInfo.idCustomerColumn, Integer.valueOf(addressRealmProxyInterface.getIdCustomer()));
        builder2.a(addressColumnInfo.idCountryColumn, Integer.valueOf(addressRealmProxyInterface.getIdCountry()));
        builder2.a(addressColumnInfo.idStateColumn, Integer.valueOf(addressRealmProxyInterface.getIdState()));
        builder2.a(addressColumnInfo.aliasColumn, addressRealmProxyInterface.getAlias());
        builder2.a(addressColumnInfo.address1Column, addressRealmProxyInterface.getAddress1());
        builder2.a(addressColumnInfo.address2Column, addressRealmProxyInterface.getAddress2());
        builder2.a(addressColumnInfo.postcodeColumn, addressRealmProxyInterface.getPostcode());
        builder2.a(addressColumnInfo.cityColumn, addressRealmProxyInterface.getCity());
        builder2.a(addressColumnInfo.companyColumn, addressRealmProxyInterface.getCompany());
        builder2.a(addressColumnInfo.lastnameColumn, addressRealmProxyInterface.getLastname());
        builder2.a(addressColumnInfo.firstnameColumn, addressRealmProxyInterface.getFirstname());
        builder2.a(addressColumnInfo.phoneColumn, addressRealmProxyInterface.getPhone());
        builder2.a(addressColumnInfo.phoneMobileColumn, addressRealmProxyInterface.getPhoneMobile());
        builder2.a(addressColumnInfo.vatNumberColumn, addressRealmProxyInterface.getVatNumber());
        builder2.a(addressColumnInfo.dniColumn, addressRealmProxyInterface.getDni());
        builder2.a(addressColumnInfo.otherColumn, addressRealmProxyInterface.getOther());
        AddressRealmProxy addressRealmProxy = createRow(realm, builder2.b());
        map.put(address, addressRealmProxy);
        return addressRealmProxy;
    }

    /**
     * Returns "Invalid object" when RealmObjectUtils.isValid fails, so no getter runs on an object
     * that check rejects. Otherwise each field becomes {name:value}, joined by commas inside
     * "Address = proxy[...]", e.g. "Address = proxy[{id:1},{idCustomer:7},...,{other:null}]". A
     * null String prints as null, and each non-null String getter runs twice.
     */
    @Override
    public String toString() {
        if (!RealmObjectUtils.isValid(this)) {
            return "Invalid object";
        }
        StringBuilder stringBuilder = new StringBuilder("Address = proxy[");
        stringBuilder.append("{id:");
        stringBuilder.append(getId());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{idCustomer:");
        stringBuilder.append(getIdCustomer());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{idCountry:");
        stringBuilder.append(getIdCountry());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{idState:");
        stringBuilder.append(getIdState());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{alias:");
        stringBuilder.append(getAlias() != null ? getAlias() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{address1:");
        stringBuilder.append(getAddress1() != null ? getAddress1() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{address2:");
        stringBuilder.append(getAddress2() != null ? getAddress2() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{postcode:");
        stringBuilder.append(getPostcode() != null ? getPostcode() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{city:");
        stringBuilder.append(getCity() != null ? getCity() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{company:");
        stringBuilder.append(getCompany() != null ? getCompany() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{lastname:");
        stringBuilder.append(getLastname() != null ? getLastname() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{firstname:");
        stringBuilder.append(getFirstname() != null ? getFirstname() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{phone:");
        stringBuilder.append(getPhone() != null ? getPhone() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{phoneMobile:");
        stringBuilder.append(getPhoneMobile() != null ? getPhoneMobile() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{vatNumber:");
        stringBuilder.append(getVatNumber() != null ? getVatNumber() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{dni:");
        stringBuilder.append(getDni() != null ? getDni() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{other:");
        stringBuilder.append(getOther() != null ? getOther() : "null");
        stringBuilder.append("}");
        stringBuilder.append("]");
        return stringBuilder.toString();
    }

    /**
     * Combines realm name, table name and row key, the same three values equals compares, so equal
     * proxies hash alike. Null names count as 0 and the key's two halves are XORed. With both
     * names null and rowKey 0 the result is (527*31)*31 = 506447, and a rowKey of 2^32+5
     * contributes 1 ^ 5 = 4.
     */
    @Override
    public int hashCode() {
        String realmName = this.proxyState.a().g();
        String tableName = this.proxyState.b().b().g();
        long rowKey = this.proxyState.b().c();
        return (((((realmName != null ? realmName.hashCode() : 0) + 527) * 31) + (tableName != null ? tableName.hashCode() : 0)) * 31) + ((int) (rowKey ^ (rowKey >>> 32)));
    }

    /**
     * Equal only to another object of exactly this class whose realm name from proxyState.a().g(),
     * table name and row key all match. Two distinct proxies bound to the same row of the same
     * realm are therefore equal, and an object of any other class never is.
     */
    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null || getClass() != obj.getClass()) {
            return false;
        }
        AddressRealmProxy addressRealmProxy = (AddressRealmProxy) obj;
        String name = this.proxyState.a().g();
        String otherName = addressRealmProxy.proxyState.a().g();
        if (name == null ? otherName != null : !name.equals(otherName)) {
            return false;
        }
        name = this.proxyState.b().b().g();
        otherName = addressRealmProxy.proxyState.b().b().g();
        if (name == null ? otherName != null : !name.equals(otherName)) {
            return false;
        }
        return this.proxyState.b().c() == addressRealmProxy.proxyState.b().c();
    }
}
