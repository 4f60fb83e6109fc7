// Stand-in for io.realm.RealmModel: marks the classes the in-memory store (Realm) can hold.
package unnamed;

/**
 * Stand-in for io.realm.RealmModel: marks the classes the in-memory store (Realm) can hold.
 */
public interface RealmModel {
}
