// Stand-in for io.realm.RealmQuery (see the class comment).
package unnamed;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

/**
 * Stand-in for io.realm.RealmQuery (the code never names the type): filters the stored objects of
 * one class by field values and sorts them by one field.
 */
public class RealmQuery<E extends RealmModel> {
    /**
     * In this stub the query runs in Java over the objects the in-memory store holds, reading
     * model fields by reflection each time it runs, whereas Realm evaluates queries in its native
     * core.
     */
    private final Realm realm;
    private final Class<E> clazz;
    private final List<Object[]> conditions = new ArrayList<Object[]>();
    private String sortField;

    RealmQuery(Realm realm, Class<E> clazz) {
        this.realm = realm;
        this.clazz = clazz;
    }

    public RealmQuery<E> equalTo(String field, Integer value) {
        conditions.add(new Object[]{field, value});
        return this;
    }

    public RealmQuery<E> equalTo(String field, String value) {
        conditions.add(new Object[]{field, value});
        return this;
    }

    public RealmQuery<E> equalTo(String field, Boolean value) {
        conditions.add(new Object[]{field, value});
        return this;
    }

    /**
     * Any field type is accepted here, whereas Realm's isNotEmpty allows only string, binary and
     * list fields and rejects the rest.
     */
    public RealmQuery<E> isNotEmpty(String field) {
        conditions.add(new Object[]{field});
        return this;
    }

    /** Ascending. */
    public RealmQuery<E> sort(String field) {
        sortField = field;
        return this;
    }

    /** A live result that follows later writes. */
    public RealmResults<E> findAll() {
        return new RealmResults<E>(this);
    }

    public E findFirst() {
        List<E> found = run();
        return found.isEmpty() ? null : found.get(0);
    }

    Realm realm() {
        return realm;
    }

    List<E> run() {
        List<E> found = new ArrayList<E>();
        for (E object : realm.all(clazz)) {
            if (matches(object)) {
                found.add(object);
            }
        }
        if (sortField != null) {
            Collections.sort(found, new Comparator<E>() {
                @Override
                @SuppressWarnings("unchecked")
                public int compare(E x, E y) {
                    Comparable<Object> a = (Comparable<Object>) value(x, sortField);
                    Object b = value(y, sortField);
                    return a == null ? (b == null ? 0 : -1) : b == null ? 1 : a.compareTo(b);
                }
            });
        }
        return found;
    }

    private boolean matches(E object) {
        for (Object[] c : conditions) {
            Object v = value(object, (String) c[0]);
            if (c.length == 1) {
                if (v == null || "".equals(v) || (v instanceof Collection && ((Collection<?>) v).isEmpty())) {
                    return false;
                }
            } else if (v instanceof Number && c[1] instanceof Number) {
                if (((Number) v).longValue() != ((Number) c[1]).longValue()) {
                    return false;
                }
            } else if (v == null ? c[1] != null : !v.equals(c[1])) {
                return false;
            }
        }
        return true;
    }

    static Object value(Object object, String name) {
        Field f = Realm.field(object.getClass(), name);
        if (f == null) {
            throw new IllegalArgumentException("No field " + name + " in " + object.getClass().getSimpleName());
        }
        try {
            return f.get(object);
        } catch (IllegalAccessException e) {
            throw new IllegalStateException(e);
        }
    }
}
