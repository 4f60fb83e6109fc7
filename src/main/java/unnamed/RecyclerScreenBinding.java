/*
 * Declares a binding for a screen with a recycler view and a toolbar, both fixed at construction,
 * plus a protected ActivityHolder view model that subclasses store through setViewModel.
 */
package unnamed;

import android.databinding.ViewDataBinding;
import android.support.v7.widget.RecyclerView;
import android.view.View;

public abstract class RecyclerScreenBinding extends ViewDataBinding {

    protected ActivityHolder viewModel;
    public final RecyclerView recyclerView;
    public final com.cynenix.mrshop.theme_based_layouts.StyleableToolbar toolbar;
    public abstract void setViewModel(ActivityHolder viewModel);

    /**
     * The count argument goes unchanged to ViewDataBinding.
     */
    protected RecyclerScreenBinding(BindingComponent bindingComponent, View _root, int _localeFieldCount, RecyclerView recyclerView,
                                    com.cynenix.mrshop.theme_based_layouts.StyleableToolbar toolbar) {
        super(bindingComponent, _root, _localeFieldCount);
        this.recyclerView = recyclerView;
        this.toolbar = toolbar;
    }
}
