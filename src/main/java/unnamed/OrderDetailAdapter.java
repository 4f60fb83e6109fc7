/*
 * Shows an order's lines as one list, order details first and then cart rules, all in one row
 * layout. Positions below orderDetails.size() read an order detail, and higher ones are shifted
 * down into cartRules. Each row gets an OrderItemInfo holding one of the two entries, with the
 * other passed as null and this adapter as its listener.
 */
package unnamed;

import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

public class OrderDetailAdapter extends RecyclerView.Adapter implements OrderItemInfo.OrderItemListener {

    private final com.cynenix.mrshop.base.view.BaseActivity context;
    private final RealmList<OrderDetail> orderDetails;
    private final RealmList<CartRule> cartRules;

    public OrderDetailAdapter(com.cynenix.mrshop.base.view.BaseActivity context, RealmList<OrderDetail> orderDetails,
                              RealmList<CartRule> cartRules) {
        this.context = context;
        this.orderDetails = orderDetails;
        this.cartRules = cartRules;
    }

    @Override
    public int getItemCount() { return orderDetails.size() + cartRules.size(); }

    public OrderDetailHolder createHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_order_detail_article, parent, false);
        return new OrderDetailHolder(view);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) { bindHolder((OrderDetailHolder) holder, position); }

    public void bindHolder(OrderDetailHolder holder, int position) {

        if (position < orderDetails.size()) {

            OrderDetail orderDetail = orderDetails.get(position);

            // A null detail returns early, leaving the recycled row's earlier content in place.
            if (orderDetail == null) return;
            holder.getBinding().setItem(new OrderItemInfo(context, orderDetail, null, this));
            holder.getBinding().executePendingBindings();

        } else {

            // cart rules are listed after the order details
            CartRule cartRule = cartRules.get(position - orderDetails.size());

            // The rule index is the position minus the detail count: with 2 details, position 2
            // reads cartRules index 0. A null rule is skipped the same way.
            if (cartRule == null) return;
            holder.getBinding().setItem(new OrderItemInfo(context, null, cartRule, this));
            holder.getBinding().executePendingBindings();
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return createHolder(parent, viewType);
    }

    public static class OrderDetailHolder extends RecyclerView.ViewHolder {

        private AbstractTitleBinding binding;

        public OrderDetailHolder(View itemView) {
            super(itemView);
            binding = BindingUtil.bind(itemView);
        }

        AbstractTitleBinding getBinding() { return binding; }
    }
}
