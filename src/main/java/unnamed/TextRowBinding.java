/*
 * Abstract base for a row of five text views and a clickable content layout, bound to an
 * AddressItemViewModel. Subclasses implement setViewModel to store the model and schedule a
 * rebind. ItemAddressBinding fills the texts from the model's getters and routes clicks on
 * contentLayout back to the model.
 */
package unnamed;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

public abstract class TextRowBinding extends ViewDataBinding {
    @NonNull
    public final TextView titleView;
    @NonNull
    public final TextView subtitleView;
    @NonNull
    public final TextView timeView;
    @NonNull
    public final RelativeLayout contentLayout;
    @NonNull
    public final TextView actionView;
    @NonNull
    public final TextView detailView;
    /**
     * Read at bind time and again on each click or long click, so replacing it redirects clicks
     * without reattaching listeners.
     */
    protected AddressItemViewModel viewModel;

    protected TextRowBinding(DataBindingComponent bindingComponent, View root, int localFieldCount, TextView titleView, TextView subtitleView, TextView timeView, RelativeLayout contentLayout, TextView actionView, TextView detailView) {
        super(bindingComponent, root, localFieldCount);
        this.titleView = titleView;
        this.subtitleView = subtitleView;
        this.timeView = timeView;
        this.contentLayout = contentLayout;
        this.actionView = actionView;
        this.detailView = detailView;
    }

    public abstract void setViewModel(@Nullable AddressItemViewModel viewModel);
}
