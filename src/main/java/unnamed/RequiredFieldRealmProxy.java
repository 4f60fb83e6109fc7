/*
 * Maps an AddressFieldData object onto a row of the "RequiredField" table, which has a string uuid
 * primary key, a field name, a required flag and a label. RequiredFieldColumnInfo looks up the
 * column indices once, and each proxy reads its row through the ProxyState that
 * realm$injectObjectContext fills from the thread-local object context. copyOrUpdate returns
 * objects already in the same Realm, reuses cached copies, and when updating looks up an existing
 * row by uuid and writes to it through insert; otherwise copy creates a new row. The uuid of a
 * stored object cannot be changed through its setter.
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

public class RequiredFieldRealmProxy extends AddressFieldData
    implements RealmObjectProxy, RequiredFieldInterface {

    /**
     * Column indices of "RequiredField", found by name in the schema, so the getters and copy
     * methods can address columns by number.
     */
    public static final class RequiredFieldColumnInfo extends ColumnInfo {
        long uuidIndex;
        long fieldIndex;
        long requiredIndex;
        long labelIndex;
        long maxColumnIndex;

        RequiredFieldColumnInfo(OsSchemaInfo schemaInfo) {
            // Matches the four columns registered below.
            super(4);
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.a("RequiredField");
            this.uuidIndex = addColumnDetails("uuid", "uuid", objectSchemaInfo);
            this.fieldIndex = addColumnDetails("field", "field", objectSchemaInfo);
            this.requiredIndex = addColumnDetails("required", "required", objectSchemaInfo);
            this.labelIndex = addColumnDetails("label", "label", objectSchemaInfo);
            // Passed to every OsObjectBuilder created in insert and copy.
            this.maxColumnIndex = objectSchemaInfo.b();
        }

        @Override
        protected final void copy(ColumnInfo other, ColumnInfo dest) {
            final RequiredFieldColumnInfo src = (RequiredFieldColumnInfo) other;
            final RequiredFieldColumnInfo dst = (RequiredFieldColumnInfo) dest;
            dst.uuidIndex = src.uuidIndex;
            dst.fieldIndex = src.fieldIndex;
            dst.requiredIndex = src.requiredIndex;
            dst.labelIndex = src.labelIndex;
            dst.maxColumnIndex = src.maxColumnIndex;
        }
    }

    /**
     * Built once when the class loads and returned by getExpectedObjectSchemaInfo.
     */
    private static final OsObjectSchemaInfo expectedObjectSchemaInfo = createExpectedObjectSchemaInfo();

    /**
     * Both are set by realm$injectObjectContext, which every accessor relies on having run.
     */
    private RequiredFieldColumnInfo columnInfo;
    private ProxyState<AddressFieldData> proxyState;

    public RequiredFieldRealmProxy() {
        proxyState.setConstructionFinished();
    }

    @SuppressWarnings("cast")
    @Override
    public String getUuid() {
        // Fails here, before the row is touched, if the Realm is closed or used from the wrong
        // thread.
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.uuidIndex);
    }

    @Override
    public void setUuid(String value) {
        if (proxyState.isUnderConstruction()) {
            // default value of the primary key field is ignored.
            return;
        }

        // The validity check runs first, so a closed Realm reports that error instead of the
        // primary key error.
        proxyState.getRealm$realm().checkIfValid();
        throw new RealmException("Primary key field 'uuid' cannot be changed after object was created.");
    }

    @SuppressWarnings("cast")
    @Override
    public String getField() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.fieldIndex);
    }

    @SuppressWarnings("cast")
    @Override
    public boolean getRequired() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getBoolean(columnInfo.requiredIndex);
    }

    @SuppressWarnings("cast")
    @Override
    public String getLabel() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.labelIndex);
    }

    @SuppressWarnings("cast")
    private static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
        OsObjectSchemaInfo.a builder = new OsObjectSchemaInfo.a("RequiredField", 4, 0);
        // uuid is the string primary key that copyOrUpdate searches by.
        builder.a("uuid", RealmFieldType.STRING, true, true, false);
        builder.a("field", RealmFieldType.STRING, false, false, false);
        // required is the only field that is not a string.
        builder.a("required", RealmFieldType.BOOLEAN, false, false, true);
        builder.a("label", RealmFieldType.STRING, false, false, false);
        return builder.a();
    }

    public static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
        return expectedObjectSchemaInfo;
    }

    public static RequiredFieldColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
        return new RequiredFieldColumnInfo(schemaInfo);
    }

    /**
     * Writes all four fields of newObject through an OsObjectBuilder on the AddressFieldData table
     * and returns object, which is the proxy copyOrUpdate built for the row whose uuid matched.
     */
    static AddressFieldData insert(Realm realm, RequiredFieldColumnInfo columnInfo, AddressFieldData object, AddressFieldData newObject, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        final RequiredFieldInterface objectSource = (RequiredFieldInterface) object;
        final RequiredFieldInterface objectCopy = (RequiredFieldInterface) newObject;

        Table table = realm.getTable(AddressFieldData.class);
        OsObjectBuilder builder = new OsObjectBuilder(table, columnInfo.maxColumnIndex, flags);

        // The uuid written is the one the row was found by, so the key stays the same.
        builder.a(columnInfo.uuidIndex, objectCopy.getUuid());
        builder.a(columnInfo.fieldIndex, objectCopy.getField());
        builder.a(columnInfo.requiredIndex, objectCopy.getRequired());
        builder.a(columnInfo.labelIndex, objectCopy.getLabel());
        // Called last, once all four columns are set; its result, if any, is not used.
        builder.a();

        return object;
    }

    public static AddressFieldData copyOrUpdate(Realm realm, RequiredFieldColumnInfo columnInfo, AddressFieldData object, boolean update, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        // An object managed by a Realm on another thread is rejected, and one already in a Realm
        // with the same path is returned unchanged.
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
        RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (AddressFieldData) cachedRealmObject;
        }

        AddressFieldData realmObject = null;
        boolean canUpdate = update;
        if (canUpdate) {
            Table table = realm.getTable(AddressFieldData.class);
            long pkColumnIndex = columnInfo.uuidIndex;
            // A null uuid is still searched for, through a separate lookup; a uuid with no
            // matching row gives -1, so copy runs even though update was true.
            String value = ((RequiredFieldInterface) object).getUuid();
            long rowIndex;
            if (value == null) {
                rowIndex = table.h(pkColumnIndex);
            } else {
                rowIndex = table.a(pkColumnIndex, value);
            }
            // -1 means no row has this primary key
            if (rowIndex == -1L) {
                canUpdate = false;
            } else {
                try {
                    // The constructor reads the realm, row and column info from this thread-local
                    // context; the finally clears it even if construction throws.
                    objectContext.set(realm, table.e(rowIndex), columnInfo, false, Collections.<String> emptyList());
                    realmObject = new RequiredFieldRealmProxy();
                    // Cached so this source object maps to this proxy for the rest of the
                    // operation.
                    cache.put(object, (RealmObjectProxy) realmObject);
                } finally {
                    objectContext.clear();
                }
            }
        }

        return (canUpdate) ? insert(realm, columnInfo, realmObject, object, cache, flags) : copy(realm, columnInfo, object, update, cache, flags);
    }

    /**
     * Creates a new row from newObject's four fields and returns a proxy for it, or returns the
     * cached copy if newObject was already copied.
     */
    public static AddressFieldData copy(Realm realm, RequiredFieldColumnInfo columnInfo, AddressFieldData newObject, boolean update, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        RealmObjectProxy cachedRealmObject = cache.get(newObject);
        if (cachedRealmObject != null) {
            return (AddressFieldData) cachedRealmObject;
        }

        RequiredFieldInterface realmSource = (RequiredFieldInterface) newObject;

        Table table = realm.getTable(AddressFieldData.class);
        OsObjectBuilder builder = new OsObjectBuilder(table, columnInfo.maxColumnIndex, flags);
        builder.a(columnInfo.uuidIndex, realmSource.getUuid());
        builder.a(columnInfo.fieldIndex, realmSource.getField());
        builder.a(columnInfo.requiredIndex, realmSource.getRequired());
        builder.a(columnInfo.labelIndex, realmSource.getLabel());

        // builder.b() creates the row; there are no link fields, so nothing is copied after the
        // proxy exists.
        RequiredFieldRealmProxy realmCopy = newProxyFromRow(realm, builder.b());
        // Later calls with the same source object in this operation return this proxy.
        cache.put(newObject, realmCopy);

        return realmCopy;
    }

    /**
     * Wraps a row in a new proxy by setting the thread-local context for the constructor and
     * clearing it afterwards.
     */
    private static RequiredFieldRealmProxy newProxyFromRow(BaseRealm realm, Row row) {
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        objectContext.set(realm, row, realm.getSchema().getColumnInfo(AddressFieldData.class), false, Collections.<String> emptyList());
        RequiredFieldRealmProxy obj = new RequiredFieldRealmProxy();
        objectContext.clear();
        return obj;
    }

    @SuppressWarnings("cast")
    @Override
    public void realm$injectObjectContext() {
        // The setup runs only once per proxy; later calls keep the first state.
        if (this.proxyState != null) {
            return;
        }
        // Expects the context that copyOrUpdate or newProxyFromRow set just before, with a
        // RequiredFieldColumnInfo as its column info.
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        this.columnInfo = (RequiredFieldColumnInfo) objectContext.getColumnInfo();
        this.proxyState = new ProxyState<AddressFieldData>(this);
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

        RequiredFieldRealmProxy aProduct = (RequiredFieldRealmProxy)o;

        String path = proxyState.getRealm$realm().getPath();
        String otherPath = aProduct.proxyState.getRealm$realm().getPath();
        if (path != null ? !path.equals(otherPath) : otherPath != null) return false;

        String tableName = proxyState.getRow$realm().getTable().g();
        String otherTableName = aProduct.proxyState.getRow$realm().getTable().g();
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

        if (proxyState.getRow$realm().getIndex() != aProduct.proxyState.getRow$realm().getIndex()) return false;

        return true;
    }

    @Override
    public int hashCode() {
        String realmName = proxyState.getRealm$realm().getPath();
        String tableName = proxyState.getRow$realm().getTable().g();
        long rowIndex = proxyState.getRow$realm().getIndex();

        int result = 17;
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
        return result;
    }

    @Override
    public String toString() {
        // Invalid objects print a fixed text without reading the row.
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        // Example output: RequiredField = proxy[{uuid:u1},{field:f},{required:true},{label:null}];
        // null strings print as null.
        StringBuilder stringBuilder = new StringBuilder("RequiredField = proxy[");
        {
            stringBuilder.append("{uuid:");
            stringBuilder.append(getUuid() != null ? getUuid() : "null");
            stringBuilder.append("}");
        }
        stringBuilder.append(",");
        {
            stringBuilder.append("{field:");
            stringBuilder.append(getField() != null ? getField() : "null");
            stringBuilder.append("}");
        }
        stringBuilder.append(",");
        {
            stringBuilder.append("{required:");
            stringBuilder.append(getRequired());
            stringBuilder.append("}");
        }
        stringBuilder.append(",");
        {
            stringBuilder.append("{label:");
            stringBuilder.append(getLabel() != null ? getLabel() : "null");
            stringBuilder.append("}");
        }
        stringBuilder.append("]");
        return stringBuilder.toString();
    }
}
