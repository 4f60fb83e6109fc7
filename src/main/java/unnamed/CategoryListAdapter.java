/*
 * Shows categories in a RecyclerView. Each row binds a CategoryViewModel2 built from the
 * category's id, and that view model hands its horizontal subcategory adapter back to the
 * ViewHolder, which installs it in the row's nested list. Selections from a row or from its strip
 * come back through onCategorySelected and go to the listener as id, name and has-products flag.
 * Items are only appended one at a time or cleared all at once.
 */
package unnamed;

import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.cynenix.mrshop.base.view.BaseActivity;

import java.util.ArrayList;

public class CategoryListAdapter
		extends RecyclerView.Adapter<CategoryListAdapter.ViewHolder>
		implements CategoryViewModel2.CategoryListener {
	private final ArrayList<Category> items = new ArrayList<>();
	private final BaseActivity context;
	private final CategorySelectionListener listener;

	public CategoryListAdapter(BaseActivity context, CategorySelectionListener listener) {
		this.context = context;
		this.listener = listener;
	}

	@Override
	public int getItemCount() {
		return items.size();
	}

	@Override
	public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
		View itemView = LayoutInflater.from(parent.getContext())
				.inflate(R.layout.item_category, parent, false);
		return new ViewHolder(itemView);
	}

	@Override
	public void onBindViewHolder(final ViewHolder holder, int position) {
		Category item = items.get(position);
		if (item != null) {
			// A new view model is built on every bind, which reloads the category and its children
			// from storage.
			holder.getBinding()
					.setViewModel(new CategoryViewModel2(context, this, holder, item.getIdValue(),
							position == getItemCount() - 1));
			holder.getBinding().executePendingBindings();
		}
	}

	public void addItem(Category item) {
		items.add(item);
		// Notifies only the new last position, so rows already shown are not rebound.
		notifyItemInserted(items.size() - 1);
	}

	public void clearItems() {
		items.clear();
		notifyDataSetChanged();
	}

	@Override
	public void onCategorySelected(Category category) {
		// With a null listener, selections do nothing.
		if (listener != null) {
			listener.onCategoryClicked(category.getIdValue(), category.getNameValue(),
					category.isHasProductsFlag());
		}
	}

	@Override
	public void onCategoryMissing() {
	}

	public static class ViewHolder extends  RecyclerView.ViewHolder implements CategoryViewModel2.AdapterListener{

		private CartListBinding binding;

		ViewHolder(View item) {
			super(item);
			binding = BindingUtil.bind(item);
		}

		CartListBinding getBinding() {
			return binding;
		}

		@Override
		public void onAdapterReady(RealmListAdapter adapter) {
			// Each row's nested list scrolls horizontally. This runs from the CategoryViewModel2
			// constructor while the row is being bound.
			binding.itemList.setLayoutManager(new LinearLayoutManager(binding.getRoot()
					.getContext(), LinearLayoutManager.HORIZONTAL, false));
			binding.itemList.setHasFixedSize(true);
			binding.itemList.setAdapter(adapter);
		}
	}
}
