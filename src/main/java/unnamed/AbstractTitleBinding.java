/*
 * Base type for a binding that fills a title and a subtitle TextView from an OrderItemInfo.
 * Subclasses pass in both views and implement setItem, which keeps the model in mItem.
 */
package unnamed;

import android.databinding.ViewDataBinding;
import android.view.View;
import android.widget.TextView;

public abstract class AbstractTitleBinding extends ViewDataBinding {

  public final TextView titleView;
  public final TextView subtitleView;
  protected OrderItemInfo mItem;

  protected AbstractTitleBinding(DataBindingComponent bindingComponent, View root, int localFieldCount
      , TextView titleView, TextView subtitleView) {
    super(bindingComponent, root, localFieldCount);
    this.titleView = titleView;
    this.subtitleView = subtitleView;
  }

  public abstract void setItem(OrderItemInfo item);

}
