/*
 * Binds the home screen to a HomeViewModel. A loading flag swaps the content layout and a progress
 * bar, a title string is loaded into the icon image, and a separate flag drives that icon's
 * visibility. The three observables sit in registration slots 0 to 2 and set dirty bits 0x1, 0x2
 * and 0x4. setViewModel sets 0x8 and invalidateAll sets 0x10. executeBindings consumes these bits
 * and touches only the views whose masks match. The recycler view is exposed to callers but never
 * bound here.
 */
package unnamed;

import android.databinding.ObservableBoolean;
import android.databinding.ViewDataBinding;
import android.support.v7.widget.RecyclerView;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

public class FragmentHomeBinding extends ListBaseBinding {
    private static final ViewDataBinding.IncludedLayouts includes = null;
    private static final SparseIntArray viewsWithIds;
    static {
        viewsWithIds = new SparseIntArray();
        // The recycler view is found by its id and placed in slot 4. The other four slots are
        // filled from binding tags, which is why only those four have their tags cleared below.
        viewsWithIds.put(R.id.fragment_home_recycler_view, 4);
    }
    private final RelativeLayout rootLayout;
    private final LinearLayout contentLayout;
    private final ImageView iconView;
    private final ProgressBar progressBar;
    private long dirtyFlags = -1;
    public FragmentHomeBinding(BindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, includes, viewsWithIds));
    }
    private FragmentHomeBinding(BindingComponent bindingComponent, View root, Object[] bindings) {
        // Three local fields, matching the title, isLoading and isTitleVisible slots.
        super(bindingComponent, root, 3
                , (RecyclerView) bindings[4]
                );
        this.rootLayout = (RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.contentLayout = (LinearLayout) bindings[1];
        this.contentLayout.setTag(null);
        this.iconView = (ImageView) bindings[2];
        this.iconView.setTag(null);
        this.progressBar = (ProgressBar) bindings[3];
        this.progressBar.setTag(null);
        setRootTag(root);
        invalidateAll();
    }
    @Override
    public boolean onFieldChange(int fieldId, Object object, int fieldChangeFlag) {
        switch (fieldId) {
            case 0: return onTitleChanged((ObservableField<java.lang.String>) object, fieldChangeFlag);
            case 1: return onLoadingChanged((ObservableBoolean) object, fieldChangeFlag);
            case 2: return onTitleVisibleChanged((ObservableBoolean) object, fieldChangeFlag);
        }
        return false;
    }
    /**
     * Only a change with flag 0 marks the title dirty; other flags return false and no rebind is
     * requested. The two handlers below follow the same rule.
     */
    private boolean onTitleChanged(ObservableField<java.lang.String> TitleObservableField, int fieldChangeFlag) {
                if (fieldChangeFlag == 0) {
                    synchronized (this) {
                        dirtyFlags |= 1;
                    }
                    return true;
                }
        return false;
    }
    private boolean onLoadingChanged(ObservableBoolean LoadingObservableBoolean, int fieldChangeFlag) {
                if (fieldChangeFlag == 0) {
                    synchronized (this) {
                        dirtyFlags |= 2;
                    }
                    return true;
                }
        return false;
    }
    private boolean onTitleVisibleChanged(ObservableBoolean TitleVisibleObservableBoolean, int fieldChangeFlag) {
                if (fieldChangeFlag == 0) {
                    synchronized (this) {
                        dirtyFlags |= 4;
                    }
                    return true;
                }
        return false;
    }

    @Override
    public void setViewModel(HomeViewModel viewModel) {
        this.viewModel = viewModel;
        synchronized(this) {
            // Bit 0x8 forces all three observables to be re-read and re-registered against the new
            // model on the next pass.
            dirtyFlags |= 8;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        java.lang.String viewModelTitle = null;
        boolean contentLayoutVisible = false;
        boolean viewModelLoadingBoolean = false;
        boolean viewModelIsTitleVisibleBoolean = false;
        android.databinding.ObservableBoolean viewModelLoading = null;
        ObservableField<java.lang.String> viewModelTitle1 = null;
        android.databinding.ObservableBoolean viewModelIsTitleVisible = null;
        HomeViewModel viewModel = this.viewModel;

        if ((dirtyFlags & 0x1f) != 0) {
            // Mask 0x19 covers a title change, a new model or a full refresh. A null model or
            // title field yields a null string passed to loadImage.
            if ((dirtyFlags & 0x19) != 0) {
                viewModelTitle1 = (viewModel != null) ? viewModel.title : null;
                updateRegistration(0, viewModelTitle1);
                viewModelTitle = viewModelTitle1 != null ? viewModelTitle1.get() : null;
            }
            // Example: isLoading set to true gives dirtyFlags 0x2, matching only 0x1a. The content
            // layout is bound with false and the progress bar with true, while the icon is left as
            // it was.
            if ((dirtyFlags & 0x1a) != 0) {
                viewModelLoading = (viewModel != null) ? viewModel.isLoading : null;
                updateRegistration(1, viewModelLoading);
                viewModelLoadingBoolean = viewModelLoading != null ? viewModelLoading.get() : false;
                // the content is shown while nothing is loading
                contentLayoutVisible = !viewModelLoadingBoolean;
            }
            // A missing model or isTitleVisible field reads as false, so the icon is bound with
            // false.
            if ((dirtyFlags & 0x1c) != 0) {
                viewModelIsTitleVisible = (viewModel != null) ? viewModel.isTitleVisible : null;
                updateRegistration(2, viewModelIsTitleVisible);
                viewModelIsTitleVisibleBoolean = viewModelIsTitleVisible != null ? viewModelIsTitleVisible.get() : false;
            }
        }

        if ((dirtyFlags & 0x1a) != 0) {
            BindingUtils.setVisibleOrHidden(this.contentLayout, contentLayoutVisible);
            BindingUtils.setVisibleOrHidden(this.progressBar, viewModelLoadingBoolean);
        }
        if ((dirtyFlags & 0x19) != 0) {
            BindingUtils.loadImage(this.iconView, viewModelTitle);
        }
        if ((dirtyFlags & 0x1c) != 0) {
            BindingUtils.setVisibleOrHidden((View) this.iconView, viewModelIsTitleVisibleBoolean);
        }
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Replacing the flags rather than OR-ing them is enough, because the full-refresh bit
            // matches every mask in executeBindings.
            dirtyFlags = 0x10;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            return dirtyFlags != 0;
        }
    }
}
