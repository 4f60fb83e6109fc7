/*
 * Base type for a card binding that holds the same six views and the same AddressDefaultViewModel
 * item as ProductCardBiggerBinding: a square image, a divider, a container and title, subtitle and
 * action texts. The constructor passes the binding component, root view and observer count to
 * ViewDataBinding and stores the views. A subclass must implement setItem to keep the model in
 * mItem and schedule view updates.
 */
package unnamed;

import android.databinding.ViewDataBinding;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.cynenix.mrshop.theme_based_layouts.SquareImageView;

public abstract class ProductCardBinding extends ViewDataBinding {

  public final SquareImageView imageView;
  public final View divider;
  public final RelativeLayout container;
  public final TextView titleView;
  public final TextView subtitleView;
  public final TextView actionView;
  protected AddressDefaultViewModel mItem;

  protected ProductCardBinding(DataBindingComponent bindingComponent, View root, int localFieldCount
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
