// Stand-in for io.realm.BaseRealm (see the class comment).
package unnamed;

import java.util.List;

/**
 * Stand-in for io.realm.BaseRealm and its object context (named `a`, `RealmObjectContext` and
 * `ObjectContext`), compile-only: the generated proxies call these members, and only Realm's
 * native core drives the proxies.
 */
public abstract class BaseRealm {
    /**
     * get() gives null here until something sets it, unlike Realm, whose thread-local creates a
     * new object context for each thread on its first get.
     */
    public static final ThreadLocal<ObjectContext> objectContext = new ThreadLocal<ObjectContext>();

    public long a = Thread.currentThread().getId();
    public long threadId = a;

    public void e() {
    }

    /**
     * Empty here, so it never throws; Realm's checkIfValid throws IllegalStateException on a
     * closed Realm or on the wrong thread.
     */
    public void checkIfValid() {
    }

    public String g() {
        return getPath();
    }

    public String getPath() {
        throw new UnsupportedOperationException("Realm native core");
    }

    public RealmSchema k() {
        throw new UnsupportedOperationException("Realm native core");
    }

    public RealmSchema getSchema() {
        return k();
    }

    <E extends RealmModel> E a(Class<E> clazz, long rowIndex, boolean acceptDefaultValue, List<String> excludeFields) {
        throw new UnsupportedOperationException("Realm native core");
    }

    public static class a {
        private BaseRealm realm;
        private Row row;
        private ColumnInfo columnInfo;
        private boolean acceptDefaultValue;
        private List<String> excludeFields;

        public void a(BaseRealm realm, Row row, ColumnInfo columnInfo, boolean acceptDefaultValue, List<String> excludeFields) {
            this.realm = realm;
            this.row = row;
            this.columnInfo = columnInfo;
            this.acceptDefaultValue = acceptDefaultValue;
            this.excludeFields = excludeFields;
        }

        public BaseRealm a() {
            return realm;
        }

        public Row b() {
            return row;
        }

        public ColumnInfo c() {
            return columnInfo;
        }

        public boolean d() {
            return acceptDefaultValue;
        }

        public List<String> e() {
            return excludeFields;
        }

        public void f() {
            a(null, null, null, false, null);
        }

        public void set(BaseRealm realm, Row row, ColumnInfo columnInfo, boolean acceptDefaultValue, List<String> excludeFields) {
            a(realm, row, columnInfo, acceptDefaultValue, excludeFields);
        }

        public BaseRealm getRealm() {
            return a();
        }

        public Row getRow() {
            return b();
        }

        public ColumnInfo getColumnInfo() {
            return c();
        }

        public boolean getAcceptDefaultValue() {
            return d();
        }

        public List<String> getExcludeFields() {
            return e();
        }

        public void clear() {
            f();
        }
    }

    public static class RealmObjectContext extends a {
    }

    public static class ObjectContext extends RealmObjectContext {
    }
}
