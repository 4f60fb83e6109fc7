// Stand-in for io.realm.RealmResults (see the class comment).
package unnamed;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for io.realm.RealmResults: the live result of a query over the in-memory store. It is
 * run again whenever the store has changed since it was last read.
 */
public class RealmResults<E extends RealmModel> extends LanguageList<E> {
    private final RealmQuery<E> query;
    private List<E> rows;
    private int version = -1;

    RealmResults(RealmQuery<E> query) {
        this.query = query;
    }

    private List<E> rows() {
        if (version != query.realm().version) {
            rows = query.run();
            version = query.realm().version;
        }
        return rows;
    }

    @Override
    public E get(int index) {
        return rows().get(index);
    }

    @Override
    public int size() {
        return rows().size();
    }

    /**
     * Unlike Realm, which throws outside a write transaction, this stub never checks for one.
     */
    public boolean deleteAllFromRealm() {
        List<E> items = new ArrayList<E>(rows());
        for (E item : items) {
            ((RealmObject) item).deleteFromRealm();
        }
        return !items.isEmpty();
    }

    /** Sets the field on every object. */
    public void setBoolean(String fieldName, boolean value) {
        for (E item : rows()) {
            Field f = Realm.field(item.getClass(), fieldName);
            try {
                f.setBoolean(item, value);
            } catch (IllegalAccessException e) {
                throw new IllegalStateException(e);
            }
        }
        query.realm().version++;
    }
}
