package unnamed;

import android.databinding.ViewDataBinding;
import android.support.v7.widget.RecyclerView;
import android.view.View;

/**
 * Base binding of the settings screen: its list and the screen's view model.
 */
public abstract class ActivitySettingsBinding extends ViewDataBinding {
    public final RecyclerView recyclerView;
    /**
     * Set only through setViewModel; while it is null the subclass binds the version text to null.
     */
    protected SettingsViewModel viewModel;

    protected ActivitySettingsBinding(BindingComponent bindingComponent, View root, int localFieldCount, RecyclerView recyclerView) {
        super(bindingComponent, root, localFieldCount);
        this.recyclerView = recyclerView;
    }

    public abstract void setViewModel(SettingsViewModel viewModel);
}
