package unnamed;

import android.databinding.ViewDataBinding;
import android.view.View;
import android.widget.TextView;

/**
 * Base binding for a layout with one label TextView, driven by an BaseViewModel.
 */
public abstract class AddressFormBinding2 extends ViewDataBinding {

    protected BaseViewModel viewModel;

    public final TextView label;

    /**
     * localFieldCount is the number of observables the subclass registers.
     */
    protected AddressFormBinding2(DataBindingComponent bindingComponent, View root, int localFieldCount, TextView label) {
        super(bindingComponent, root, localFieldCount);
        this.label = label;
    }

    /**
     * Subclasses store the model and schedule a rebind.
     */
    public abstract void setViewModel(BaseViewModel viewModel);

}
