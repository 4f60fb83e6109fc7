package unnamed;

import android.databinding.ObservableBoolean;
import android.support.v7.widget.RecyclerView;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ProgressBar;

import com.cynenix.mrshop.theme_based_layouts.StyleableToolbar;

/**
 * Binding of activity_notification. Bits: 0x1 loading changed, 0x2 new view model, 0x4 full bind.
 * The progress bar shows while the pager loads.
 */
public class ActivityNotificationBinding extends NotificationsBinding {
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.toolbar, 2);
        sViewsWithIds.put(R.id.recycler_view, 3);
    }

    private final ProgressBar progressBar;
    private long mDirtyFlags = -1L;

    public ActivityNotificationBinding(BindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, null, sViewsWithIds));
    }

    private ActivityNotificationBinding(BindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field: slot 0 observes the pager's loading flag.
        super(bindingComponent, root, 1, (RecyclerView) bindings[3], (StyleableToolbar) bindings[2]);
        ((View) bindings[0]).setTag(null);
        this.progressBar = (ProgressBar) bindings[1];
        this.progressBar.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // The full-bind bit alone is enough, as executeBindings tests 0x7 and thus any of the
            // three bits.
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
    public void setViewModel(NotificationsPager viewModel) {
        this.viewModel = viewModel;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(3);
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only a change to the whole loading flag (field id 0) in slot 0 marks it dirty; anything
        // else is ignored.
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
        NotificationsPager pager = this.viewModel;
        if ((dirtyFlags & 0x7L) != 0) {
            ObservableBoolean loading = pager != null ? pager.loading : null;
            // Moves the observer to the current pager's flag; with no pager or no flag nothing is
            // observed and the progress bar is hidden.
            updateRegistration(0, loading);
            BindingUtils.setVisibleOrHidden(this.progressBar, loading != null && loading.get());
        }
    }
}
