/*
 * Abstract data binding base holding two included SingleItemBinding children, each registered with
 * setContainedBinding as a child of this binding as soon as it is assigned.
 */
package unnamed;

import android.databinding.ViewDataBinding;
import android.view.View;

public abstract class TwoItemsBinding extends ViewDataBinding {
  public final SingleItemBinding firstItem;
  public final SingleItemBinding secondItem;

  protected TwoItemsBinding(BindingComponent bindings, View rootView, int variables, SingleItemBinding firstItem, SingleItemBinding secondItem) {
    super(bindings, rootView, variables);
    this.firstItem = firstItem;
    setContainedBinding(this.firstItem);
    this.secondItem = secondItem;
    setContainedBinding(this.secondItem);
  }
}
