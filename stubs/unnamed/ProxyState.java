// Stand-in for io.realm.ProxyState (see the class comment).
package unnamed;

import java.util.List;

/**
 * Stand-in for io.realm.ProxyState (compile-only: holds the realm, row and construction flags of a
 * generated proxy; only Realm's native core drives the proxies). Obfuscated, `$realm` and plain
 * spellings as the proxies call them.
 */
public final class ProxyState<E extends RealmModel> {
    private BaseRealm realm;
    private Row row;
    private boolean acceptDefaultValue;
    private List<String> excludeFields;
    private boolean underConstruction = true;

    /**
     * The model is ignored here; Realm's ProxyState keeps it as the object it tracks.
     */
    public ProxyState(E model) {
    }

    public BaseRealm a() {
        return realm;
    }

    public BaseRealm getRealm$realm() {
        return realm;
    }

    public BaseRealm getRealm() {
        return realm;
    }

    public Row b() {
        return row;
    }

    public Row getRow$realm() {
        return row;
    }

    public Row getRow() {
        return row;
    }

    public void a(BaseRealm realm) {
        this.realm = realm;
    }

    public void setRealm$realm(BaseRealm realm) {
        a(realm);
    }

    public void setRealm(BaseRealm realm) {
        a(realm);
    }

    public void a(Row row) {
        this.row = row;
    }

    public void setRow$realm(Row row) {
        a(row);
    }

    public void setRow(Row row) {
        a(row);
    }

    public void a(boolean acceptDefaultValue) {
        this.acceptDefaultValue = acceptDefaultValue;
    }

    public void setAcceptDefaultValue$realm(boolean acceptDefaultValue) {
        a(acceptDefaultValue);
    }

    public void setAcceptDefaultValue(boolean acceptDefaultValue) {
        a(acceptDefaultValue);
    }

    public void a(List<String> excludeFields) {
        this.excludeFields = excludeFields;
    }

    public void setExcludeFields$realm(List<String> excludeFields) {
        a(excludeFields);
    }

    public void setExcludeFields(List<String> excludeFields) {
        a(excludeFields);
    }

    public boolean c() {
        return acceptDefaultValue;
    }

    public boolean getAcceptDefaultValue$realm() {
        return acceptDefaultValue;
    }

    public boolean getAcceptDefaultValue() {
        return acceptDefaultValue;
    }

    public List<String> d() {
        return excludeFields;
    }

    public List<String> getExcludeFields$realm() {
        return excludeFields;
    }

    public boolean e() {
        return underConstruction;
    }

    public boolean isUnderConstruction() {
        return underConstruction;
    }

    public void f() {
        underConstruction = false;
    }

    public void setConstructionFinished() {
        f();
    }

    public void a(RealmModel value) {
    }

    /**
     * Empty here, so every value passes; Realm's ProxyState throws IllegalArgumentException when
     * the value is not a valid managed object or belongs to another Realm.
     */
    public void checkValidObject(RealmModel value) {
    }
}
