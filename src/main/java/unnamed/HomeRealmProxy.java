/*
 * Maps a Home object onto a stored table with four columns: a string uuid used as primary key, a
 * showLogo boolean, a logoUrl string and a sections list of HomeSection objects. copyOrUpdate
 * looks up an existing row by uuid and routes to update when one is found, or to copy, which
 * builds a new row. Both write scalar fields through an OsObjectBuilder and pass each sections
 * item to HomeSectionRealmProxy.copyOrUpdate. A shared cache maps source objects to their stored
 * proxies so each source is written once per pass. Getters read the bound row at the column
 * indices held in HomeColumnInfo, which r_ takes, with the proxy state, from
 * BaseRealm.objectContext.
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

public class HomeRealmProxy extends BannerSlider
        implements HomeFields, RealmObjectProxy {

    /**
     * Built once when the class loads and returned unchanged by getExpectedObjectSchemaInfo.
     */
    private static final OsObjectSchemaInfo expectedObjectSchemaInfo = createExpectedObjectSchemaInfo();

    private static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
        // The count 4 matches the four fields added below.
        OsObjectSchemaInfo.a builder = new OsObjectSchemaInfo.a("Home", 4, 0);
        builder.a("uuid", RealmFieldType.STRING, true, true, false);
        builder.a("showLogo", RealmFieldType.BOOLEAN, false, false, true);
        builder.a("logoUrl", RealmFieldType.STRING, false, false, false);
        // The list column names the linked class "HomeSection", whose proxy copies each element.
        builder.a("sections", RealmFieldType.LIST, "HomeSection");
        return builder.a();
    }

    private HomeColumnInfo columnInfo;
    private ProxyState<BannerSlider> proxyState;
    /**
     * Filled on the first getSections call and returned as the same instance afterwards.
     */
    private RealmList<Banner> sectionsRealmList;

    public HomeRealmProxy() {
        proxyState.f();
    }

    /**
     * Column indices for the four Home fields, resolved by name from the "Home" schema, so getters
     * and builders never hard-code positions.
     */
    public static final class HomeColumnInfo extends ColumnInfo {
        long uuidIndex;
        long showLogoIndex;
        long logoUrlIndex;
        long sectionsIndex;
        long maxColumnIndex;

        HomeColumnInfo(OsSchemaInfo schemaInfo) {
            super(4);
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.a("Home");
            this.uuidIndex = a("uuid", "uuid", objectSchemaInfo);
            this.showLogoIndex = a("showLogo", "showLogo", objectSchemaInfo);
            this.logoUrlIndex = a("logoUrl", "logoUrl", objectSchemaInfo);
            this.sectionsIndex = a("sections", "sections", objectSchemaInfo);
            // Handed to every OsObjectBuilder this class creates.
            this.maxColumnIndex = objectSchemaInfo.b();
        }

        @Override
        protected final void a(ColumnInfo other, ColumnInfo other1) {
            final HomeColumnInfo src = (HomeColumnInfo) other;
            HomeColumnInfo dst = (HomeColumnInfo) other1;
            dst.uuidIndex = src.uuidIndex;
            dst.showLogoIndex = src.showLogoIndex;
            dst.logoUrlIndex = src.logoUrlIndex;
            dst.sectionsIndex = src.sectionsIndex;
            dst.maxColumnIndex = src.maxColumnIndex;
        }
    }

    // Writes the values of newObject into the already stored row of object.
    static BannerSlider update(Realm realm, HomeColumnInfo columnInfo, BannerSlider object, BannerSlider newObject, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        HomeFields objectFields = (HomeFields) object;
        HomeFields newObjectFields = (HomeFields) newObject;
        Table table = realm.getTable(BannerSlider.class);
        OsObjectBuilder builder = new OsObjectBuilder(table, columnInfo.maxColumnIndex, flags);

        builder.a(columnInfo.uuidIndex, newObjectFields.getUuid());
        builder.a(columnInfo.showLogoIndex, newObjectFields.isShowLogo());
        builder.a(columnInfo.logoUrlIndex, newObjectFields.getLogoUrl());

        // The stored list is replaced as a whole: a null source list writes an empty list, so old
        // sections are dropped rather than kept.
        RealmList<Banner> sectionsList = newObjectFields.getSections();
        if (sectionsList != null) {
            RealmList<Banner> sectionsListCopy = new RealmList<Banner>();
            for (int i = 0; i < sectionsList.size(); i++) {
                Banner sectionsItem = sectionsList.get(i);
                Banner cachesections = (Banner) cache.get(sectionsItem);
                if (cachesections != null) {
                    sectionsListCopy.add(cachesections);
                } else {
                    // Nested items are always copied with update set to true, so a section whose
                    // key already exists is overwritten instead of duplicated.
                    sectionsListCopy.add(HomeSectionRealmProxy.copyOrUpdate(realm, (HomeSectionRealmProxy.HomeSectionColumnInfo) realm.k().c(Banner.class), sectionsItem, true, cache, flags));
                }
            }
            builder.a(columnInfo.sectionsIndex, sectionsListCopy);
        } else {
            builder.a(columnInfo.sectionsIndex, new RealmList<Banner>());
        }

        builder.a();

        // Returns the stored object passed in, not newObject, so callers keep the bound proxy.
        return object;
    }

    public static BannerSlider copyOrUpdate(Realm realm, HomeColumnInfo columnInfo, BannerSlider object, boolean update, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        if (object instanceof RealmObjectProxy) {
            RealmObjectProxy proxy = (RealmObjectProxy) object;
            // A proxy already bound elsewhere is rejected if its instance field a differs; when
            // the g() values match, it is returned as is without copying.
            if (proxy.s_().a() != null) {
                final BaseRealm otherRealm = proxy.s_().a();
                if (otherRealm.a != realm.a) {
                    throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
                }
                if (otherRealm.g().equals(realm.g())) {
                    return object;
                }
            }
        }

        final BaseRealm.ObjectContext objectContext = BaseRealm.objectContext.get();
        // An object already handled in this pass returns its earlier result, which also stops
        // reference cycles through sections from recursing forever.
        RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (BannerSlider) cachedRealmObject;
        }

        HomeRealmProxy realmObjectCopy = null;
        boolean canUpdate = update;
        if (canUpdate) {
            Table table = realm.getTable(BannerSlider.class);
            long pkColumnIndex = columnInfo.uuidIndex;
            String value = ((HomeFields) object).getUuid();
            long rowIndex;
            // A null uuid needs its own lookup call; either lookup yields -1 when no row has that
            // key, and copyOrUpdate then falls back to copy.
            if (value == null) {
                rowIndex = table.h(pkColumnIndex);
            } else {
                rowIndex = table.a(pkColumnIndex, value);
            }
            if (rowIndex == -1L) {
                canUpdate = false;
            } else {
                try {
                    // The context is set before the proxy is constructed and the finally block
                    // runs objectContext.f() even if construction throws.
                    objectContext.a(realm, table.e(rowIndex), columnInfo, false, Collections.<String> emptyList());
                    realmObjectCopy = new HomeRealmProxy();
                    // Cached before update runs, so sections that point back to this Home reuse
                    // this proxy.
                    cache.put(object, (RealmObjectProxy) realmObjectCopy);
                } finally {
                    objectContext.f();
                }
            }
        }

        if (canUpdate) {
            return update(realm, columnInfo, realmObjectCopy, object, cache, flags);
        } else {
            return copy(realm, columnInfo, object, update, cache, flags);
        }
    }

    public static HomeColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
        return new HomeColumnInfo(schemaInfo);
    }

    /**
     * Binds the given row using the column info stored for BannerSlider, setting the context
     * around the constructor as copyOrUpdate does.
     */
    private static HomeRealmProxy createObject(BaseRealm realm, Row row) {
        final BaseRealm.ObjectContext objectContext = BaseRealm.objectContext.get();
        objectContext.a(realm, row,
                realm.k().c(BannerSlider.class), false, Collections.<String>emptyList());
        HomeRealmProxy obj = new HomeRealmProxy();
        objectContext.f();
        return obj;
    }

    public static BannerSlider copy(Realm realm, HomeColumnInfo columnInfo, BannerSlider newObject, boolean update, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        RealmObjectProxy cachedRealmObject = cache.get(newObject);
        if (cachedRealmObject != null) {
            return (BannerSlider) cachedRealmObject;
        }

        HomeFields newObjectFields = (HomeFields) newObject;

        Table table = realm.getTable(BannerSlider.class);
        OsObjectBuilder builder = new OsObjectBuilder(table, columnInfo.maxColumnIndex, flags);
        builder.a(columnInfo.uuidIndex, newObjectFields.getUuid());
        builder.a(columnInfo.showLogoIndex, newObjectFields.isShowLogo());
        builder.a(columnInfo.logoUrlIndex, newObjectFields.getLogoUrl());
        // builder.b() supplies the row that the new proxy is bound to.
        HomeRealmProxy realmObjectCopy = createObject(realm, builder.b());
        // Put in the cache before the list is copied so that nested items referring back to this
        // object find it instead of copying it again.
        cache.put(newObject, realmObjectCopy);

        RealmList<Banner> sectionsList = newObjectFields.getSections();
        // With a null source list the new row's list is left as created; otherwise it is cleared
        // and refilled in source order.
        if (sectionsList != null) {
            RealmList<Banner> sectionsRealmList = realmObjectCopy.getSections();
            sectionsRealmList.clear();
            for (int i = 0; i < sectionsList.size(); i++) {
                Banner sectionsItem = sectionsList.get(i);
                Banner cachesections = (Banner) cache.get(sectionsItem);
                if (cachesections != null) {
                    sectionsRealmList.add(cachesections);
                } else {
                    // Unlike update, nested copies pass on the caller's update flag.
                    sectionsRealmList.add(HomeSectionRealmProxy.copyOrUpdate(realm, (HomeSectionRealmProxy.HomeSectionColumnInfo) realm.k().c(Banner.class), sectionsItem, update, cache, flags));
                }
            }
        }

        return realmObjectCopy;
    }

    public static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
        return expectedObjectSchemaInfo;
    }

    @Override
    public void setUuid(String value) {
        // Only returns quietly when proxyState.e() is true; every other call ends in the
        // exception, because the uuid key may not change on a stored row.
        if (proxyState.e()) {
            return;
        }
        proxyState.a().e();
        throw new RealmException("Primary key field 'uuid' cannot be changed after object was created.");
    }

    @Override
    public String getUuid() {
        proxyState.a().e();
        // Reads the string at the uuid column of the bound row; the same pattern serves logoUrl
        // and, with a boolean read, showLogo.
        return proxyState.b().l(columnInfo.uuidIndex);
    }

    @Override
    public boolean isShowLogo() {
        proxyState.a().e();
        return proxyState.b().h(columnInfo.showLogoIndex);
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) return true;
        // Two proxies are equal only when they are the same class, have equal g() strings (two
        // nulls count as equal), equal table names and the same row index c().
        if (obj == null || getClass() != obj.getClass()) return false;
        HomeRealmProxy that = (HomeRealmProxy) obj;

        final String myPath = proxyState.a().g();
        final String otherPath = that.proxyState.a().g();
        if (myPath != null ? !myPath.equals(otherPath) : otherPath != null) return false;

        final String tableName = proxyState.b().b().g();
        final String otherTableName = that.proxyState.b().b().g();
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

        if (proxyState.b().c() != that.proxyState.b().c()) return false;

        return true;
    }

    @Override
    public int hashCode() {
        // Combines the same three values equals compares, so equal proxies hash alike. With both
        // strings null and row index 5: 17 becomes 527, then 16337, then 506447, and the folded
        // index adds 5 for 506452.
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
    public void r_() {
        // Only the first call reads the context; later calls leave columnInfo and proxyState
        // untouched.
        if (proxyState != null) {
            return;
        }
        final BaseRealm.ObjectContext objectContext = BaseRealm.objectContext.get();
        // The context's column info must be a HomeColumnInfo or this cast throws
        // ClassCastException.
        columnInfo = (HomeColumnInfo) objectContext.c();
        proxyState = new ProxyState<BannerSlider>(this);
        proxyState.a(objectContext.a());
        proxyState.a(objectContext.b());
        proxyState.a(objectContext.d());
        proxyState.a(objectContext.e());
    }

    @Override
    public ProxyState<?> s_() {
        return proxyState;
    }

    @Override
    public String getLogoUrl() {
        proxyState.a().e();
        return proxyState.b().l(columnInfo.logoUrlIndex);
    }

    @Override
    public RealmList<Banner> getSections() {
        proxyState.a().e();
        // The OsList wrapper is built once; later calls return the same RealmList, so changes made
        // through it stay visible to every caller.
        if (sectionsRealmList != null) {
            return sectionsRealmList;
        } else {
            OsList osList = proxyState.b().d(columnInfo.sectionsIndex);
            sectionsRealmList = new RealmList<Banner>(Banner.class, osList, proxyState.a());
            return sectionsRealmList;
        }
    }

    @Override
    public String toString() {
        // Invalid objects are reported without reading any column.
        if (!RealmObjectUtils.isValid(this)) {
            return "Invalid object";
        }
        // For uuid "a1", showLogo true, no logoUrl and two sections the result is Home =
        // proxy[{uuid:a1},{showLogo:true},{logoUrl:null},{sections:RealmList<HomeSection>[2]}].
        StringBuilder stringBuilder = new StringBuilder("Home = proxy[");
        stringBuilder.append("{uuid:");
        stringBuilder.append(getUuid() != null ? getUuid() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{showLogo:");
        stringBuilder.append(isShowLogo());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{logoUrl:");
        stringBuilder.append(getLogoUrl() != null ? getLogoUrl() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{sections:");
        // Sections show only their count, not their contents.
        stringBuilder.append("RealmList<HomeSection>[").append(getSections().size()).append("]");
        stringBuilder.append("}");
        stringBuilder.append("]");
        return stringBuilder.toString();
    }
}
