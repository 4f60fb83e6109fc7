/*
 * Abstract base for a row binding that only carries a ProductDiscountViewModel. It exposes no
 * views, so a subclass keeps its own view references and implements setViewModel.
 */
package unnamed;

import android.databinding.ViewDataBinding;
import android.view.View;

public abstract class AbstractRowBinding extends ViewDataBinding {
    // variables
    protected ProductDiscountViewModel viewModel;

    protected AbstractRowBinding(BindingComponent bindingComponent, View root, int localFieldCount
    ) {
        super(bindingComponent, root, localFieldCount
        );
    }
    public abstract void setViewModel(ProductDiscountViewModel ProductDiscountViewModel);
}
