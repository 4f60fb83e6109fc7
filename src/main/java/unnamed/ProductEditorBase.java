/*
 * Abstract data-binding base for a cart row: the row's image, container, four text views and an
 * AppCompatSpinner are public final fields, and a CartItemViewModel is bound through the
 * subclass's setViewModel.
 */
package unnamed;

import android.databinding.ViewDataBinding;
import android.support.v7.widget.AppCompatSpinner;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

/**
 * Base binding of a cart row with its quantity spinner (item_cart); ItemCartBinding fills the views
 * in this order.
 */
public abstract class ProductEditorBase extends ViewDataBinding {
    public final ImageView image;
    public final RelativeLayout container;
    public final TextView nameText;
    public final TextView normalPad;
    public final TextView priceText;
    public final TextView descriptionText;
    public final AppCompatSpinner spinner;
    /**
     * Not assigned in this class, so it stays null unless a subclass sets it.
     */
    protected CartItemViewModel mViewModel;

    protected ProductEditorBase(DataBindingComponent bindingComponent, View root, int localFieldCount, ImageView image,
            RelativeLayout container, TextView nameText, TextView normalPad, TextView priceText,
            TextView descriptionText, AppCompatSpinner spinner) {
        // ViewDataBinding receives the component, root and local field count first; each view
        // argument then goes to the field of the same name.
        super(bindingComponent, root, localFieldCount);
        this.image = image;
        this.container = container;
        this.nameText = nameText;
        this.normalPad = normalPad;
        this.priceText = priceText;
        this.descriptionText = descriptionText;
        this.spinner = spinner;
    }

    public abstract void setViewModel(CartItemViewModel viewModel);
}
