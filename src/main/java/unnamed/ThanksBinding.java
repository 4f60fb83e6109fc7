/*
 * Abstract data-binding base holding a StyleableToolbar and a protected PaymentResultNotification
 * that this class never assigns; setViewModel is left to subclasses.
 */
package unnamed;

import android.databinding.ViewDataBinding;
import android.view.View;

import com.cynenix.mrshop.theme_based_layouts.StyleableToolbar;

/**
 * Base binding of the order result screen: b is the toolbar.
 */
public abstract class ThanksBinding extends ViewDataBinding {
    public final StyleableToolbar b;
    protected PaymentResultNotification viewModel;

    protected ThanksBinding(BindingComponent bindingComponent, View root, int localFieldCount, StyleableToolbar b) {
        super(bindingComponent, root, localFieldCount);
        this.b = b;
    }

    public abstract void setViewModel(PaymentResultNotification viewModel);
}
