/*
 * Lists CartRule2 vouchers from a Realm collection as item_voucher rows, each with a new
 * VoucherItemViewModel that reports back to this adapter. The code of a selected voucher is passed
 * straight to the VoucherClickListener given at construction, and that listener's owner decides
 * what happens next.
 */
package unnamed;

import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.cynenix.mrshop.base.view.BaseActivity;

import io.realm.OrderedRealmCollection;

public class VoucherAdapter extends RealmCollectionAdapter<CartRule2, VoucherAdapter.VoucherViewHolder>
        implements VoucherItemViewModel.VoucherListener {
    private final BaseActivity context;
    private final VoucherClickListener listener;

    public VoucherAdapter(BaseActivity context, VoucherClickListener listener, OrderedRealmCollection<CartRule2> data) {
        super(data, true, true);
        this.context = context;
        this.listener = listener;
    }

    @Override
    public VoucherViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_voucher, parent, false);
        return new VoucherViewHolder(view);
    }

    @Override
    public void onBindViewHolder(VoucherViewHolder holder, int position) {
        if(getData() == null) return;

        CartRule2 rule = getData().get(position);
        // A null rule leaves the row as it was last bound.
        if (rule != null) {
            holder.getBinding().setViewModel(new VoucherItemViewModel(context, this, rule));
            holder.getBinding().executePendingBindings();
        }
    }

    @Override
    public void onVoucherSelected(String code) {
        // The listener is not null-checked, so one must be supplied at construction.
        listener.onVoucherClick(code);
    }

    class VoucherViewHolder extends RecyclerView.ViewHolder {
        private VoucherItemBinding binding;

        public VoucherViewHolder(View itemView) {
            super(itemView);
            this.binding = BindingUtil.bind(itemView);
        }

        VoucherItemBinding getBinding() {
            return binding;
        }
    }

    /**
     * Implemented by whoever hosts the list, to receive the code of the tapped voucher.
     */
    public interface VoucherClickListener {
        void onVoucherClick(String code);
    }
}
