// Stand-in for io.realm.RealmRecyclerViewAdapter as the code uses it raw.
package unnamed;

import io.realm.OrderedRealmCollection;

/**
 * Stand-in for io.realm.RealmRecyclerViewAdapter as the code uses it raw.
 */
@SuppressWarnings("rawtypes")
public abstract class RealmListAdapter extends RealmCollectionAdapter {

    public RealmListAdapter(OrderedRealmCollection data, boolean autoUpdate) {
        super(data, autoUpdate);
    }

    public RealmListAdapter(OrderedRealmCollection data, boolean autoUpdate, boolean updateOnModification) {
        super(data, autoUpdate, updateOnModification);
    }
}
