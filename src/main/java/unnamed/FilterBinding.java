/*
 * Abstract binding with no public views that holds a FilterItemViewModel, which subclasses store
 * through setModel.
 */
package unnamed;

import android.databinding.ViewDataBinding;
import android.view.View;

public abstract class FilterBinding extends ViewDataBinding {
  protected FilterItemViewModel model;

  protected FilterBinding(BindingComponent bindingComponent, View root_, int localFieldCount) {
    super(bindingComponent, root_, localFieldCount);
  }

  public abstract void setModel(FilterItemViewModel model);
}
