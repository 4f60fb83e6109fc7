// Stand-in for io.realm.internal.OsSchemaInfo (see the class comment).
package io.realm.internal;

/**
 * Stand-in for io.realm.internal.OsSchemaInfo (compile-only: the generated proxies name it; only
 * Realm's native core provides one).
 */
public abstract class OsSchemaInfo {
    public abstract OsObjectSchemaInfo a(String className);
}
