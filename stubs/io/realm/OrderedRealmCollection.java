// Stand-in for io.realm.OrderedRealmCollection: a list the store hands out.
package io.realm;

import java.util.List;

/**
 * Stand-in for io.realm.OrderedRealmCollection: a list the store hands out.
 */
public interface OrderedRealmCollection<E> extends List<E> {
    boolean isValid();
}
