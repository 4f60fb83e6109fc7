// Stand-in for the generated Realm proxy of CartRule (see the class comment).
package unnamed;

import java.util.Map;
import java.util.Set;

/**
 * Stand-in for the generated Realm proxy of CartRule (table "CartRules"), compile-only: other proxies call
 * its copyOrUpdate, and only Realm's native core drives the proxies.
 */
public class CartRulesRealmProxy {

    public static final class CartRulesColumnInfo extends ColumnInfo {
        CartRulesColumnInfo() {
            super(0);
        }
    }

    public static CartRule copyOrUpdate(Realm realm, CartRulesColumnInfo columnInfo, CartRule object, boolean update, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        // Throws; Realm returns a managed copy.
        throw new UnsupportedOperationException("Realm native core");
    }
}
