/*
 * Base type for a view binding that shows one ProductInPackViewModel through a clickable
 * container, an image and three text views. The constructor only stores the views a subclass has
 * already found. setItem is abstract, so each subclass decides how the model in mItem reaches the
 * views. Unlike the badge binding, there is no getter for the item.
 */
package unnamed;

import android.databinding.ViewDataBinding;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

public abstract class AbstractProductBinding extends ViewDataBinding {

  public final TextView titleView;
  public final ImageView imageView;
  public final RelativeLayout container;
  public final TextView priceView;
  public final TextView nameView;
  protected ProductInPackViewModel mItem;

  protected AbstractProductBinding(DataBindingComponent bindingComponent, View root, int localFieldCount
      , TextView titleView, ImageView imageView, RelativeLayout container, TextView priceView, TextView nameView) {
    super(bindingComponent, root, localFieldCount);
    this.titleView = titleView;
    this.imageView = imageView;
    this.container = container;
    this.priceView = priceView;
    this.nameView = nameView;
  }

  public abstract void setItem(ProductInPackViewModel item);

}
