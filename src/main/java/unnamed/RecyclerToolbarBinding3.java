/*
 * Abstract base for layout bindings that have a RecyclerView and a StyleableToolbar; it holds the
 * ProductTextFormatter that subclasses receive through setViewModel.
 */
package unnamed;

import android.databinding.ViewDataBinding;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.cynenix.mrshop.theme_based_layouts.StyleableToolbar;

public abstract class RecyclerToolbarBinding3 extends ViewDataBinding {

  /**
   * ActivityProductInfoBinding assigns this in setViewModel and reads it in executeBindings.
   */
  protected ProductTextFormatter viewModel;
  public final RecyclerView recyclerView;
  public final StyleableToolbar toolbar;

  protected RecyclerToolbarBinding3(BindingComponent bindingComponent, View root,
      int localFieldCount, RecyclerView recyclerView, StyleableToolbar toolbar) {
    super(bindingComponent, root, localFieldCount);
    this.recyclerView = recyclerView;
    this.toolbar = toolbar;
  }

  public abstract void setViewModel(ProductTextFormatter viewModel);
}
