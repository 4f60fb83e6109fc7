/*
 * Base RecyclerView adapter that keeps items in an ArrayList and tells the view about inserts.
 * Subclasses supply the view holders and the binding, as ActionListAdapter does.
 */
package unnamed;

import android.support.v7.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

public abstract class ItemListAdapter<T> extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    protected final ArrayList<T> items = new ArrayList<>();

    @Override
    public int getItemCount() {
        return items.size();
    }

    public void addItem(T item) {
        items.add(item);
        notifyItemInserted(items.size() - 1);
    }

    public T getItem(int position) {
        // A position past the end returns null instead of throwing; a negative position still
        // throws.
        if (items.size() > position) {
            return items.get(position);
        } else {
            return null;
        }
    }

    public void addItems(List<T> mItems, int start) {
        items.addAll(start, mItems);
        notifyDataSetChanged();
    }
}
