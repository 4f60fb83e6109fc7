/*
 * Shows a cart summary as one list built from two Realm lists, cart products first and cart rules
 * after them, with one row layout for both. getItemCount adds the two sizes, and bindHolder maps
 * each position back to the list it belongs to. Each entry is wrapped in a CartSummaryViewModel
 * that has either the product or the rule set and the other null, with this adapter as its
 * listener.
 */
package unnamed;

import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

public class CartItemAdapter extends RecyclerView.Adapter implements CartSummaryViewModel.CartSummaryListener {

    private final com.cynenix.mrshop.base.view.BaseActivity context;
    private final RealmList<CartProduct> cartProducts;
    private final RealmList<CartRule> cartRules;

    public CartItemAdapter(com.cynenix.mrshop.base.view.BaseActivity context, RealmList<CartProduct> cartProducts, RealmList<CartRule> cartRules) {
        this.context = context;
        this.cartProducts = cartProducts;
        this.cartRules = cartRules;
    }

    @Override
    public int getItemCount() {
        // With 3 products and 2 rules the list has 5 rows.
        return cartProducts.size() + cartRules.size();
    }

    public CartItemHolder createHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_order_summary_article, parent, false);
        return new CartItemHolder(view);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        bindHolder((CartItemHolder) holder, position);
    }

    public void bindHolder(CartItemHolder holder, int position) {

        if (position < cartProducts.size()) {

            CartProduct cartProduct = cartProducts.get(position);

            // A null entry returns without rebinding, so the recycled row keeps its previous
            // content.
            if (cartProduct == null) return;
            holder.getBinding().setItem(new CartSummaryViewModel(context, cartProduct, null, this));
            holder.getBinding().executePendingBindings();

        } else {

            // cart rules are listed after the cart products
            CartRule cartRule = cartRules.get(position - cartProducts.size());

            // The rule index is the position minus the product count: with 3 products, position 4
            // reads cartRules index 1. A null rule is skipped like a null product.
            if (cartRule == null) return;
            holder.getBinding().setItem(new CartSummaryViewModel(context, null, cartRule, this));
            holder.getBinding().executePendingBindings();
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return createHolder(parent, viewType);
    }

    public static class CartItemHolder extends RecyclerView.ViewHolder {

        private AbstractSubtitleBinding binding;

        public CartItemHolder(View itemView) {
            super(itemView);
            binding = BindingUtil.bind(itemView);
        }

        public AbstractSubtitleBinding getBinding() {
            return binding;
        }
    }
}
