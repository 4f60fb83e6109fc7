/*
 * Binds FilterItems from a Realm collection to item_filter rows, each with a new
 * FilterItemViewModel that reports changes back to this adapter. A change creates a loading
 * dialog, which is kept in dialog until the PRODUCTS_UPDATE_FINISHED handler dismisses it. On
 * failure that handler also asks the activity to show its empty state. The adapter registers
 * itself with the Analytics instance as soon as it is built.
 */
package unnamed;

import android.app.ProgressDialog;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.cynenix.mrshop.filters.view.FiltersActivity;

import io.realm.OrderedRealmCollection;

public class FilterAdapter extends RealmCollectionAdapter<FilterItem, FilterAdapter.FilterViewHolder> implements FilterItemViewModel.FilterItemListener {
    private FiltersActivity activity;
    private ProgressDialog dialog;

    public FilterAdapter(FiltersActivity activity, OrderedRealmCollection<FilterItem> data, boolean autoUpdate) {
        super(data, autoUpdate);
        this.activity = activity;

        Analytics.getInstance().register(this);
    }

    @Override
    public FilterViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_filter, parent, false);
        return new FilterViewHolder(view);
    }

    @Override
    public void onBindViewHolder(FilterViewHolder holder, int position) {
        if(getData() == null) return;

        FilterItem filterItem = getData().get(position);
        // The view model is given this adapter as its FilterItemListener, so its onFilterChanged
        // calls land here.
        holder.getBinding().setModel(new FilterItemViewModel(activity, filterItem, this));
        holder.getBinding().executePendingBindings();

    }

    @Override
    public void onFilterChanged() {
        dialog = DialogFactory.createLoadingDialog(activity);
    }

    public void openFilters() {
        activity.openFilters(this);
    }

    @Subscribe(tags = @Tag("PRODUCTS_UPDATE_FINISHED"))
    public void onProductsUpdatedFinished(Boolean success) {
        DialogFactory.dismissSafely(dialog);

        // Only a false result shows the empty state; the dialog is dismissed in either case.
        if (!success) {
            activity.showEmptyState();
        }
    }

    class FilterViewHolder extends RecyclerView.ViewHolder {
        private FilterBinding binding;

        FilterViewHolder(View itemView) {
            super(itemView);
            binding = BindingUtil.bind(itemView);
        }

        FilterBinding getBinding() {
            return binding;
        }
    }
}
