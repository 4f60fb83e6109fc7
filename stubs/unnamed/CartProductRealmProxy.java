// Stand-in for the generated Realm proxy of CartProduct (see the class comment).
package unnamed;

import java.util.Map;
import java.util.Set;

/**
 * Stand-in for the generated Realm proxy of CartProduct (table "CartProduct"), compile-only: other proxies call
 * its copyOrUpdate, and only Realm's native core drives the proxies.
 */
public class CartProductRealmProxy {

    public static final class CartProductColumnInfo extends ColumnInfo {
        CartProductColumnInfo() {
            super(0);
        }
    }

    public static CartProduct copyOrUpdate(Realm realm, CartProductColumnInfo columnInfo, CartProduct object, boolean update, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        // Throws; Realm returns a managed copy.
        throw new UnsupportedOperationException("Realm native core");
    }
}
