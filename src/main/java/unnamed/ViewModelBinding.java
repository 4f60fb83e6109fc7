/*
 * Abstract binding base that holds the FilterBarViewModel for subclasses; SelectableItemBinding
 * implements setViewModel to store it and schedule a rebind.
 */
package unnamed;

import android.databinding.ViewDataBinding;
import android.view.View;

public abstract class ViewModelBinding extends ViewDataBinding {
    // variables
    protected FilterBarViewModel viewModel;
    
    protected ViewModelBinding(BindingComponent bindingComponent, View root, int localFieldCount
        ) {
        super(bindingComponent, root, localFieldCount);
    }
    public abstract void setViewModel(FilterBarViewModel viewModel);

}
