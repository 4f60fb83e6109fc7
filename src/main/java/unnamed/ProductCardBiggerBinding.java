/*
 * Base type for a card binding that shows one AddressDefaultViewModel through a square image, a
 * divider view, a container and three text views. It only keeps the views a subclass hands in. A
 * subclass such as ItemProductBiggerBinding maps those views from the layout and implements
 * setItem, which stores the model in mItem and marks it for rebinding.
 */
package unnamed;

import android.databinding.ViewDataBinding;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.cynenix.mrshop.theme_based_layouts.SquareImageView;

public abstract class ProductCardBiggerBinding extends ViewDataBinding {

  public final SquareImageView imageView;
  public final View divider;
  public final RelativeLayout container;
  public final TextView titleView;
  public final TextView subtitleView;
  public final TextView actionView;
  protected AddressDefaultViewModel mItem;

  protected ProductCardBiggerBinding(DataBindingComponent bindingComponent, View root, int localFieldCount
      , SquareImageView imageView, View divider, RelativeLayout container, TextView titleView, TextView subtitleView
      , TextView actionView) {
    super(bindingComponent, root, localFieldCount);
    this.imageView = imageView;
    this.divider = divider;
    this.container = container;
    this.titleView = titleView;
    this.subtitleView = subtitleView;
    this.actionView = actionView;
  }

  public abstract void setItem(AddressDefaultViewModel item);

}
