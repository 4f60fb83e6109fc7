/*
 * Binds a ProductDiscountViewModel to a row of label, value and note texts, and to the visibility
 * of one extra view. setViewModel, or a change in viewModel.visible, sets bits in dirtyFlags and
 * requests a rebind. executeBindings then zeroes the flags, rereads what the bits cover and pushes
 * the values into the views. Only viewModel.visible is observed, through slot 0.
 */
package unnamed;

import android.databinding.ObservableBoolean;
import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.View;

public class ItemProductDiscountBinding extends AbstractRowBinding {

    private static final ViewDataBinding.IncludedLayouts includes = null;

    private static final SparseIntArray viewsWithIds = null;
    // views
    private final android.widget.LinearLayout rootLayout;
    private final android.widget.TextView labelText;
    private final android.widget.TextView valueText;
    private final android.widget.TextView noteText;
    private final android.view.View visibilityView;

    /**
     * Starts at -1, meaning every bit is set, and becomes 0x4 when the constructor calls
     * invalidateAll.
     */
    private long dirtyFlags = -1;

    public ItemProductDiscountBinding(BindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, includes, viewsWithIds));

    }

    private ItemProductDiscountBinding(BindingComponent bindingComponent, View root, Object[] bindings) {
        // A single observable slot, which updateRegistration(0, ...) in executeBindings fills with
        // viewModel.visible.
        super(bindingComponent, root, 1
        );
        // Indexes into bindings follow the tags found by mapBindings. Each view's tag is cleared
        // once it is stored, and setRootTag marks the root as belonging to this binding.
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.labelText = (android.widget.TextView) bindings[1];
        this.labelText.setTag(null);
        this.valueText = (android.widget.TextView) bindings[2];
        this.valueText.setTag(null);
        this.noteText = (android.widget.TextView) bindings[3];
        this.noteText.setTag(null);
        this.visibilityView = (android.view.View) bindings[4];
        this.visibilityView.setTag(null);
        setRootTag(root);

        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object variable, int fieldId) {
        // Only slot 0 exists, so any other localFieldId reports no change.
        switch (localFieldId) {
            case 0:
                return onChangeTitle((android.databinding.ObservableBoolean) variable, fieldId);
        }
        return false;
    }

    /**
     * Handles slot 0, which executeBindings registers to viewModel.visible. fieldId 0, the id
     * reported for a whole-value set, adds bit 0x1, and any other id is ignored.
     */
    private boolean onChangeTitle(android.databinding.ObservableBoolean Title, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    dirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    public void setViewModel(ProductDiscountViewModel ViewModel) {
        // Bit 0x2 lies inside both masks in executeBindings (0x7 and 0x6), so a new view model
        // rereads all texts and re-registers visible.
        this.viewModel = ViewModel;
        synchronized (this) {
            dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        // Copying and zeroing dirtyFlags under the lock means bits set during this pass start
        // another pass instead of being wiped.
        long dirtyFlags = 0;
        String viewModelValue = null;
        String viewModelNote = null;
        ObservableBoolean viewModelVisible = null;
        boolean Boolean0 = false;
        String viewModelLabel = null;

        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        ProductDiscountViewModel viewModel = this.viewModel;

        // Example: when visible flips alone, dirtyFlags is 0x1, so this block and the visibility
        // update run. Since 0x1 & 0x6 is 0, the texts are left as they are.
        if ((dirtyFlags & 0x7L) != 0) {

            if (viewModel != null) {
                // read viewModel.visible
                viewModelVisible = viewModel.visible;
            }

            updateRegistration(0, viewModelVisible);

            // A null view model leaves Boolean0 false, and updateRegistration(0, null) drops the
            // listener on any previous model's field.
            if (viewModelVisible != null) {
                Boolean0 = viewModelVisible.get();
            }
        }
        // The getters are not observed, so they are reread only for a new view model or a full
        // refresh.
        if ((dirtyFlags & 0x6L) != 0) {

            if (viewModel != null) {
                viewModelValue = viewModel.getValue();
                viewModelNote = viewModel.getNote();
                viewModelLabel = viewModel.getLabel();
            }
        }
        if ((dirtyFlags & 0x6L) != 0) {
            TextViewBindingAdapter.setText(this.labelText, viewModelLabel);
            TextViewBindingAdapter.setText(this.valueText, viewModelValue);
            TextViewBindingAdapter.setText(this.noteText, viewModelNote);
        }
        if ((dirtyFlags & 0x7L) != 0) {
            BindingUtils.setVisibleOrHidden(this.visibilityView, Boolean0);
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x4L;
        }
        requestRebind();
    }
    /* flag mapping
        flag 0 (0x1L): viewModel.visible
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): null
    flag mapping end*/
}
