/*
 * Abstract data binding base without view fields, holding a LanguageItemViewModel that subclasses
 * store through setViewModel.
 */
package unnamed;

import android.databinding.ViewDataBinding;
import android.view.View;

public abstract class ViewModelBinding2 extends ViewDataBinding {
  protected LanguageItemViewModel viewModel;

  protected ViewModelBinding2(BindingComponent bindings, View rootView, int variables) {
    super(bindings, rootView, variables);
  }

  public abstract void setViewModel(LanguageItemViewModel viewModel);
}
