/*
 * Works like ItemListAdapter, but a null item marks a loading row at the end. addLoadingItem
 * appends that row, and removeLoadingItem and addItems drop it. getItemViewType reports 2 for the
 * loading row and 1 for real items.
 */
package unnamed;

import android.support.v7.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

public abstract class LoadMoreListAdapter<T> extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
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
        if (items.size() > position) {
            return items.get(position);
        } else {
            return null;
        }
    }

    public void removeItem(int position) {
        items.remove(position);
        notifyItemRemoved(position);
    }

    public void addLoadingItem() {
        addItem(null);
    }

    public void removeLoadingItem() {
        if (items.size() > 0 && items.get(items.size() - 1) == null) {
            removeItem(items.size() - 1);
        }
    }

    public void addItems(List<T> mItems, int start) {
        // Dropping the trailing placeholder moves start back by one. For example, with 10 items
        // plus the loader, addItems(page, 11) inserts at 10, where the loader was.
        if (items.size() > 0 && items.get(items.size() - 1) == null) {
            items.remove(items.size() - 1);
            start--;
        }

        items.addAll(start, mItems);
        notifyDataSetChanged();
    }

    @Override
    public int getItemViewType(int position) {
        if (items.get(position) != null) {
            return 1;
        } else {
            return 2;
        }
    }

    /**
     * Returns the backing list itself, so changes made through it are not announced to the view.
     */
    public ArrayList<T> getItems() {
        return items;
    }

    public void clear() {
        items.clear();
        notifyDataSetChanged();
    }
}
