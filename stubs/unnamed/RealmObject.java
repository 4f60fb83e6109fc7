// Stand-in for io.realm.RealmObject (see the class comment).
package unnamed;

/**
 * Stand-in for io.realm.RealmObject: base of the models. A stored model instance is the managed
 * object; it knows the in-memory store (Realm) holding it and whether it has been deleted.
 */
public abstract class RealmObject implements RealmModel {
    transient Realm storeRealm;
    transient boolean removed;

    public void deleteFromRealm() {
        // An unmanaged object is ignored here; Realm throws IllegalArgumentException.
        if (storeRealm != null) {
            storeRealm.remove(this);
        }
    }

    public boolean isValid() {
        return !removed;
    }

    public static <E extends RealmModel> boolean isValid(E object) {
        return !(object instanceof RealmObject) || ((RealmObject) object).isValid();
    }

    public static <E extends RealmModel> boolean isManaged(E object) {
        return object instanceof RealmObject && ((RealmObject) object).storeRealm != null;
    }
}
