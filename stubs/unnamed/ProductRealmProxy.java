// Stand-in for the generated Realm proxy of Product (see the class comment).
package unnamed;

import java.util.Map;
import java.util.Set;

/**
 * Stand-in for the generated Realm proxy of Product (table "Product"), compile-only: other proxies call
 * its copyOrUpdate, and only Realm's native core drives the proxies.
 */
public class ProductRealmProxy {

    public static final class ProductColumnInfo extends ColumnInfo {
        ProductColumnInfo() {
            super(0);
        }
    }

    public static Product copyOrUpdate(Realm realm, ProductColumnInfo columnInfo, Product object, boolean update, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        throw new UnsupportedOperationException("Realm native core");
    }
}
