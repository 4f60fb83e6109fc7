/*
 * Maps Attribute objects onto rows of the Attribute table in the same way AddressRealmProxy does,
 * with three differences. Rows are matched by the String uid rather than an int id,
 * idProductAttributes is a list of integers wrapped in a cached RealmList, and attributesGroups is
 * built by LanguageList.createBacklinkResults over AttributeGroup and its "attributes" field. Five
 * of the six stored fields also have setters, each branching on proxyState between a write through
 * the row's b() with the row key and a write on the row itself. copyOrUpdate is the entry point
 * and chooses between updating the row found by uid and copying into a new row.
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

public class AttributeRealmProxy extends Attribute implements AttributeRealmProxyInterface, RealmObjectProxy {

    /**
     * Holds a key per stored Attribute field plus schemaInfoValue. attributesGroups has no key,
     * because the constructor resolves it without keeping a result.
     */
    public static final class AttributeColumnInfo extends ColumnInfo {
        long idColumn;
        long idGroupColumn;
        long idProductAttributeDefaultColumn;
        long idProductAttributesColumn;
        long nameColumn;
        long uidColumn;
        // value read from the object schema and handed to every OsObjectBuilder of this table
        long schemaInfoValue;

        /**
         * super receives 6, the number of keys stored here. The four-argument a call declares
         * attributesGroups against "AttributesGroup" and its "attributes" field.
         */
        AttributeColumnInfo(OsSchemaInfo sharedRealm) {
            super(6);
            OsObjectSchemaInfo schemaInfo = sharedRealm.a("Attribute");
            this.uidColumn = a("uid", "uid", schemaInfo);
            this.idColumn = a("id", "id", schemaInfo);
            this.idGroupColumn = a("idGroup", "idGroup", schemaInfo);
            this.nameColumn = a("name", "name", schemaInfo);
            this.idProductAttributesColumn = a("idProductAttributes", "idProductAttributes", schemaInfo);
            this.idProductAttributeDefaultColumn = a("idProductAttributeDefault", "idProductAttributeDefault", schemaInfo);
            a(sharedRealm, "attributesGroups", "AttributesGroup", "attributes");
            this.schemaInfoValue = schemaInfo.b();
        }

        /**
         * Copies all six keys and schemaInfoValue from the first info into the second.
         */
        @Override
        protected final void a(ColumnInfo columnInfo, ColumnInfo other) {
            AttributeColumnInfo outCopy = (AttributeColumnInfo) columnInfo;
            AttributeColumnInfo attributeColumnInfo = (AttributeColumnInfo) other;
            attributeColumnInfo.uidColumn = outCopy.uidColumn;
            attributeColumnInfo.idColumn = outCopy.idColumn;
            attributeColumnInfo.idGroupColumn = outCopy.idGroupColumn;
            attributeColumnInfo.nameColumn = outCopy.nameColumn;
            attributeColumnInfo.idProductAttributesColumn = outCopy.idProductAttributesColumn;
            attributeColumnInfo.idProductAttributeDefaultColumn = outCopy.idProductAttributeDefaultColumn;
            attributeColumnInfo.schemaInfoValue = outCopy.schemaInfoValue;
        }
    }

    private static final OsObjectSchemaInfo expectedObjectSchemaInfo = createExpectedObjectSchemaInfo();
    /**
     * These two wrappers are built on first use by getAttributesGroups and getIdProductAttributes,
     * and each later call returns the same instance.
     */
    private LanguageList<AttributeGroup> attributesGroupsBacklinks;
    private AttributeColumnInfo columnInfo;
    private RealmList<Integer> idProductAttributesRealmList;
    private ProxyState<Attribute> proxyState;

    /**
     * Fields of attribute2 go onto a builder keyed by columnInfo, with the list column going
     * through c and the scalar columns through a. The builder's a() is then called and attribute
     * is returned. uid is written with the rest, so the matched row receives the same uid it was
     * found by.
     */
    static Attribute update(Realm realm, AttributeColumnInfo columnInfo, Attribute attribute, Attribute attribute2, Map<RealmModel, RealmObjectProxy> map, Set<ImportFlag> set) {
        AttributeRealmProxyInterface realmObject = (AttributeRealmProxyInterface) attribute;
        AttributeRealmProxyInterface attributeRealmProxyInterface = (AttributeRealmProxyInterface) attribute2;
        Table table = realm.getTable(Attribute.class);
        OsObjectBuilder builder2 = new OsObjectBuilder(table, columnInfo.schemaInfoValue, set);
        builder2.a(columnInfo.uidColumn, attributeRealmProxyInterface.getUid());
        builder2.a(columnInfo.idColumn, Integer.valueOf(attributeRealmProxyInterface.getId()));
        builder2.a(columnInfo.idGroupColumn, Integer.valueOf(attributeRealmProxyInterface.getIdGroup()));
        builder2.a(columnInfo.nameColumn, attributeRealmProxyInterface.getName());
        builder2.c(columnInfo.idProductAttributesColumn, attributeRealmProxyInterface.getIdProductAttributes());
        builder2.a(columnInfo.idProductAttributeDefaultColumn, Integer.valueOf(attributeRealmProxyInterface.getIdProductAttributeDefault()));
        builder2.a();
        return attribute;
    }

    /**
     * Same flow as the Address copyOrUpdate, except the row lookup keys on the String uid.
     */
    public static Attribute copyOrUpdate(Realm realm, AttributeColumnInfo attributeColumnInfo, Attribute attribute, boolean updateExisting, Map<RealmModel, RealmObjectProxy> map, Set<ImportFlag> set) {
        if (attribute instanceof RealmObjectProxy) {
            BaseRealm baseRealm = ((RealmObjectProxy) attribute).s_().a();
            if (baseRealm != null) {
                if (baseRealm.a != realm.a) {
                    throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
                } else if (baseRealm.g().equals(realm.g())) {
                    return attribute;
                }
            }
        }
        BaseRealm.ObjectContext objectContext = (BaseRealm.ObjectContext) BaseRealm.objectContext.get();
        RealmObjectProxy realmObjectProxy = map.get(attribute);
        if (realmObjectProxy != null) {
            return (Attribute) realmObjectProxy;
        }
        Attribute attribute2 = null;
        boolean canUpdate;
        if (updateExisting) {
            Table table = realm.getTable(Attribute.class);
            long uidColumn = attributeColumnInfo.uidColumn;
            String uid = ((AttributeRealmProxyInterface) attribute).getUid();
            long rowIndex;
            // A null uid is looked up with h on the uid column alone, and a non-null one with a on
            // both column and value. Either result is tested against -1 below.
            if (uid == null) {
                rowIndex = table.h(uidColumn);
            } else {
                rowIndex = table.a(uidColumn, uid);
            }
            if (rowIndex == -1) {
                canUpdate = false;
            } else {
                try {
                    objectContext.a(realm, table.e(rowIndex), attributeColumnInfo, false, Collections.emptyList());
                    AttributeRealmProxy attributeRealmProxy = new AttributeRealmProxy();
                    attribute2 = attributeRealmProxy;
                    map.put(attribute, attributeRealmProxy);
                } finally {
                    objectContext.f();
                }
                canUpdate = updateExisting;
            }
        } else {
            canUpdate = updateExisting;
        }
        // update runs only when updateExisting is true and a row matched. With updateExisting and
        // a uid such as "a1" that no row holds, the result is a copy into a new row.
        return canUpdate ? update(realm, attributeColumnInfo, attribute2, attribute, map, set) : copy(realm, attributeColumnInfo, attribute, updateExisting, map, set);
    }

    public static AttributeColumnInfo createColumnInfo(OsSchemaInfo osSchemaInfo) {
        return new AttributeColumnInfo(osSchemaInfo);
    }

    /**
     * Binds a new proxy to row while the thread's context carries that row and the realm's
     * Attribute column info, then calls f(). copy calls this with builder2.b().
     */
    private static AttributeRealmProxy createRow(BaseRealm baseRealm, Row row) {
        BaseRealm.ObjectContext objectContext = (BaseRealm.ObjectContext) BaseRealm.objectContext.get();
        objectContext.a(baseRealm, row, baseRealm.k().c(Attribute.class), false, Collections.emptyList());
        AttributeRealmProxy attributeRealmProxy = new AttributeRealmProxy();
        objectContext.f();
        return attributeRealmProxy;
    }

    /**
     * Declares 6 stored properties and 1 computed one, matching the builder's second and third
     * arguments. uid is the only property with its first two flags set, and it is the one
     * copyOrUpdate looks rows up by. idProductAttributes uses INTEGER_LIST and a shorter flag
     * list.
     */
    private static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("Attribute", 6, 1);
        builder.a("uid", RealmFieldType.STRING, true, true, false);
        builder.a("id", RealmFieldType.INTEGER, false, false, true);
        builder.a("idGroup", RealmFieldType.INTEGER, false, false, true);
        builder.a("name", RealmFieldType.STRING, false, false, false);
        builder.a("idProductAttributes", RealmFieldType.INTEGER_LIST, false);
        builder.a("idProductAttributeDefault", RealmFieldType.INTEGER, false, false, true);
        builder.a("attributesGroups", "AttributesGroup", "attributes");
        return builder.a();
    }

    public static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
        return expectedObjectSchemaInfo;
    }

    public AttributeRealmProxy() {
        this.proxyState.f();
    }

    /**
     * Same one-time setup as in the Address proxy, but here the context must hold
     * AttributeColumnInfo.
     */
    @Override
    public void r_() {
        if (this.proxyState == null) {
            BaseRealm.ObjectContext objectContext = (BaseRealm.ObjectContext) BaseRealm.objectContext.get();
            this.columnInfo = (AttributeColumnInfo) objectContext.c();
            this.proxyState = new ProxyState<>(this);
            this.proxyState.a(objectContext.a());
            this.proxyState.a(objectContext.b());
            this.proxyState.a(objectContext.d());
            this.proxyState.a(objectContext.e());
        }
    }

    @Override
    public ProxyState<?> s_() {
        return this.proxyState;
    }

    @Override
    public String getUid() {
        this.proxyState.a().e();
        return this.proxyState.b().l(this.columnInfo.uidColumn);
    }

    /**
     * When proxyState.e() is false, e() is called on proxyState.a() and a RealmException is
     * thrown. When it is true the call does nothing, so the argument is never read and uid is
     * never written through this setter.
     */
    @Override
    public void setUid(String str) {
        if (!this.proxyState.e()) {
            this.proxyState.a().e();
            throw new RealmException("Primary key field 'uid' cannot be changed after object was created.");
        }
    }

    @Override
    public int getId() {
        this.proxyState.a().e();
        return (int) this.proxyState.b().g(this.columnInfo.idColumn);
    }

    /**
     * Branches on proxyState.e(). When it is true, the value is written only if c() is also true,
     * through row.b() with the row key c() and a final true flag; otherwise the value is dropped.
     * When it is false, e() is called on proxyState.a() and the value is set on the row directly.
     * setIdGroup and setIdProductAttributeDefault follow the same pattern.
     */
    @Override
    public void setId(int i) {
        if (this.proxyState.e()) {
            if (this.proxyState.c()) {
                Row row = this.proxyState.b();
                row.b().a(this.columnInfo.idColumn, row.c(), i, true);
            }
            return;
        }
        this.proxyState.a().e();
        this.proxyState.b().a(this.columnInfo.idColumn, i);
    }

    @Override
    public int getIdGroup() {
        this.proxyState.a().e();
        return (int) this.proxyState.b().g(this.columnInfo.idGroupColumn);
    }

    @Override
    public void setIdGroup(int i) {
        if (this.proxyState.e()) {
            if (this.proxyState.c()) {
                Row row = this.proxyState.b();
                row.b().a(this.columnInfo.idGroupColumn, row.c(), i, true);
            }
            return;
        }
        this.proxyState.a().e();
        this.proxyState.b().a(this.columnInfo.idGroupColumn, i);
    }

    @Override
    public String getName() {
        this.proxyState.a().e();
        return this.proxyState.b().l(this.columnInfo.nameColumn);
    }

    /**
     * Every call runs proxyState.a().e() first, even when the cached list is returned. The first
     * call wraps the row's INTEGER_LIST column in a RealmList tied to the realm from
     * proxyState.a().
     */
    @Override
    public RealmList<Integer> getIdProductAttributes() {
        this.proxyState.a().e();
        if (this.idProductAttributesRealmList != null) {
            return this.idProductAttributesRealmList;
        }
        this.idProductAttributesRealmList = new RealmList<>(Integer.class, this.proxyState.b().a(this.columnInfo.idProductAttributesColumn, RealmFieldType.INTEGER_LIST), this.proxyState.a());
        return this.idProductAttributesRealmList;
    }

    /**
     * With proxyState.e() true, the call is ignored when c() is false or d() names
     * idProductAttributes. In every other case b() is called on the column's OsList, then each
     * element of realmList is passed on in order. A null realmList stops right after b(), and a
     * null element goes through a() instead of e(long); for example, [3, null, 7] gives e(3), a(),
     * e(7).
     */
    @Override
    public void setIdProductAttributes(RealmList<Integer> realmList) {
        if (this.proxyState.e()) {
            if (!this.proxyState.c() || this.proxyState.d().contains("idProductAttributes")) {
                return;
            }
        }
        this.proxyState.a().e();
        OsList list = this.proxyState.b().a(this.columnInfo.idProductAttributesColumn, RealmFieldType.INTEGER_LIST);
        list.b();
        if (realmList == null) {
            return;
        }
        for (Integer num : realmList) {
            if (num == null) {
                list.a();
            } else {
                list.e(num.longValue());
            }
        }
    }

    @Override
    public int getIdProductAttributeDefault() {
        this.proxyState.a().e();
        return (int) this.proxyState.b().g(this.columnInfo.idProductAttributeDefaultColumn);
    }

    @Override
    public void setIdProductAttributeDefault(int i) {
        if (this.proxyState.e()) {
            if (this.proxyState.c()) {
                Row row = this.proxyState.b();
                row.b().a(this.columnInfo.idProductAttributeDefaultColumn, row.c(), i, true);
            }
            return;
        }
        this.proxyState.a().e();
        this.proxyState.b().a(this.columnInfo.idProductAttributeDefaultColumn, i);
    }

    /**
     * Calls e() on both proxyState.a() and the row before building anything. It then creates the
     * backlink results once over AttributeGroup's "attributes" field and reuses them afterwards.
     */
    public LanguageList<AttributeGroup> getAttributesGroups() {
        this.proxyState.a().e();
        this.proxyState.b().e();
        if (this.attributesGroupsBacklinks == null) {
            this.attributesGroupsBacklinks = LanguageList.createBacklinkResults(this.proxyState.a(), this.proxyState.b(), AttributeGroup.class, "attributes");
        }
        return this.attributesGroupsBacklinks;
    }

    /**
     * Inserts a row from every stored field of attribute, uid included, unless map already has a
     * proxy for it. attributesGroups is not written, since it has no column key. The proxy is
     * recorded in map before it is returned.
     */
    public static Attribute copy(Realm realm, AttributeColumnInfo attributeColumnInfo, Attribute attribute, boolean updateExisting, Map<RealmModel, RealmObjectProxy> map, Set<ImportFlag> set) {
        RealmObjectProxy realmObjectProxy = map.get(attribute);
        if (realmObjectProxy != null) {
            return (Attribute) realmObjectProxy;
        }
        AttributeRealmProxyInterface attributeRealmProxyInterface = (AttributeRealmProxyInterface) attribute;
        Table table = realm.getTable(Attribute.class);
        OsObjectBuilder builder2 = new OsObjectBuilder(table, attributeColumnInfo.schemaInfoValue, set);
        builder2.a(attributeColumnInfo.uidColumn, attributeRealmProxyInterface.getUid());
        builder2.a(attributeColumnInfo.idColumn, Integer.valueOf(attributeRealmProxyInterface.getId()));
        builder2.a(attributeColumnInfo.idGroupColumn, Integer.valueOf(attributeRealmProxyInterface.getIdGroup()));
        builder2.a(attributeColumnInfo.nameColumn, attributeRealmProxyInterface.getName());
        builder2.c(attributeColumnInfo.idProductAttributesColumn, attributeRealmProxyInterface.getIdProductAttributes());
        builder2.a(attributeColumnInfo.idProductAttributeDefaultColumn, Integer.valueOf(attributeRealmProxyInterface.getIdProductAttributeDefault()));
        AttributeRealmProxy attributeRealmProxy = createRow(realm, builder2.b());
        map.put(attribute, attributeRealmProxy);
        return attributeRealmProxy;
    }

    /**
     * Same layout as the Address toString, except the list is shown only by its size, e.g.
     * {idProductAttributes:RealmList<Integer>[3]}, and attributesGroups is left out.
     */
    @Override
    public String toString() {
        if (!RealmObjectUtils.isValid(this)) {
            return "Invalid object";
        }
        StringBuilder stringBuilder = new StringBuilder("Attribute = proxy[");
        stringBuilder.append("{uid:");
        stringBuilder.append(getUid() != null ? getUid() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{id:");
        stringBuilder.append(getId());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{idGroup:");
        stringBuilder.append(getIdGroup());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{name:");
        stringBuilder.append(getName() != null ? getName() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{idProductAttributes:");
        stringBuilder.append("RealmList<Integer>[");
        stringBuilder.append(getIdProductAttributes().size());
        stringBuilder.append("]");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{idProductAttributeDefault:");
        stringBuilder.append(getIdProductAttributeDefault());
        stringBuilder.append("}");
        stringBuilder.append("]");
        return stringBuilder.toString();
    }

    /**
     * Same formula as the Address hashCode, over realm name, table name and row key, the same
     * values equals compares.
     */
    @Override
    public int hashCode() {
        String realmName = this.proxyState.a().g();
        String tableName = this.proxyState.b().b().g();
        long rowKey = this.proxyState.b().c();
        return (((((realmName != null ? realmName.hashCode() : 0) + 527) * 31) + (tableName != null ? tableName.hashCode() : 0)) * 31) + ((int) (rowKey ^ (rowKey >>> 32)));
    }

    /**
     * Equal only to an object of exactly this class bound to the same row key, in a table and
     * realm with equal names.
     */
    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null || getClass() != obj.getClass()) {
            return false;
        }
        AttributeRealmProxy attributeRealmProxy = (AttributeRealmProxy) obj;
        String name = this.proxyState.a().g();
        String otherName = attributeRealmProxy.proxyState.a().g();
        if (name == null ? otherName != null : !name.equals(otherName)) {
            return false;
        }
        name = this.proxyState.b().b().g();
        otherName = attributeRealmProxy.proxyState.b().b().g();
        if (name == null ? otherName != null : !name.equals(otherName)) {
            return false;
        }
        return this.proxyState.b().c() == attributeRealmProxy.proxyState.b().c();
    }
}
