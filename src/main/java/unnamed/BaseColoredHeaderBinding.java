/*
 * Abstract binding for a header row: it holds the indicator view, colored icon and title text that
 * a subclass constructor hands in, and leaves storing the HeaderViewModel to the subclass's
 * setModel.
 */
package unnamed;

import android.databinding.ViewDataBinding;
import android.view.View;
import android.widget.TextView;

import com.cynenix.mrshop.theme_based_layouts.ColoredImageView;

public abstract class BaseColoredHeaderBinding extends ViewDataBinding {
  protected HeaderViewModel model;

  public final View indicator;

  public final ColoredImageView icon;

  public final TextView title;

  protected BaseColoredHeaderBinding(BindingComponent bindingComponent, View root_, int localFieldCount,
      View indicator, ColoredImageView icon, TextView title) {
    super(bindingComponent, root_, localFieldCount);
    this.indicator = indicator;
    this.icon = icon;
    this.title = title;
  }

  public abstract void setModel(HeaderViewModel model);
}
