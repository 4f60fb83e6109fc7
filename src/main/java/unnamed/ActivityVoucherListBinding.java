/*
 * Binds the voucher list screen and shows its progress bar while the presenter's isLoading flag is
 * true. It tracks one observable in local field 0. Each pass of executeBindings registers the
 * current isLoading, and a change in that flag reaches onFieldChange, which sets bit 0x1 so the
 * next pass updates the bar. Setting a new presenter sets 0x2, which moves the registration to the
 * new presenter's flag.
 */
package unnamed;

import android.databinding.ObservableBoolean;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ProgressBar;

/**
 * Binding of activity_voucher_list. Bits: 0x1 isLoading changed, 0x2 new view model, 0x4 full
 * bind. The progress bar shows while the vouchers load.
 */
public class ActivityVoucherListBinding extends VoucherListBinding {
    private final ProgressBar progressBar;
    private long mDirtyFlags = -1L;

    public ActivityVoucherListBinding(BindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, null, null));
    }

    private ActivityVoucherListBinding(BindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count of 1 is the single slot isLoading occupies; array slot 2 is the
        // list and slot 1 the progress bar.
        super(bindingComponent, root, 1, (RecyclerView) bindings[2]);
        ((View) bindings[0]).setTag(null);
        this.recyclerView.setTag(null);
        this.progressBar = (ProgressBar) bindings[1];
        this.progressBar.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public void setViewModel(VoucherPresenter viewModel) {
        this.viewModel = viewModel;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(3);
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only field id 0 of local field 0 is handled; returning true lets the framework schedule
        // a rebind.
        if (localFieldId == 0 && fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        VoucherPresenter presenter = this.viewModel;
        // Mask 0x7 reacts to any of the three bits.
        if ((dirtyFlags & 0x7L) != 0) {
            ObservableBoolean loading = presenter != null ? presenter.isLoading : null;
            // Registering null when there is no presenter drops the listener on any earlier flag.
            updateRegistration(0, loading);
            // A missing presenter or flag counts as not loading, so the bar is hidden.
            BindingUtils.setVisibleOrHidden(this.progressBar, loading != null && loading.get());
        }
    }
}
