/*
 * Abstract data binding base that exposes a colored image view and a title text view as public
 * fields, and keeps an ActionItemViewModel that a concrete subclass stores in setViewModel before
 * scheduling a rebind.
 */
package unnamed;

import android.databinding.ViewDataBinding;
import android.view.View;
import android.widget.TextView;

import com.cynenix.mrshop.theme_based_layouts.ColoredImageView;

public abstract class ActionItemBinding extends ViewDataBinding {
  public final ColoredImageView coloredImage;
  public final TextView titleText;
  protected ActionItemViewModel viewModel;

  protected ActionItemBinding(BindingComponent bindings, View rootView, int variables, ColoredImageView coloredImage, TextView titleText) {
    super(bindings, rootView, variables);
    this.coloredImage = coloredImage;
    this.titleText = titleText;
  }

  public abstract void setViewModel(ActionItemViewModel viewModel);
}
