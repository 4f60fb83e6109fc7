// Stand-in for the generated Realm proxy of Carrier (see the class comment).
package unnamed;

import java.util.Map;
import java.util.Set;

/**
 * Stand-in for the generated Realm proxy of Carrier (table "Carrier"), compile-only: other proxies call
 * its copyOrUpdate, and only Realm's native core drives the proxies.
 */
public class CarrierRealmProxy {

    public static final class CarrierColumnInfo extends ColumnInfo {
        CarrierColumnInfo() {
            super(0);
        }
    }

    public static Carrier copyOrUpdate(Realm realm, CarrierColumnInfo columnInfo, Carrier object, boolean update, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        // Throws; Realm returns a managed copy.
        throw new UnsupportedOperationException("Realm native core");
    }
}
