/*
 * Lists Address entries as rows, each bound to an AddressItemViewModel; selection and deletion are
 * forwarded to the hosting activity.
 */
package unnamed;

import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.cynenix.mrshop.base.view.BaseActivity;

import java.util.ArrayList;

public class ProductListAdapter
		extends RecyclerView.Adapter<ProductListAdapter.ViewHolder>
		implements AddressItemViewModel.AddressItemListener {
	private final ArrayList<Address> items = new ArrayList<>();
	private final BaseActivity context;

	public ProductListAdapter(BaseActivity context) {
		this.context = context;
	}

	@Override
	public int getItemCount() {
		return items.size();
	}

	@Override
	public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
		View itemView = LayoutInflater.from(parent.getContext())
				.inflate(R.layout.item_address, parent, false);
		return new ViewHolder(itemView);
	}

	@Override
	public void onBindViewHolder(ViewHolder holder, int position) {
		Address item = items.get(position);
		holder.getBinding()
				.setViewModel(new AddressItemViewModel(context, item, position == 0, false, this));
		holder.getBinding().executePendingBindings();
	}

	/**
	 * Appends the address and notifies a single insertion at the new last index.
	 */
	public void addItem(Address item) {
		items.add(item);
		notifyItemInserted(items.size() - 1);
	}

	public void clearItems() {
		items.clear();
		notifyDataSetChanged();
	}

	/**
	 * The context must implement AddressActionListener, or this cast throws ClassCastException.
	 * The selected flag is not passed on.
	 */
	@Override
	public void onAddressSelected(Address item, boolean selected) {
		((AddressActionListener) context).onAddressSelected(item);
	}

	/**
	 * Deletion goes to the same activity listener and likewise relies on the context implementing
	 * AddressActionListener.
	 */
	@Override
	public void onAddressDelete(Address item) {
		((AddressActionListener) context).onAddressDeleted(item);
	}

	public class ViewHolder extends  RecyclerView.ViewHolder {
		private TextRowBinding binding;

		ViewHolder(View itemView) {
			super(itemView);
			binding = BindingUtil.bind(itemView);
		}

		TextRowBinding getBinding() {
			return binding;
		}

	}
}
