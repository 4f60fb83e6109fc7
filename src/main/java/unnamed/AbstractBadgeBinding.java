/*
 * Base type for a view binding that shows one PaymentMethodViewModel through a container, a
 * ColoredImageView and two text views. Subclasses look up the views and pass them in. They
 * implement setItem to keep the model in mItem and push its values onto these views, and getItem
 * reads the stored model back.
 */
package unnamed;

import android.databinding.ViewDataBinding;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.cynenix.mrshop.theme_based_layouts.ColoredImageView;

public abstract class AbstractBadgeBinding extends ViewDataBinding {

  public final RelativeLayout container;
  public final ColoredImageView imageView;
  public final TextView titleView;
  public final TextView subtitleView;
  protected PaymentMethodViewModel mItem;

  protected AbstractBadgeBinding(DataBindingComponent bindingComponent, View root, int localFieldCount
      , RelativeLayout container, ColoredImageView imageView, TextView titleView, TextView subtitleView) {
    super(bindingComponent, root, localFieldCount);
    this.container = container;
    this.imageView = imageView;
    this.titleView = titleView;
    this.subtitleView = subtitleView;
  }

  public abstract void setItem(PaymentMethodViewModel item);

  public PaymentMethodViewModel getItem() {
    return mItem;
  }

}
