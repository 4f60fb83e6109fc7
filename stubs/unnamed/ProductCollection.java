// Stand-in: a name the code gives io.realm.RealmList.
package unnamed;

/**
 * Stand-in: a name the code gives io.realm.RealmList.
 */
public interface ProductCollection<E> extends ModelList<E> {
}
