/*
 * Shows either a result list or a message view, and either an overlay or a progress bar, from two
 * observable flags of a CategorySearchViewModel. setViewModel and the observers of isEmpty and
 * loading only set bits in mDirtyFlags and ask for a rebind. executeBindings later takes and
 * clears those bits, re-registers the observables it reads and updates only the view pairs whose
 * bits were set. Bit 0x1 marks an isEmpty change, 0x2 a loading change, 0x4 a new view model and
 * 0x8 a full invalidation.
 */
package unnamed;

import android.databinding.ObservableBoolean;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

public class FragmentSearchBinding extends ProgressListBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    @NonNull
    private final RelativeLayout rootLayout;
    @NonNull
    private final FrameLayout overlayLayout;
    @NonNull
    private final TextView messageView;
    /**
     * Starts with every bit set, and the constructor's invalidateAll then narrows it to 0x8, which
     * still forces a complete first pass.
     */
    private long mDirtyFlags = -1L;

    public FragmentSearchBinding(DataBindingComponent bindingComponent, @NonNull View root) {
        // Five binding slots: bindings[0] is the root layout, 1 the progress bar, 2 the overlay, 3
        // the list and 4 the message view.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    private FragmentSearchBinding(DataBindingComponent bindingComponent, @NonNull View root, Object[] bindings) {
        // Two local fields: case 0 of a(int, Object, int) follows viewModel.isEmpty and case 1
        // follows viewModel.loading.
        super(bindingComponent, root, 2
                , (RecyclerView) bindings[3]
                , (ProgressBar) bindings[1]
        );
        this.recyclerView.setTag(null);
        this.rootLayout = (RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.overlayLayout = (FrameLayout) bindings[2];
        this.overlayLayout.setTag(null);
        this.messageView = (TextView) bindings[4];
        this.messageView.setTag(null);
        this.progressBar.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Slot 0 holds viewModel.isEmpty. ObservableBoolean reports its changes with field id 0, so
     * such a change sets bit 0x1 and only the list and message visibility is redone. Other field
     * ids return false and leave the flags untouched.
     */
    private boolean onChangeViewModelActive(ObservableBoolean viewModelActive, int fieldId) {
        if(fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    /**
     * Slot 1 holds viewModel.loading, and a change sets bit 0x2, which redoes only the overlay and
     * the progress bar.
     */
    private boolean onChangeViewModelLoading(ObservableBoolean viewModelLoading, int fieldId) {
        if(fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void setViewModel(@Nullable CategorySearchViewModel viewModel) {
        this.viewModel = viewModel;
        // This update and the swap in executeBindings hold the same lock, so a bit set while a
        // pass is running survives to the next pass.
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(3);
        // Schedules executeBindings instead of touching views now, so several setter calls in a
        // row end in one binding pass.
        super.requestRebind();
    }

    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        case 0:
            return onChangeViewModelActive((ObservableBoolean) object, fieldId);
        case 1:
            return onChangeViewModelLoading((ObservableBoolean) object, fieldId);
        }
        return false;
    }

    public void executeBindings() {
        // Copying and zeroing the flags under the lock lets changes that arrive during this pass
        // queue a fresh rebind instead of being wiped.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        CategorySearchViewModel viewModel = this.viewModel;
        boolean notLoading = false;
        boolean active;
        boolean notActive;
        boolean loading;
        if ((dirtyFlags & 0xfL) != 0) {
            ObservableBoolean viewModelLoading = null;
            // 0xd combines 0x1, 0x4 and 0x8 (an isEmpty change, a new view model or a full
            // invalidation), so flags of just 0x2 from a loading change skip this block.
            if ((dirtyFlags & 0xdL) != 0) {
                ObservableBoolean viewModelActive;
                if(viewModel != null) {
                    // read viewModel.isEmpty
                    viewModelActive = viewModel.isEmpty;
                } else {
                    viewModelActive = null;
                }
                // Re-registering with the current isEmpty moves the observer off any earlier
                // model's flag. With a null model the slot holds null.
                updateRegistration(0, viewModelActive);

                // A missing model or flag reads as false, giving notActive true for the list and
                // false for the message view.
                active = viewModelActive != null ? viewModelActive.get() : false;
                notActive = !active;
            } else {
                active = false;
                notActive = false;
            }
            // 0xe combines 0x2, 0x4 and 0x8. For example, flags 0x2 enter here but not the 0xd
            // block above.
            if ((dirtyFlags & 0xeL) != 0) {
                if(viewModel != null) {
                    // read viewModel.loading
                    viewModelLoading = viewModel.loading;
                }
                updateRegistration(1, viewModelLoading);

                loading = viewModelLoading != null ? viewModelLoading.get() : false;
                // notLoading becomes true only when this block reads false, which includes the
                // case of no view model.
                if (!loading) {
                    notLoading = true;
                }
            } else {
                loading = false;
            }
        } else {
            loading = false;
            active = false;
            notActive = false;
        }
        // Uses the same masks as the reads, so views change only when their values were just
        // computed. For example, flags 0x2 leave the list and the message view alone.
        if ((dirtyFlags & 0xdL) != 0) {
            BindingUtils.setVisibleOrHidden(this.recyclerView, notActive);
            BindingUtils.setVisibleOrHidden((View) this.messageView, active);
        }
        if ((dirtyFlags & 0xeL) != 0) {
            BindingUtils.setVisibleOrHidden(this.overlayLayout, notLoading);
            BindingUtils.setVisibleOrHidden(this.progressBar, loading);
        }
    }
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites rather than ORs, because 0x8 alone satisfies both the 0xd and the 0xe
                // mask.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    /**
     * True while any bit is waiting for executeBindings.
     */
    public boolean hasPendingBindings() {
        synchronized(this) {
            if(mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }
}
