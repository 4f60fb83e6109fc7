// Stand-in for io.realm.RealmFieldType (see the class comment).
package io.realm;

/**
 * Stand-in for io.realm.RealmFieldType (compile-only: named by the generated proxies, which only
 * Realm's native core drives).
 */
public enum RealmFieldType {
    INTEGER, BOOLEAN, STRING, DOUBLE, OBJECT, LIST, LINKING_OBJECTS, INTEGER_LIST, STRING_LIST
}
