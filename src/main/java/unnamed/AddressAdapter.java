/*
 * Shows addresses in a list by binding each row to an AddressItemViewModel through a data-binding
 * holder, and turns a row's selection into navigation. The adapter itself is the listener handed
 * to every view model, so row events come back to onAddressSelected and onAddressDelete.
 */
package unnamed;

import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

/**
 * Address adapter
 */

public class AddressAdapter extends ItemListAdapter<Address> implements AddressItemViewModel.AddressItemListener {

    private com.cynenix.mrshop.base.view.BaseActivity context;

    public AddressAdapter(com.cynenix.mrshop.base.view.BaseActivity context) {
        this.context = context;
    }

    public AddressHolder createHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_address, parent, false);
        return new AddressHolder(view);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        AddressHolder addressHolder = (AddressHolder) holder;

        Address address = items.get(position);
        TextRowBinding binding = addressHolder.getBinding();
        // Only the row at position 0 gets true as the third argument, so the first address in
        // items is set apart from the rest. A fresh view model is built on every bind.
        AddressItemViewModel viewModel = new AddressItemViewModel(context, address, position == 0, true, this);
        binding.setViewModel(viewModel);
        addressHolder.getBinding().executePendingBindings();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return createHolder(parent, viewType);
    }

    @Override
    public void onAddressSelected(Address address, boolean delivery) {
        // The delivery flag goes in as the first argument and its negation as the second, so
        // exactly one of the two is true.
        context.getNavigator().openAddresses(delivery, !delivery);
    }

    @Override
    public void onAddressDelete(Address address) {

    }

    class AddressHolder extends RecyclerView.ViewHolder {

        private TextRowBinding binding;

        AddressHolder(View itemView) {
            super(itemView);
            binding = BindingUtil.bind(itemView);
        }

        TextRowBinding getBinding() { return binding; }
    }
}
