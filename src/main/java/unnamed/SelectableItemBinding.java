/*
 * Binds a FilterBarViewModel to a bar with a sort button and a filters button inside a
 * RelativeLayout. The model's sortEnabled, filtersEnabled, clearEnabled and selectedCount
 * observables sit in slots 0 to 3. A change in each sets its own dirty bit: 0x1, 0x2, 0x4 or 0x8.
 * A new model sets 0x10, and invalidateAll sets 0x20. executeBindings re-reads and re-registers
 * only the observables whose own, model or full bit is set, then updates the views that depend on
 * them. Button clicks come back through onItemClick with ids 1 and 2.
 */
package unnamed;

import android.databinding.ObservableBoolean;
import android.databinding.ObservableInt;
import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

public class SelectableItemBinding extends ViewModelBinding implements PositionClickListener.Listener {
    
    private static final ViewDataBinding.IncludedLayouts includes = null;
    private static final SparseIntArray viewsWithIds = null;
    
    private long dirtyFlags = -1L;
    private final RelativeLayout rootLayout;
    private final TextView selectableSortView;
    private final TextView selectableFiltersView;
    private final View.OnClickListener sortCallback;
    private final View.OnClickListener filtersCallback;

    public SelectableItemBinding (BindingComponent bindingComponent, View root) {
        // All three views are found by tag, since there is no id map: slot 0 is the root, 1 the
        // sort view and 2 the filters view.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, includes, viewsWithIds));
    }
    private SelectableItemBinding (BindingComponent bindingComponent, View root, Object[] bindings) {
        // Reserves four observable slots for the four model fields registered in executeBindings.
        super(bindingComponent, root, 4
            );
        this.rootLayout = (RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.selectableSortView = (TextView) bindings[1];
        this.selectableSortView.setTag(null);
        this.selectableFiltersView = (TextView) bindings[2];
        this.selectableFiltersView.setTag(null);
        setRootTag(root);
        // listeners
        this.sortCallback = new PositionClickListener(this, 1);
        // The ids given here, 1 for sort and 2 for filters, are what onItemClick switches on to
        // tell the two buttons apart.
        this.filtersCallback = new PositionClickListener(this, 2);
        invalidateAll();
    }
    /**
     * Each handler below sets one bit for field id 0 and returns false for any other id, so other
     * notifications schedule no rebind.
     */
    private boolean onBooleanChanged(ObservableBoolean observable, int baseVariableId ) {
        if ( baseVariableId == 0 ) {
            synchronized(this) {
                    dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onIntChanged(ObservableInt observable, int baseVariableId ) {
        if ( baseVariableId == 0 ) {
            synchronized(this) {
                    dirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onEnabledChanged(ObservableBoolean observable, int baseVariableId ) {
        if ( baseVariableId == 0 ) {
            synchronized(this) {
                    dirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onVisibilityChanged(ObservableBoolean observable, int baseVariableId ) {
        if ( baseVariableId == 0 ) {
            synchronized(this) {
                    dirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * With no view model set, both click ids do nothing, and ids other than 1 and 2 are ignored.
     */
    @Override
    public final void onItemClick(int viewModelVariableId, View callbackView) {
        // localize variables for thread safety
        FilterBarViewModel viewModel = this.viewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull1 = false;
        // viewModel != null
        boolean viewModelJavaLangObjectNull2 = false;

        switch(viewModelVariableId) {
            case 1: {
                viewModelJavaLangObjectNull1 = (viewModel) != (null);
                if (viewModelJavaLangObjectNull1) {
                    viewModel.sortClicked();
                }
                break;
            }
            case 2: {
                viewModelJavaLangObjectNull2 = (viewModel) != (null);
                if (viewModelJavaLangObjectNull2) {
                    viewModel.filtersClicked();
                }
                break;
            }
        }
    }
    /**
     * Bit 0x10 appears in all four inner masks below, so a new model re-reads and re-registers
     * every observable; property id 3 is also notified.
     */
    @Override
    public void setViewModel(FilterBarViewModel viewModel) {
        this.viewModel = viewModel;
        synchronized(this) {
            dirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }
    @Override
    public boolean onFieldChange(int fieldId, Object object, int fieldId2) {
        // fieldId is the slot number given to updateRegistration, so each case matches the slot
        // used for that field in executeBindings.
        switch (fieldId) {
        case 0 :
            return onBooleanChanged((ObservableBoolean) object, fieldId2);
        case 1 :
            return onEnabledChanged((ObservableBoolean) object, fieldId2);
        case 2 :
            return onVisibilityChanged((ObservableBoolean) object, fieldId2);
        case 3 :
            return onIntChanged((ObservableInt) object, fieldId2);
        }
        return false;
    }
    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        // localize variables for thread safety
        FilterBarViewModel viewModel = this.viewModel;
        // viewModel.getTitleWithCount(viewModel.selectedCount.get())
        String viewModelTitle = null;
        // viewModel.sortEnabled.get()
        boolean viewModelSortEnabledGet = false;
        // viewModel.filtersEnabled.get()
        boolean viewModelFiltersEnabledGet = false;
        // viewModel.clearEnabled.get()
        boolean viewModelClearEnabledGet = false;

        // 0x3f covers all six bits. Each inner mask joins one observable's bit with 0x10 and 0x20;
        // for example, 0x34 means a clearEnabled change, a new model or a full rebind. A
        // clearEnabled change alone leaves the flags at 0x4, so only the third block runs.
        if ((dirtyFlags & 0x3fL) != 0) {
            if ((dirtyFlags & 0x31L) != 0) {
                ObservableBoolean sortEnabled = null;
                if (viewModel != null) {
                    sortEnabled = viewModel.sortEnabled;
                }
                // updateRegistration replaces whatever slot 0 watched with the current model's
                // sortEnabled, or clears the slot when there is none.
                this.updateRegistration(0, sortEnabled);
                if (sortEnabled != null) {
                    // read viewModel.sortEnabled.get()
                    viewModelSortEnabledGet = sortEnabled.get();
                }
            }
            if ((dirtyFlags & 0x32L) != 0) {
                ObservableBoolean filtersEnabled = null;
                if (viewModel != null) {
                    filtersEnabled = viewModel.filtersEnabled;
                }
                this.updateRegistration(1, filtersEnabled);
                if (filtersEnabled != null) {
                    // read viewModel.filtersEnabled.get()
                    viewModelFiltersEnabledGet = filtersEnabled.get();
                }
            }
            if ((dirtyFlags & 0x34L) != 0) {
                ObservableBoolean clearEnabled = null;
                if (viewModel != null) {
                    clearEnabled = viewModel.clearEnabled;
                }
                this.updateRegistration(2, clearEnabled);
                if (clearEnabled != null) {
                    // read viewModel.clearEnabled.get()
                    viewModelClearEnabledGet = clearEnabled.get();
                }
            }
            if ((dirtyFlags & 0x38L) != 0) {
                ObservableInt selectedCount = null;
                if (viewModel != null) {
                    selectedCount = viewModel.selectedCount;
                }
                // Slot 3 is re-registered even with a null model. A missing observable counts as
                // 0, but the title is computed only when a model exists: a count of 3 yields
                // getTitleWithCount(3), and with no model the title stays null.
                this.updateRegistration(3, selectedCount);
                // read viewModel.selectedCount.get()
                int viewModelSelectedCountGet = selectedCount != null ? selectedCount.get() : 0;
                if (viewModel != null) {
                    viewModelTitle = viewModel.getTitleWithCount(viewModelSelectedCountGet);
                }
            }
        }
        // batch finished
        if ((dirtyFlags & 0x31L) != 0) {
            // The root layout's visibility follows sortEnabled as well, and with no model it
            // receives false.
            BindingUtils.setVisibleOrHidden(this.rootLayout, viewModelSortEnabledGet);
        }
        if ((dirtyFlags & 0x31L) != 0) {
            // The sort button follows sortEnabled, and the filters button follows clearEnabled
            // below.
            this.selectableSortView.setEnabled(viewModelSortEnabledGet);
            BindingUtils.setTextColorByStatus(this.selectableSortView, viewModelSortEnabledGet);
        }
        // Bit 0x20 is set only by invalidateAll, so the click listeners are attached after
        // construction or a full invalidation, not on every rebind.
        if ((dirtyFlags & 0x20L) != 0) {
            this.selectableSortView.setOnClickListener(this.sortCallback);
            this.selectableFiltersView.setOnClickListener(this.filtersCallback);
        }
        if ((dirtyFlags & 0x34L) != 0) {
            this.selectableFiltersView.setEnabled(viewModelClearEnabledGet);
            BindingUtils.setTextColorByStatus(this.selectableFiltersView, viewModelClearEnabledGet);
        }
        // Runs for a selectedCount change, a new model or a full rebind, and puts the counted
        // title on the filters button.
        if ((dirtyFlags & 0x38L) != 0) {
            TextViewBindingAdapter.setText(this.selectableFiltersView, viewModelTitle);
        }
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Assigns 0x20 alone; since that bit is in every mask, the next executeBindings
            // refreshes all views and registrations.
            dirtyFlags = 0x20L;
        }
        requestRebind();
    }
    @Override
    public boolean hasPendingBindings() {
        // Any set bit, including the initial -1, counts as a pending binding.
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }
}
