// Stand-in for io.realm.internal.Row (see the class comment).
package unnamed;

import io.realm.RealmFieldType;
import io.realm.internal.OsList;
import io.realm.internal.Table;

/**
 * Stand-in for io.realm.internal.Row (compile-only: the generated proxies read and write through
 * it; only Realm's native core provides one). Obfuscated and plain names as the proxies call them.
 */
public interface Row {
    Table b();

    Table getTable();

    long c();

    long getIndex();

    long g(long columnKey);

    long getLong(long columnKey);

    String l(long columnKey);

    String getString(long columnKey);

    boolean h(long columnKey);

    boolean getBoolean(long columnKey);

    double j(long columnKey);

    long n(long columnKey);

    boolean a(long columnKey);

    boolean b(long columnKey);

    OsList d(long columnKey);

    OsList getModelList(long columnKey);

    OsList a(long columnKey, RealmFieldType type);

    void a(long columnKey, long value);

    void setLong(long columnKey, long value);

    void a(long columnKey, String value);

    void setString(long columnKey, String value);

    void a(long columnKey, boolean value);

    void c(long columnKey);

    void setNull(long columnKey);

    void b(long columnKey, long value);

    void o(long columnKey);

    boolean e();
}
