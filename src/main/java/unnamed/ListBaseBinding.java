/*
 * Base for list screens. It exposes a recycler view supplied by the concrete binding and holds the
 * HomeViewModel that the binding's setViewModel stores and rebinds from.
 */
package unnamed;

import android.databinding.ViewDataBinding;
import android.support.v7.widget.RecyclerView;
import android.view.View;

public abstract class ListBaseBinding extends ViewDataBinding {
    protected ListBaseBinding(BindingComponent bindingComponent, View root, int localFieldCount
        , RecyclerView recyclerView
    ) {
        super(bindingComponent, root, localFieldCount);
        this.recyclerView = recyclerView;
    }
    public final RecyclerView recyclerView;
    protected HomeViewModel viewModel;

    public abstract void setViewModel(HomeViewModel viewModel);

}
