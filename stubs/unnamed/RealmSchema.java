// Stand-in for io.realm.RealmSchema (see the class comment).
package unnamed;

/**
 * Stand-in for io.realm.RealmSchema (compile-only: the generated proxies fetch column info from it;
 * only Realm's native core provides one).
 */
public abstract class RealmSchema {
    public abstract ColumnInfo c(Class<? extends RealmModel> clazz);

    public abstract ColumnInfo getColumnInfo(Class<? extends RealmModel> clazz);
}
