/*
 * Lists cart items as pack-product rows, each bound to a ProductInPackViewModel that reports
 * quantity changes back to this adapter. A quantity change is not stored here; instead it opens
 * the product detail through the activity's navigator.
 */
package unnamed;

import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

public class CouponAdapter extends ItemListAdapter<CartItem> implements ProductInPackViewModel.PackListener {

    private com.cynenix.mrshop.base.view.BaseActivity context;

    public CouponAdapter(com.cynenix.mrshop.base.view.BaseActivity context) {
        this.context = context;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        CouponHolder couponHolder = (CouponHolder) holder;

        CartItem cartItem = getItem(position);
        // A null item leaves the recycled row bound to its old view model.
        if (cartItem != null) {
            couponHolder.getBinding().setItem(new ProductInPackViewModel(context, this, cartItem));
            couponHolder.getBinding().executePendingBindings();
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_pack_product, parent, false);
        return new CouponHolder(view);
    }

    class CouponHolder extends RecyclerView.ViewHolder {

        private AbstractProductBinding binding;

        public CouponHolder(View itemView) {
            super(itemView);
            binding = BindingUtil.bind(itemView);
        }

        public AbstractProductBinding getBinding() { return binding; }
    }

    @Override
    public void onQuantityChanged(int quantity, int productId) {
        // The quantity and product id are handed to the navigator unchanged.
        context.getNavigator().openProductDetailWithAttribute(quantity, productId);
    }
}
