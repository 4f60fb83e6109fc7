/*
 * Declares the cart screen's bound views (the total, checkout bar, item list, progress bar,
 * subtotal and shipping note) together with the CartViewModel they show. A concrete binding
 * supplies the views from its inflated layout. It also implements setCartItem to store the model
 * and schedule a rebind.
 */
package unnamed;

import android.databinding.ViewDataBinding;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import com.cynenix.mrshop.theme_based_layouts.ColoredSecondaryTextView;

public abstract class FragmentCartBinding extends ViewDataBinding {
    protected FragmentCartBinding(BindingComponent bindingComponent, View root, int localFieldCount
        , ColoredSecondaryTextView cartTotal
        , LinearLayout cartList
        , RecyclerView itemList
        , ProgressBar progress
        , ColoredSecondaryTextView subtotal
        , ColoredSecondaryTextView shippingNote
    ) {
        super(bindingComponent, root, localFieldCount);
        this.cartTotal = cartTotal;
        this.cartList = cartList;
        this.itemList = itemList;
        this.progress = progress;
        this.subtotal = subtotal;
        this.shippingNote = shippingNote;
    }
    public final ColoredSecondaryTextView cartTotal;
    public final LinearLayout cartList;
    public final RecyclerView itemList;
    public final ProgressBar progress;
    public final ColoredSecondaryTextView subtotal;
    public final ColoredSecondaryTextView shippingNote;
    /**
     * May be null; subclasses read it again on each binding pass and click.
     */
    protected CartViewModel cartItem;

    public abstract void setCartItem(CartViewModel cartItem);

}
