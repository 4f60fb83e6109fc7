// Stand-in for io.realm.Realm (see the class comment).
package unnamed;

import android.os.Handler;
import android.os.Looper;

import io.realm.internal.Table;

import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.HashMap;
import java.util.IdentityHashMap;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * Stand-in for io.realm.Realm: an in-memory object store. The stored model instances are the
 * managed objects, one per primary key and class, kept in insertion order. Transactions run
 * synchronously on the calling thread. A save copies the given object's fields onto the stored
 * instance (upsert by primary key) and saves linked objects and lists the same way.
 */
public class Realm extends BaseRealm {

    public interface Transaction {
        void execute(Realm realm);

        interface OnSuccess {
            void onSuccess();
        }

        interface OnError {
            void onError(Throwable error);
        }
    }

    /** Primary-key fields, in the order they are looked for on a model. */
    private static final String[] KEYS = {"uid", "uuid", "id", "idLang", "idImage", "idCartRule"};
    /** Models without a primary key: the id of a product's attribute group or feature recurs in other products. */
    private static final List<Class<?>> UNKEYED = Arrays.<Class<?>>asList(AttributeGroup.class, ProductFeature.class);
    private static final Map<Class<?>, List<Field>> FIELDS = new HashMap<Class<?>, List<Field>>();

    private final Map<Class<?>, LinkedHashMap<Object, RealmModel>> tables =
            new HashMap<Class<?>, LinkedHashMap<Object, RealmModel>>();
    int version;

    /** Change listeners (auto-updating adapters), run on the main looper after each transaction. */
    private static final List<Runnable> CHANGE_LISTENERS = new CopyOnWriteArrayList<Runnable>();

    {
        // One store at a time: a new store starts without the listeners of the last one
        CHANGE_LISTENERS.clear();
    }

    static void addChangeListener(Runnable listener) {
        CHANGE_LISTENERS.add(listener);
    }

    static void removeChangeListener(Runnable listener) {
        CHANGE_LISTENERS.remove(listener);
    }

    public void executeTransaction(Transaction transaction) {
        // Writes made before a throw stay in the store, where Realm rolls them back; the listeners
        // still run.
        try {
            transaction.execute(this);
        } finally {
            version++;
            Handler handler = new Handler(Looper.getMainLooper());
            for (Runnable listener : CHANGE_LISTENERS) {
                handler.post(listener);
            }
        }
    }

    /** Runs the transaction at once, on the calling thread. */
    public void executeTransactionAsync(Transaction transaction, Transaction.OnSuccess onSuccess, Transaction.OnError onError) {
        try {
            executeTransaction(transaction);
        } catch (RuntimeException e) {
            if (onError != null) {
                onError.onError(e);
            }
            return;
        }
        if (onSuccess != null) {
            onSuccess.onSuccess();
        }
    }

    public <E extends RealmModel> RealmQuery<E> where(Class<E> clazz) {
        return new RealmQuery<E>(this, clazz);
    }

    public <E extends RealmModel> E copyToRealmOrUpdate(E object, ImportFlag... flags) {
        // No write transaction is needed here, unlike Realm. A null object gives null, where Realm
        // throws IllegalArgumentException. A class without a primary key gets a new stored object
        // on each call, where Realm throws IllegalArgumentException.
        E saved = save(object, new IdentityHashMap<Object, Object>());
        version++;
        return saved;
    }

    public <E extends RealmModel> E copyToRealm(E object, ImportFlag... flags) {
        // An existing primary key is updated here, where Realm throws
        // RealmPrimaryKeyConstraintException.
        return copyToRealmOrUpdate(object, flags);
    }

    /** Only the generated proxies call it, and only Realm's native core drives them. */
    public Table getTable(Class<? extends RealmModel> clazz) {
        throw new UnsupportedOperationException("Realm native core");
    }

    /** The stored objects of a class, in insertion order. */
    <E> List<E> all(Class<E> clazz) {
        List<E> list = new ArrayList<E>();
        for (Map.Entry<Class<?>, LinkedHashMap<Object, RealmModel>> e : tables.entrySet()) {
            if (clazz.isAssignableFrom(e.getKey())) {
                for (RealmModel m : e.getValue().values()) {
                    list.add(clazz.cast(m));
                }
            }
        }
        return list;
    }

    @SuppressWarnings("unchecked")
    private <E> E save(E object, IdentityHashMap<Object, Object> done) {
        if (object == null || done.containsKey(object)) {
            return (E) done.get(object);
        }
        try {
            Class<?> clazz = object.getClass();
            LinkedHashMap<Object, RealmModel> table = tables.get(clazz);
            if (table == null) {
                table = new LinkedHashMap<Object, RealmModel>();
                tables.put(clazz, table);
            }
            Field keyField = keyField(clazz);
            Object key = keyField == null ? null : keyField.get(object);
            RealmModel target = key == null ? null : table.get(key);
            if (target == null && object instanceof RealmObject && ((RealmObject) object).storeRealm == this
                    && !((RealmObject) object).removed) {
                target = (RealmModel) object;
            }
            if (target == null) {
                java.lang.reflect.Constructor<?> c = clazz.getDeclaredConstructor();
                c.setAccessible(true);
                target = (RealmModel) c.newInstance();
                ((RealmObject) target).storeRealm = this;
                table.put(key != null ? key : new Object(), target);
            }
            done.put(object, target);
            for (Field f : fields(clazz)) {
                Object value = f.get(object);
                if (value instanceof RealmModel) {
                    f.set(target, save(value, done));
                } else if (value instanceof Collection) {
                    List<Object> items = new ArrayList<Object>();
                    for (Object item : (Collection<?>) value) {
                        items.add(item instanceof RealmModel ? save(item, done) : item);
                    }
                    Collection<Object> list = (Collection<Object>) f.get(target);
                    if (list == null) {
                        list = (Collection<Object>) value.getClass().newInstance();
                        f.set(target, list);
                    }
                    list.clear();
                    list.addAll(items);
                } else if (value == null && f.get(target) instanceof Collection) {
                    ((Collection<?>) f.get(target)).clear();
                } else {
                    f.set(target, value);
                }
            }
            return (E) target;
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }

    /** Removes an object from the store and from every stored link and list that holds it. */
    void remove(RealmObject object) {
        if (object.removed || object.storeRealm != this) {
            return;
        }
        for (Iterator<RealmModel> rows = tables.get(object.getClass()).values().iterator(); rows.hasNext(); ) {
            if (rows.next() == object) {
                rows.remove();
            }
        }
        object.removed = true;
        version++;
        try {
            for (LinkedHashMap<Object, RealmModel> t : tables.values()) {
                for (RealmModel m : t.values()) {
                    for (Field f : fields(m.getClass())) {
                        Object value = f.get(m);
                        if (value == object) {
                            f.set(m, null);
                        } else if (value instanceof Collection) {
                            for (Iterator<?> it = ((Collection<?>) value).iterator(); it.hasNext(); ) {
                                if (it.next() == object) {
                                    it.remove();
                                }
                            }
                        }
                    }
                }
            }
        } catch (IllegalAccessException e) {
            throw new IllegalStateException(e);
        }
    }

    static Field keyField(Class<?> clazz) {
        for (String name : UNKEYED.contains(clazz) ? new String[0] : KEYS) {
            Field f = field(clazz, name);
            if (f != null) {
                return f;
            }
        }
        return null;
    }

    /** The persisted fields of a model class: every non-static, non-transient field of its own classes. */
    static synchronized List<Field> fields(Class<?> clazz) {
        List<Field> list = FIELDS.get(clazz);
        if (list == null) {
            list = new ArrayList<Field>();
            for (Class<?> c = clazz; c != null && c != RealmObject.class && c != Object.class; c = c.getSuperclass()) {
                for (Field f : c.getDeclaredFields()) {
                    if ((f.getModifiers() & (Modifier.STATIC | Modifier.TRANSIENT)) == 0) {
                        f.setAccessible(true);
                        list.add(f);
                    }
                }
            }
            FIELDS.put(clazz, list);
        }
        return list;
    }

    static Field field(Class<?> clazz, String name) {
        for (Field f : fields(clazz)) {
            if (f.getName().equals(name)) {
                return f;
            }
        }
        return null;
    }
}
