// Stand-in for io.realm.internal.ColumnInfo (see the class comment).
package unnamed;

import io.realm.internal.OsObjectSchemaInfo;
import io.realm.internal.OsSchemaInfo;

/**
 * Stand-in for io.realm.internal.ColumnInfo (compile-only: the generated proxies keep their column
 * keys in subclasses; only Realm's native core supplies the keys).
 */
public abstract class ColumnInfo {

    protected ColumnInfo(int mapSize) {
    }

    protected final long a(String javaName, String internalName, OsObjectSchemaInfo schemaInfo) {
        throw new UnsupportedOperationException("Realm native core");
    }

    protected final long addColumnDetails(String javaName, String internalName, OsObjectSchemaInfo schemaInfo) {
        return a(javaName, internalName, schemaInfo);
    }

    protected final void a(OsSchemaInfo schemaInfo, String javaName, String sourceClass, String sourceField) {
        throw new UnsupportedOperationException("Realm native core");
    }

    protected void a(ColumnInfo src, ColumnInfo dst) {
    }

    protected void copy(ColumnInfo src, ColumnInfo dst) {
    }

    protected void copyColumnInfoFrom(ColumnInfo src, ColumnInfo dst) {
    }
}
