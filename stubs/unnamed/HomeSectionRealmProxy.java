// Stand-in for the generated Realm proxy of Banner (see the class comment).
package unnamed;

import java.util.Map;
import java.util.Set;

/**
 * Stand-in for the generated Realm proxy of Banner (table "HomeSection"), compile-only: other proxies call
 * its copyOrUpdate, and only Realm's native core drives the proxies.
 */
public class HomeSectionRealmProxy {

    public static final class HomeSectionColumnInfo extends ColumnInfo {
        HomeSectionColumnInfo() {
            super(0);
        }
    }

    public static Banner copyOrUpdate(Realm realm, HomeSectionColumnInfo columnInfo, Banner object, boolean update, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        throw new UnsupportedOperationException("Realm native core");
    }
}
