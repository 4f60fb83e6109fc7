/*
 * Abstract base for a card binding that holds a CarrierViewModel and exposes a root
 * RelativeLayout, a ColoredImageView and three TextViews as final public fields. A concrete
 * subclass passes the inflated views into the constructor and implements setViewModel.
 * getViewModel returns whatever that setter last stored.
 */
package unnamed;

import android.databinding.ViewDataBinding;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

public abstract class AbstractCardBinding extends ViewDataBinding {
    // variables
    protected CarrierViewModel viewModel;
    public final RelativeLayout layoutRoot;
    public final com.cynenix.mrshop.theme_based_layouts.ColoredImageView image;
    public final TextView titleText;
    public final TextView subtitleText;
    public final TextView priceText;

    protected AbstractCardBinding(BindingComponent bindingComponent, View root, int localFieldCount,
                                  RelativeLayout layoutRoot, com.cynenix.mrshop.theme_based_layouts.ColoredImageView image,
                                  TextView titleText, TextView subtitleText, TextView priceText) {
        // localFieldCount goes to ViewDataBinding, where it sets how many observable slots a
        // subclass can fill with updateRegistration.
        super(bindingComponent, root, localFieldCount
        );
        this.layoutRoot = layoutRoot;
        this.image = image;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.priceText = priceText;
    }
    public abstract void setViewModel(CarrierViewModel CarrierViewModel);
    public CarrierViewModel getViewModel() {
        return viewModel;
    }
}
