/*
 * Abstract base for layout bindings that have a frame and a StyleableToolbar; it exposes both
 * views and holds a FilterBarViewModel that subclasses receive through setViewModel.
 */
package unnamed;

import android.databinding.ViewDataBinding;
import android.view.View;
import android.widget.FrameLayout;

import com.cynenix.mrshop.theme_based_layouts.StyleableToolbar;

public abstract class FrameToolbarBinding extends ViewDataBinding {

  protected FilterBarViewModel viewModel;
  public final FrameLayout frame;
  public final StyleableToolbar toolbar;

  /**
   * localFieldCount goes to ViewDataBinding as the number of observable slots the subclass uses.
   */
  protected FrameToolbarBinding(BindingComponent bindingComponent, View root, int localFieldCount,
      FrameLayout frame, StyleableToolbar toolbar) {
    super(bindingComponent, root, localFieldCount);
    this.frame = frame;
    this.toolbar = toolbar;
  }

  public abstract void setViewModel(FilterBarViewModel viewModel);
}
