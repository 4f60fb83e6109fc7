/*
 * Pages through orders, inflating an order row or, for view type 2, a loading footer. Each order
 * is wrapped in an OrderFormatter that calls back onSelected. The adapter forwards that call to
 * the OrderListener given at construction.
 */
package unnamed;

import android.databinding.ViewDataBinding;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

public class OrderAdapter extends LoadMoreListAdapter<Order> implements OrderFormatter.OrderSelectListener {

    private final com.cynenix.mrshop.base.view.BaseActivity context;
    private final OrderListener listener;

    public OrderAdapter(com.cynenix.mrshop.base.view.BaseActivity context, OrderListener listener) {
        this.context = context;
        this.listener = listener;
    }

    public OrderHolder createHolder(ViewGroup parent, int viewType) {
        View view;
        switch (viewType) {
            case 2:
                view = LayoutInflater.from(parent.getContext()).inflate(R.layout.progressdialog_footer, parent, false);
                break;
            default:
                view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_order, parent, false);
        }
        return new OrderHolder(view);
    }

    @Override
    public void onSelected(int position, String order) {
        // The position and order string become onOrderClicked's first and second arguments, in the
        // same order.
        listener.onOrderClicked(position, order);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        Order order = items.get(position);
        OrderHolder orderHolder = (OrderHolder) holder;

        // A null entry is skipped. Otherwise the holder's binding is cast to DividedItemBinding,
        // so this path expects a holder whose layout produced that binding type.
        if (order != null) {
            DividedItemBinding binding = (DividedItemBinding) orderHolder.getBinding();
            binding.setViewModel(new OrderFormatter(context, order, this));
            binding.executePendingBindings();
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return createHolder(parent, viewType);
    }

    public class OrderHolder extends RecyclerView.ViewHolder {

        private ViewDataBinding binding;

        OrderHolder(View itemView) {
            super(itemView);
            binding = BindingUtil.bind(itemView);
        }

        ViewDataBinding getBinding() { return binding; }
    }

    public interface OrderListener {
        void onOrderClicked(int idProduct, String idCategory);
    }
}
