/*
 * Abstract data binding base for a row with a LinearLayout container and a divider view, both
 * fixed at construction; the OrderFormatter view model is stored by a subclass through
 * setViewModel.
 */
package unnamed;

import android.databinding.ViewDataBinding;
import android.view.View;
import android.widget.LinearLayout;

public abstract class DividedItemBinding extends ViewDataBinding {
  public final LinearLayout container;
  public final View divider;
  protected OrderFormatter viewModel;

  protected DividedItemBinding(BindingComponent bindings, View rootView, int variables, LinearLayout container, View divider) {
    super(bindings, rootView, variables);
    this.container = container;
    this.divider = divider;
  }

  public abstract void setViewModel(OrderFormatter viewModel);
}
