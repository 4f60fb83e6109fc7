/*
 * Triggers paging when a RecyclerView scrolls near its end. When no page is pending and the end is
 * in view, it calls onLoadMore and appends a null loading row to the adapter. loading stays true
 * until the item count grows past previousTotal. setLimitReached(true) stops all checks.
 */
package unnamed;

import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;

public abstract class EndlessScrollListener extends RecyclerView.OnScrollListener {

    private boolean loading = true;
    private int previousTotal = 0;
    private LoadMoreListAdapter adapter;
    private LinearLayoutManager layoutManager;
    private boolean limitReached = false;

    public EndlessScrollListener(LoadMoreListAdapter adapter, LinearLayoutManager layoutManager) {
        this.adapter = adapter;
        this.layoutManager = layoutManager;
    }

    public abstract void onLoadMore();

    public void setPreviousTotal(int previousTotal) {
        this.previousTotal = previousTotal;
    }

    @Override
    public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
        super.onScrolled(recyclerView, dx, dy);

        if (limitReached) return;

        int visibleItemCount = recyclerView.getChildCount();
        int totalItemCount = layoutManager.getItemCount();
        int firstVisibleItem = layoutManager.findFirstVisibleItemPosition();

        // A count above previousTotal means the requested page has arrived, so loading is released
        // and the new total is recorded.
        if (loading && totalItemCount > previousTotal) {
            loading = false;
            previousTotal = totalItemCount;
        }

        // Example: with 20 items and 5 visible, this fires once position 15 is the first visible
        // item.
        if (!loading && (totalItemCount - visibleItemCount) <= (firstVisibleItem)) {
            Log.i("...", "end called");
            // A trailing null means a loading row already exists, so no second request is made,
            // though loading is still set.
            if (adapter.getItemCount() > 0 && adapter.getItem(adapter.getItemCount() - 1) != null) {
                onLoadMore();
                adapter.addLoadingItem();
                Log.d("aggiunta", "progress");
            }
            loading = true;
        }
    }

    public void setLimitReached(boolean limitReached) {
        this.limitReached = limitReached;
    }
}
