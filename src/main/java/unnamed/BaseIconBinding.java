/*
 * Abstract binding that exposes one ImageView as arrow, taken from the constructor's icon
 * argument, and keeps a CategoryViewModel that subclasses assign in setViewModel and getViewModel
 * returns, null until set.
 */
package unnamed;

import android.databinding.ViewDataBinding;
import android.view.View;
import android.widget.ImageView;

public abstract class BaseIconBinding extends ViewDataBinding {
  protected CategoryViewModel model;

  public final ImageView arrow;

  protected BaseIconBinding(BindingComponent bindingComponent, View root_, int localFieldCount,
      ImageView icon) {
    super(bindingComponent, root_, localFieldCount);
    this.arrow = icon;
  }

  public abstract void setViewModel(CategoryViewModel model);

  public CategoryViewModel getViewModel() {
    return model;
  }
}
