// Stand-in for io.realm.RealmRecyclerViewAdapter (see the class comment).
package unnamed;

import android.support.v7.widget.RecyclerView;

import io.realm.OrderedRealmCollection;

/**
 * Stand-in for io.realm.RealmRecyclerViewAdapter (realm-android-adapters): a RecyclerView adapter
 * over a list handed out by the store. With autoUpdate it redraws after each transaction of the
 * store while it is attached to a RecyclerView.
 */
public abstract class RealmCollectionAdapter<T, VH extends RecyclerView.ViewHolder> extends RecyclerView.Adapter<VH> {
    private OrderedRealmCollection<T> data;
    private final boolean autoUpdate;
    private final Runnable changeListener = this::notifyDataSetChanged;

    public RealmCollectionAdapter(OrderedRealmCollection<T> data, boolean autoUpdate) {
        this(data, autoUpdate, true);
    }

    /**
     * updateOnModification is ignored: with autoUpdate on, every transaction redraws.
     */
    public RealmCollectionAdapter(OrderedRealmCollection<T> data, boolean autoUpdate, boolean updateOnModification) {
        this.data = data;
        this.autoUpdate = autoUpdate;
    }

    @Override
    public void onAttachedToRecyclerView(RecyclerView recyclerView) {
        super.onAttachedToRecyclerView(recyclerView);
        if (autoUpdate) {
            Realm.addChangeListener(changeListener);
        }
    }

    @Override
    public void onDetachedFromRecyclerView(RecyclerView recyclerView) {
        super.onDetachedFromRecyclerView(recyclerView);
        Realm.removeChangeListener(changeListener);
    }

    public OrderedRealmCollection<T> getData() {
        return data;
    }

    public void updateData(OrderedRealmCollection<T> data) {
        this.data = data;
        notifyDataSetChanged();
    }

    public T getItem(int index) {
        return data != null && data.isValid() ? data.get(index) : null;
    }

    @Override
    public int getItemCount() {
        return data != null && data.isValid() ? data.size() : 0;
    }
}
