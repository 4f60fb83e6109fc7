/*
 * Abstract data binding base that exposes a RecyclerView fixed at construction and holds a
 * SectionViewModel, set by subclasses through setViewModel and read back with getViewModel.
 */
package unnamed;

import android.databinding.ViewDataBinding;
import android.support.v7.widget.RecyclerView;
import android.view.View;

public abstract class RecyclerBinding extends ViewDataBinding {
  public final RecyclerView recyclerView;
  protected SectionViewModel viewModel;

  protected RecyclerBinding(BindingComponent bindings, View rootView, int variables, RecyclerView recyclerView) {
    super(bindings, rootView, variables);
    this.recyclerView = recyclerView;
  }

  public abstract void setViewModel(SectionViewModel viewModel);

  public SectionViewModel getViewModel() {
    return viewModel;
  }
}
