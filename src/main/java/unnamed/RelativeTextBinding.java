/*
 * Abstract data binding base that exposes a RelativeLayout view, given at construction, and holds
 * a NotificationItem that concrete subclasses store through setViewModel.
 */
package unnamed;

import android.databinding.ViewDataBinding;
import android.view.View;
import android.widget.RelativeLayout;

public abstract class RelativeTextBinding extends ViewDataBinding {
  public final RelativeLayout rootLayout;
  protected NotificationItem viewModel;

  protected RelativeTextBinding(BindingComponent bindings, View rootView, int variables, RelativeLayout rootLayout) {
    super(bindings, rootView, variables);
    this.rootLayout = rootLayout;
  }

  public abstract void setViewModel(NotificationItem viewModel);
}
