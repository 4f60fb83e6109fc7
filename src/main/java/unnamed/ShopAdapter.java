/*
 * Shows categories from a Realm collection as image tiles, each bound to a CategoryItemViewModel
 * that reports clicks to this adapter. onCategoryClicked hands the category straight to the
 * ItemClickListener given at construction.
 */
package unnamed;

import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import io.realm.OrderedRealmCollection;

public class ShopAdapter extends RealmListAdapter implements CategoryItemViewModel.CategoryClickListener {

    public interface ItemClickListener {
        void onItemClicked(Category category);
    }

    private final com.cynenix.mrshop.base.view.BaseActivity context;
    private final ItemClickListener listener;

    public ShopAdapter(com.cynenix.mrshop.base.view.BaseActivity context, ItemClickListener listener,
                       OrderedRealmCollection<Category> data) {

        super(data, true, true);
        this.context = context;
        this.listener = listener;
    }

    public ShopHolder createHolder(ViewGroup parent, int viewType) {
        // Inflates from the activity held by the adapter rather than from the parent's context.
        View view = LayoutInflater.from(context).inflate(R.layout.item_subcategory, parent, false);
        return new ShopHolder(view);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        bindHolder((ShopHolder) holder, position);
    }

    public void bindHolder(ShopHolder holder, int position) {

        // A null collection or a null category leaves the row unbound.
        if (getData() == null) return;
        Category category = (Category) getData().get(position);
        if (category != null) {

            holder.getBinding().setViewModel(new CategoryItemViewModel(this, category));
            holder.getBinding().executePendingBindings();
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return createHolder(parent, viewType);
    }

    @Override
    public void onCategoryClicked(Category category) {
        // The category is passed through unchanged; the listener decides what a click does.
        listener.onItemClicked(category);
    }

    class ShopHolder extends RecyclerView.ViewHolder {

        private AbstractImageTileBinding binding;

        ShopHolder(View itemView) {
            super(itemView);
            binding = BindingUtil.bind(itemView);
        }

        AbstractImageTileBinding getBinding() { return binding; }
    }
}
