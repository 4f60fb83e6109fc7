/*
 * Abstract binding base holding title, value and subtitle labels plus a protected
 * CartTotalViewModel. The constructor only stores the labels, and a concrete subclass supplies
 * setViewModel to take the model and fill them.
 */
package unnamed;

import android.view.View;
import android.widget.TextView;

public abstract class OrderSummaryBinding2 extends android.databinding.ViewDataBinding {
    public final android.widget.TextView titleText;
    public final android.widget.TextView valueText;
    public final TextView subtitleText;
    protected CartTotalViewModel viewModel;
    protected OrderSummaryBinding2(DataBindingComponent _bindingComponent, View _root, int _localFieldCount
        , android.widget.TextView titleText, android.widget.TextView valueText, android.widget.TextView subtitleText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.titleText = titleText;
        this.valueText = valueText;
        this.subtitleText = subtitleText;
    }
    public abstract void setViewModel(CartTotalViewModel viewModel);
}
