/*
 * Abstract binding with no public views that holds a CurrencyItemViewModel for subclasses to
 * assign through setModel and read when binding.
 */
package unnamed;

import android.databinding.ViewDataBinding;
import android.view.View;

public abstract class BaseModelBinding extends ViewDataBinding {
  protected CurrencyItemViewModel model;

  protected BaseModelBinding(BindingComponent bindingComponent, View root_, int localFieldCount) {
    super(bindingComponent, root_, localFieldCount);
  }

  public abstract void setModel(CurrencyItemViewModel model);
}
