// Stand-in: a name the code gives io.realm.RealmList (seen as an OrderedRealmCollection).
package unnamed;

import io.realm.OrderedRealmCollection;

/**
 * Stand-in: a name the code gives io.realm.RealmList (seen as an OrderedRealmCollection).
 */
public interface ModelList<E> extends OrderedRealmCollection<E> {
}
