/*
 * Binds a WishlistViewModel to a list screen that swaps a progress bar and a list on the model's
 * loading flag, and passes the same model to an included empty_view layout. The loading observer,
 * setViewModel and invalidateAll set bits in mDirtyFlags: 0x1 for loading, 0x2 for a new model and
 * 0x4 for a full invalidation. executeBindings clears them, updates this binding's views and then
 * runs the included binding's pending work. invalidateAll and hasPendingBindings also cover the
 * included binding.
 */
package unnamed;

import android.databinding.ObservableBoolean;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

public class FragmentWishlistBinding extends WishlistListBinding {

    /**
     * Built in the static block and describes the empty_view include placed inside the view at
     * index 1.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    @NonNull
    private final LinearLayout linearLayout;
    @NonNull
    private final RelativeLayout relativeLayout;
    @NonNull
    private final AddressFormBinding2 emptyViewBinding;
    private long mDirtyFlags = -1L;

    public FragmentWishlistBinding(DataBindingComponent bindingComponent, @NonNull View root) {
        // Five slots: 0 the root linear layout, 1 the relative layout holding the include, 2 the
        // list, 3 the progress bar and 4 the included binding.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    private FragmentWishlistBinding(DataBindingComponent bindingComponent, @NonNull View root, Object[] bindings) {
        // One local field: slot 0 tracks viewModel.loading.
        super(bindingComponent, root, 1
                , (ProgressBar) bindings[3]
                , (RecyclerView) bindings[2]
        );
        this.linearLayout = (LinearLayout) bindings[0];
        this.linearLayout.setTag(null);
        this.progressBar.setTag(null);
        this.recyclerView.setTag(null);
        this.relativeLayout = (RelativeLayout) bindings[1];
        this.relativeLayout.setTag(null);
        this.emptyViewBinding = (AddressFormBinding2) bindings[4];
        // Makes the included binding a child of this one, so its rebind requests are handled
        // through this binding.
        setContainedBinding(this.emptyViewBinding);
        setRootTag(root);
        invalidateAll();
    }

    /**
     * A field id 0 change of the loading flag sets bit 0x1. Other ids return false.
     */
    private boolean onChangeViewModelLoading(ObservableBoolean viewModelLoading, int fieldId) {
        if(fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void setViewModel(@Nullable WishlistViewModel viewModel) {
        this.viewModel = viewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        case 0:
            return onChangeViewModelLoading((ObservableBoolean) object, fieldId);
        }
        return false;
    }

    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ObservableBoolean viewModelLoading = null;
        WishlistViewModel viewModel = this.viewModel;
        // 0x7 covers every bit, so loading is re-read and re-registered on any change.
        long loadingDirtyFlags = dirtyFlags & 0x7L;
        boolean notLoading = false;
        boolean loading;
        if (loadingDirtyFlags != 0) {
            if(viewModel != null) {
                // read viewModel.loading
                viewModelLoading = viewModel.loading;
            }
            updateRegistration(0, viewModelLoading);

            loading = viewModelLoading != null ? viewModelLoading.get() : false;
            // With loading false, or with no model, the progress bar gets false and the list gets
            // true.
            if (!loading) {
                notLoading = true;
            }
        } else {
            loading = false;
        }
        // 0x6 means a new model or a full invalidation. A loading change (0x1) alone does not pass
        // the model to the include again.
        if ((dirtyFlags & 0x6L) != 0) {
            this.emptyViewBinding.setViewModel(viewModel);
        }
        if (loadingDirtyFlags != 0) {
            BindingUtils.setVisibleOrHidden(this.progressBar, loading);
            BindingUtils.setVisibleOrHidden(this.recyclerView, notLoading);
        }
        // Runs on every pass, even when no bit of this binding was set, so the included layout's
        // own pending changes are applied here.
        executeBindingsOn(this.emptyViewBinding);
    }
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x4L;
        }
        // The child is invalidated first, so its flags are already set when this rebind runs it
        // through executeBindingsOn.
        emptyViewBinding.invalidateAll();
        requestRebind();
    }

    public boolean hasPendingBindings() {
        synchronized(this) {
            if(mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the included binding counts as pending here too.
        if(emptyViewBinding.hasPendingBindings()){
            return true;
        }
        return false;
    }
    static {
        // Sized to the five binding slots. The view at index 1 contains one include, empty_view,
        // whose binding is stored in slot 4.
        sIncludes = new ViewDataBinding.IncludedLayouts(5);
        sIncludes.setIncludes(1, new String[] { "empty_view" }, new int[] { 4 }, new int[] { R.layout.empty_view });
        sViewsWithIds = null;
    }
}
