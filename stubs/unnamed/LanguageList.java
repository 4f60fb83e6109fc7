// Stand-in for io.realm.RealmResults under the name some callers use; RealmResults extends it.
package unnamed;

import io.realm.OrderedRealmCollection;

import java.util.AbstractList;

/**
 * Stand-in for io.realm.RealmResults under the name some callers use; RealmResults extends it.
 */
public abstract class LanguageList<E> extends AbstractList<E> implements OrderedRealmCollection<E> {

    /**
     * Always true; Realm's turns false once closed.
     */
    @Override
    public boolean isValid() {
        return true;
    }

    /** Only the generated proxies call it, and only Realm's native core drives them. */
    public static <T extends RealmModel> LanguageList<T> createBacklinkResults(BaseRealm realm, Row row, Class<T> srcTableType, String srcFieldName) {
        throw new UnsupportedOperationException("Realm native core");
    }
}
