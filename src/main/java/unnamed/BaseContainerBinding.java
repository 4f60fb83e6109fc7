/*
 * Abstract binding whose root is a LinearLayout exposed as container; it keeps a CategoryViewModel
 * that subclasses assign in setViewModel, and getViewModel returns whatever was last stored there,
 * null until then.
 */
package unnamed;

import android.databinding.ViewDataBinding;
import android.view.View;
import android.widget.LinearLayout;

public abstract class BaseContainerBinding extends ViewDataBinding {
  protected CategoryViewModel model;

  public final LinearLayout container;

  protected BaseContainerBinding(BindingComponent bindingComponent, View root_, int localFieldCount,
      LinearLayout container) {
    super(bindingComponent, root_, localFieldCount);
    this.container = container;
  }

  public abstract void setViewModel(CategoryViewModel model);

  public CategoryViewModel getViewModel() {
    return model;
  }
}
