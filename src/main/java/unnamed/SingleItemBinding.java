/*
 * Abstract data binding base with no views of its own, holding a BannerViewModel that subclasses
 * set through setViewModel.
 */
package unnamed;

import android.databinding.ViewDataBinding;
import android.view.View;

public abstract class SingleItemBinding extends ViewDataBinding {
  protected BannerViewModel viewModel;

  protected SingleItemBinding(BindingComponent bindings, View rootView, int variables) {
    super(bindings, rootView, variables);
  }

  public abstract void setViewModel(BannerViewModel viewModel);
}
