// Stand-in for io.realm.RealmList (see the class comment).
package unnamed;

import io.realm.internal.OsList;

import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for io.realm.RealmList: a plain list. A list held by a stored model is that model's
 * managed list; the store swaps its elements for the stored instances on every save.
 */
public class RealmList<E> extends ArrayList<E> implements ProductCollection<E> {

    public RealmList() {
    }

    /** Managed-list constructor of the generated proxies; only Realm's native core calls them. */
    public RealmList(Class<E> clazz, OsList list, BaseRealm realm) {
        throw new UnsupportedOperationException("Realm native core");
    }

    @Override
    public boolean isValid() {
        return true;
    }

    /**
     * Always false, even when a stored model holds it.
     */
    public boolean isManaged() {
        return false;
    }

    public boolean deleteAllFromRealm() {
        List<E> items = new ArrayList<E>(this);
        clear();
        for (E item : items) {
            if (item instanceof RealmObject) {
                ((RealmObject) item).deleteFromRealm();
            }
        }
        return !items.isEmpty();
    }
}
