/*
 * Binds FilterGroups from a Realm collection to item_facet rows. Each row gets a FacetViewModel
 * built from the activity and a copy of the group.
 */
package unnamed;

import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.cynenix.mrshop.base.view.BaseActivity;

import io.realm.OrderedRealmCollection;

public class OrderAdapter2 extends RealmCollectionAdapter<FilterGroup, OrderAdapter2.OrderViewHolder> {
    private BaseActivity activity;

    public OrderAdapter2(BaseActivity activity, OrderedRealmCollection<FilterGroup> data, boolean autoUpdate) {
        super(data, autoUpdate);
        this.activity = activity;
    }

    @Override
    public OrderViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_facet, parent, false);
        return new OrderViewHolder(view);
    }

    @Override
    public void onBindViewHolder(OrderViewHolder holder, int position) {
        // Without data the row is left unbound.
        if(getData() == null) return;

        FilterGroup filterGroup = getData().get(position);
        if (filterGroup != null) {
            // The view model receives what copy() returns, not the collection element itself.
            filterGroup = filterGroup.copy();

            // A new view model is made on every bind, so no row state is carried over from an
            // earlier bind.
            holder.getBinding().setModel(new FacetViewModel(activity, filterGroup));
            holder.getBinding().executePendingBindings();
        }
    }

    class OrderViewHolder extends RecyclerView.ViewHolder {
        private OrderLineBinding binding;

        OrderViewHolder(View itemView) {
            super(itemView);
            binding = BindingUtil.bind(itemView);
        }

        OrderLineBinding getBinding() {
            return binding;
        }
    }
}
