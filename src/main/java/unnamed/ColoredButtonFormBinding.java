/*
 * Binds a screen with a title, a list, an action button and a toolbar, and keeps the button's
 * label in step with the view model's observable resultCount. The mask mDirtyFlags is shared under
 * the instance lock. invalidateAll, setViewModel and onFieldChange set bits in it and request a
 * rebind. executeBindings then takes and clears the mask and updates only the views those bits
 * cover. Clicks come back through onItemClick, keyed by the id given to each
 * PositionClickListener.
 */
package unnamed;

import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

public class ColoredButtonFormBinding extends ColoredButtonBinding implements PositionClickListener.ItemClickCallback {

    private static final ViewDataBinding.IncludedLayouts includes = null;
    /**
     * Slots 3 and 4 are found by view id; mapBindings fills slots 0 to 2 from the layout's binding
     * tags, five slots in all.
     */
    private static final SparseIntArray viewsWithIds;
    static {
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(R.id.toolbar, 3);
        viewsWithIds.put(R.id.activity_facets_recycler_view, 4);
    }
    // views
    private final LinearLayout boundView0;
    // listeners
    private final android.view.View.OnClickListener callback2;
    private final android.view.View.OnClickListener callback1;

    public ColoredButtonFormBinding(BindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, includes, viewsWithIds));
    }
    private ColoredButtonFormBinding(BindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (com.cynenix.mrshop.theme_based_layouts.ColoredPrimaryTextView) bindings[1]
            , (android.support.v7.widget.RecyclerView) bindings[4]
            , (com.cynenix.mrshop.theme_based_layouts.ColoredSecondaryButton) bindings[2]
            , (com.cynenix.mrshop.theme_based_layouts.StyleableToolbar) bindings[3]
            );
        this.titleView.setTag(null);
        this.actionButton.setTag(null);
        this.boundView0 = (android.widget.LinearLayout) bindings[0];
        this.boundView0.setTag(null);
        setRootTag(root);
        // listeners
        callback2 = new PositionClickListener(this, 2);
        // Ids 1 and 2 must match the cases in onItemClick: executeBindings puts callback1 on
        // titleView (onResetButtonClick) and callback2 on actionButton (onCloseClick).
        callback1 = new PositionClickListener(this, 1);
        // Replaces the all-ones initial mask with bit 0x4 alone, so the first pass both attaches
        // listeners and reads the model.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The mask is assigned rather than OR-ed. Bit 0x4 is set only here, and the 0x7
                // read mask includes it, so it covers any bits it overwrites.
                mDirtyFlags = 0x4l;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        boolean result = false;
        switch (localFieldId) {
            case 0 :
                // Local field 0 is resultCount, registered through updateRegistration(0, ...); it
                // is the only observed field, matching the count of 1 given to the superclass.
                result = onIndexChanged((android.databinding.ObservableInt) object, fieldId);
                break;
        }
        return result;
    }
    private boolean onIndexChanged(android.databinding.ObservableInt viewModelResultCount, int fieldId) {
        // Only field id 0 marks bit 0x1 and returns true, which tells the base class to schedule a
        // rebind; any other id is ignored.
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x1l;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    public void setViewModel(FilterResetViewModel viewModel) {
        this.viewModel = viewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2l;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshot and clear under the lock, so a change arriving while views are updated sets
            // a fresh bit for another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int viewModelResultCountGet = 0;
        java.lang.String formattedButtonText = null;
        android.databinding.ObservableInt viewModelResultCount = null;
        FilterResetViewModel viewModel = this.viewModel;

        // Any of the three bits forces a fresh read. For example, a resultCount change sets only
        // 0x1: the label is recomputed, but 0x1 & 0x4 is 0, so the listeners are left alone.
        if ((dirtyFlags & 0x7l) != 0) {

                    if (viewModel != null) {
                        // read viewModel.resultCount
                        viewModelResultCount = viewModel.resultCount;
                    }
                    // Registering null when no model is set drops the listener on a previously
                    // observed resultCount, so a replaced model stops driving the label.
                    updateRegistration(0, viewModelResultCount);


                    if (viewModelResultCount != null) {
                        // read viewModel.resultCount.get()
                        viewModelResultCountGet = viewModelResultCount.get();
                    }


                    if (viewModel != null) {
                        // read viewModel.formatLabel(viewModelResultCountGet)
                        formattedButtonText = viewModel.formatLabel(viewModelResultCountGet);
                    }
        }
        // batch finished

        if ((dirtyFlags & 0x4l) != 0) {

            this.titleView.setOnClickListener(callback1);
            this.actionButton.setOnClickListener(callback2);
        }
        if ((dirtyFlags & 0x7l) != 0) {

            TextBindingAdapter.setText(this.actionButton, formattedButtonText);
        }
    }
    // Listener Stub Implementations
    @Override
    public final void onItemClick(int callbackArg_0, View callbackArg_1) {
        // viewModel
        FilterResetViewModel viewModel = this.viewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;


        viewModelJavaLangObjectNull = (viewModel) != (null);
        // Clicks before setViewModel are ignored, and an id other than 1 or 2 does nothing.
        if (viewModelJavaLangObjectNull) {




            switch(callbackArg_0) {
                case 1: {
                    // viewModel.onTitleClick()
                    viewModel.onResetButtonClick();
                    break;
                }
                case 2: {
                    // viewModel.onActionButtonClick()
                    viewModel.onCloseClick();
                    break;
                }
            }
        }
    }
    // dirty flag
    private   long mDirtyFlags = 0xffffffffffffffffl;
    /* flag mapping
        flag 0 (0x1l): viewModel.resultCount
        flag 1 (0x2l): viewModel
        flag 2 (0x4l): null
    flag mapping end*/
}
