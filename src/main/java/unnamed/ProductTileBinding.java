/*
 * Abstract binding base for a product tile, holding its container, badge layout, title and price
 * labels, square thumbnail and subtitle label, plus the ProductItemViewModel in itemModel. The
 * constructor only stores the views.
 */
package unnamed;

import android.databinding.ViewDataBinding;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.cynenix.mrshop.theme_based_layouts.SquareImageView;

public abstract class ProductTileBinding extends ViewDataBinding {
    public final View container;
    public final RelativeLayout badgeLayout;
    public final TextView titleText;
    public final SquareImageView thumbnail;
    public final TextView priceText;
    public final TextView subtitleText;
    /**
     * Written by ItemBasicProductBinding.setViewModel and read there in executeBindings and on
     * taps.
     */
    protected ProductItemViewModel itemModel;
    protected ProductTileBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount
        , View container, RelativeLayout badgeLayout, TextView titleText, SquareImageView thumbnail, TextView priceText, TextView subtitleText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.container = container;
        this.badgeLayout = badgeLayout;
        this.titleText = titleText;
        this.thumbnail = thumbnail;
        this.priceText = priceText;
        this.subtitleText = subtitleText;
    }
    public abstract void setViewModel(ProductItemViewModel viewModel);
}
