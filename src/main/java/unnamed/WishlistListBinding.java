/*
 * Abstract base holding a progress bar and a list plus the WishlistViewModel behind them.
 * Subclasses implement setViewModel, and FragmentWishlistBinding shows one view or the other from
 * the model's loading flag.
 */
package unnamed;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ProgressBar;

public abstract class WishlistListBinding extends ViewDataBinding {
    @NonNull
    public final ProgressBar progressBar;
    @NonNull
    public final RecyclerView recyclerView;
    /**
     * May be null, which FragmentWishlistBinding reads as not loading.
     */
    protected WishlistViewModel viewModel;

    protected WishlistListBinding(DataBindingComponent bindingComponent, View root, int localFieldCount, ProgressBar progressBar, RecyclerView recyclerView) {
        super(bindingComponent, root, localFieldCount);
        this.progressBar = progressBar;
        this.recyclerView = recyclerView;
    }

    public abstract void setViewModel(@Nullable WishlistViewModel viewModel);
}
