/*
 * Shows a shopping cart as one RecyclerView list that mixes three row kinds: cart products,
 * discount rules and a totals row. Callers fill it with addItem and empty it with clearItems.
 * getItemViewType picks a row kind from each item's class, onCreateViewHolder inflates the
 * matching layout, the ViewHolder fills only that kind's binding, and onBindViewHolder attaches a
 * fresh view model. Row callbacks come back through CartItemListener: taps open product detail,
 * quantity edits and confirmed deletions go to the fragment's updateQuantity, and a voucher
 * reaches the fragment only after OK is pressed in a confirmation dialog.
 */
package unnamed;

import android.content.DialogInterface;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.cynenix.mrshop.base.view.BaseActivity;

import java.util.ArrayList;

public class CartAdapter
        extends RecyclerView.Adapter<CartAdapter.ViewHolder>
        implements CartItemViewModel.CartItemListener {
    private static final int TYPE_PRODUCT = 1;
    private static final int TYPE_DISCOUNT = 2;
    private static final int TYPE_TOTAL_INFO = 3;
    /**
     * Mixed row data; each entry should be a CartProduct, CartRule or CartTotals, since only those
     * classes get a view model in onBindViewHolder.
     */
    private final ArrayList<Object> items = new ArrayList<>();
    private final CartFragment fragment;
    private final BaseActivity context;


    public CartAdapter(CartFragment fragment, BaseActivity context) {
        this.fragment = fragment;
        this.context = context;
    }

    @Override
    public int getItemCount() {
        return items.size();
    }


    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View itemView = null;
        // The layout is chosen from the type returned by getItemViewType, and the same type is
        // passed to ViewHolder so it binds the matching binding class.
        switch (viewType) {
            case TYPE_PRODUCT:
                itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_cart, parent, false);
                break;
            case TYPE_DISCOUNT:
                itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_cart_discount, parent, false);
                break;
            case TYPE_TOTAL_INFO:
                itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_cart_total, parent, false);
                break;

        }
        return new ViewHolder(itemView, viewType);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        Object item = items.get(position);
        if (item instanceof CartProduct) {
            CartProduct cartProduct = (CartProduct) item;
            // The view model is rebuilt on every bind, and executePendingBindings applies it
            // immediately rather than on the next frame, so a recycled row shows the new item at
            // once.
            holder.getCartBinding().setViewModel(new CartItemViewModel(context, cartProduct, null, this));
            holder.getCartBinding().executePendingBindings();
            // The spinner adapter was created once in the ViewHolder constructor. Because holders
            // are recycled, it is cleared and given this product's range, from its minimum
            // quantity to its available quantity, before being redrawn.
            NumberRangeAdapter adapter = (NumberRangeAdapter) holder.getCartBinding().spinner.getAdapter();
            adapter.clear();
            adapter.setMinCount(cartProduct.getMinQuantity());
            adapter.setMaxCount(cartProduct.getAvailableQuantity());
            adapter.notifyDataSetChanged();
        }
        else if (item instanceof CartRule) {
            CartRule rule = (CartRule) item;
            holder.getCartDiscountBinding().setViewModel(new CartItemViewModel(context, null, rule, this));
            holder.getCartDiscountBinding().executePendingBindings();
        }else if (item instanceof CartTotals) {
            CartTotals totals = (CartTotals) item;
            holder.getCartTotalBinding().setViewModel(new CartTotalViewModel(context, totals));
            holder.getCartTotalBinding().executePendingBindings();
        }
    }

    @Override
    public void onTap(CartProduct cartProduct) {
        context.getNavigator().openProductDetail(cartProduct.getIdLineValue());
    }

    @Override
    public void onQuantityChanged(CartProduct item, int quantity) {
        fragment.updateQuantity(item, quantity);
    }

    /**
     * Appends one row and notifies only that insertion; for example, with two rows already present
     * the new item lands at index 2.
     */
    public void addItem(Object item) {
        items.add(item);
        notifyItemInserted(items.size() - 1);
    }

    @Override
    public void onVoucherApplied(String code) {
        // Asks for confirmation first: the voucher code reaches the fragment only when OK is
        // pressed, while Cancel just closes the dialog.
        new AlertDialog.Builder(context)
                .setMessage(context.getString(R.string.voucher_apply_confirmation))
                .setNegativeButton(context.getString(R.string.cancel), null)
                .setPositiveButton(context.getString(R.string.ok), new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        fragment.applyVoucher(code);
                    }
                })
                .show();
    }

    @Override
    public int getItemViewType(int position) {
        if (items.get(position) instanceof CartProduct) {
            return TYPE_PRODUCT;
        }else if (items.get(position) instanceof CartRule) {
            return TYPE_DISCOUNT;
        }else if (items.get(position) instanceof CartTotals) {
            return TYPE_TOTAL_INFO;
        }
        // Any other class falls back to the product type and its layout, but onBindViewHolder
        // binds nothing for it.
        return TYPE_PRODUCT;
    }

    public void clearItems() {
        // Clears everything and redraws the whole list, since a single-position notification
        // cannot describe the removal of every row.
        items.clear();
        notifyDataSetChanged();
    }

    @Override
    public void onDelete(final CartProduct cartProduct) {
        new AlertDialog.Builder(context)
                .setMessage(context.getString(R.string.delete_product_confirmation))
                .setNegativeButton(context.getString(R.string.cancel), null)
                .setPositiveButton(context.getString(R.string.ok), new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        // Tracks the removal, then reports quantity 0 so the fragment removes the line.
                        context.getTracker().trackCartRemove(cartProduct.getIdLineValue());
                        fragment.updateQuantity(cartProduct, 0);
                    }
                })
                .show();
    }

    /**
     * Each holder fills only the binding for its own view type and leaves the other two null, so
     * the getter used must match the row's type.
     */
    public static class ViewHolder extends  RecyclerView.ViewHolder {
        private ProductEditorBase cartBinding;
        private QuantityPickerBinding cartDiscountBinding;
        private OrderSummaryBinding2 cartTotalBinding;

        ViewHolder(View itemView, int type) {
            super(itemView);
            if(type == TYPE_PRODUCT) {
                cartBinding = BindingUtil.bind(itemView);
                cartBinding.spinner.setAdapter(new NumberRangeAdapter(itemView.getContext(), R.layout.support_simple_spinner_dropdown_item));
            }else if(type == TYPE_DISCOUNT) {
                cartDiscountBinding = BindingUtil.bind(itemView);
            }else if(type == TYPE_TOTAL_INFO) {
                cartTotalBinding = BindingUtil.bind(itemView);
            }
        }

        ProductEditorBase getCartBinding() {
            return cartBinding;
        }

        QuantityPickerBinding getCartDiscountBinding() {
            return cartDiscountBinding;
        }

        OrderSummaryBinding2 getCartTotalBinding() {
            return cartTotalBinding;
        }
    }
}
