// Stand-in for io.realm.OrderedRealmCollection: a list the store hands out; a() is isValid().
package io.realm;

import java.util.List;

/**
 * Stand-in for io.realm.OrderedRealmCollection: a list the store hands out; a() is isValid().
 */
public interface OrderedRealmCollection<E> extends List<E> {
    boolean a();
}
