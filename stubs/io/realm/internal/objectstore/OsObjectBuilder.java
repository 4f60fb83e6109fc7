// Stand-in for io.realm.internal.objectstore.OsObjectBuilder (see the class comment).
package io.realm.internal.objectstore;

import io.realm.internal.Table;

import java.util.Set;

import unnamed.ImportFlag;
import unnamed.RealmList;
import unnamed.RealmModel;
import unnamed.Row;

/**
 * Stand-in for io.realm.internal.objectstore.OsObjectBuilder (compile-only: the generated proxies
 * fill rows with it; only Realm's native core runs it).
 */
public class OsObjectBuilder {

    /**
     * Always throws here, whereas Realm's constructor creates a native object builder.
     */
    public OsObjectBuilder(Table table, long maxColumnIndex, Set<ImportFlag> flags) {
        throw new UnsupportedOperationException("Realm native core");
    }

    public void a(long columnKey, Integer value) {
    }

    public void a(long columnKey, Long value) {
    }

    public void a(long columnKey, String value) {
    }

    public void a(long columnKey, Boolean value) {
    }

    public void a(long columnKey, Double value) {
    }

    public void a(long columnKey) {
    }

    public void a(long columnKey, RealmModel value) {
    }

    public <T extends RealmModel> void a(long columnKey, RealmList<T> list) {
    }

    public void b(long columnKey, RealmList<String> list) {
    }

    public void c(long columnKey, RealmList<Integer> list) {
    }

    public Row b() {
        throw new UnsupportedOperationException("Realm native core");
    }

    public void a() {
    }
}
