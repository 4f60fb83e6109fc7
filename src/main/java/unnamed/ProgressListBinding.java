/*
 * Abstract base holding a list and a progress bar plus the CategorySearchViewModel they reflect.
 * Subclasses implement setViewModel; FragmentSearchBinding uses the model's flags to pick which
 * views are visible.
 */
package unnamed;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ProgressBar;

public abstract class ProgressListBinding extends ViewDataBinding {
    @NonNull
    public final RecyclerView recyclerView;
    @NonNull
    public final ProgressBar progressBar;
    /**
     * Set through setViewModel and read on each binding pass. It may be null, which
     * FragmentSearchBinding treats as both flags false.
     */
    protected CategorySearchViewModel viewModel;

    protected ProgressListBinding(DataBindingComponent bindingComponent, View root, int localFieldCount, RecyclerView recyclerView, ProgressBar progressBar) {
        super(bindingComponent, root, localFieldCount);
        this.recyclerView = recyclerView;
        this.progressBar = progressBar;
    }

    public abstract void setViewModel(@Nullable CategorySearchViewModel viewModel);
}
