/*
 * Abstract binding with no public views that holds a FacetViewModel, which ItemFacetBinding
 * assigns in setModel and reads when binding.
 */
package unnamed;

import android.databinding.ViewDataBinding;
import android.view.View;

public abstract class OrderLineBinding extends ViewDataBinding {
  protected FacetViewModel model;

  protected OrderLineBinding(BindingComponent bindingComponent, View root_, int localFieldCount) {
    super(bindingComponent, root_, localFieldCount);
  }

  public abstract void setModel(FacetViewModel model);
}
