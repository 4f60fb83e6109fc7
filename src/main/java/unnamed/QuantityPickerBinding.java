/*
 * Abstract binding base holding a quantity layout and a quantity label plus a protected
 * CartItemViewModel. The constructor stores the two views, and subclasses supply setViewModel.
 */
package unnamed;

import android.databinding.ViewDataBinding;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

public abstract class QuantityPickerBinding extends ViewDataBinding {
    public final RelativeLayout quantityLayout;
    public final TextView quantityText;
    protected CartItemViewModel viewModel;
    protected QuantityPickerBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount
        , RelativeLayout quantityLayout, TextView quantityText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.quantityLayout = quantityLayout;
        this.quantityText = quantityText;
    }
    public abstract void setViewModel(CartItemViewModel viewModel);
}
