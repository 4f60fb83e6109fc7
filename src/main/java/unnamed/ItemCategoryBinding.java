/*
 * Binds a category row to a CategoryViewModel2. The header text shows the title, the footer text
 * and item list change visibility, and another text view shows while model.empty is true. Setting
 * the model or a change of model.empty sets bits in mDirtyFlags and requests a rebind;
 * executeBindings then takes and clears those bits and refreshes only the views whose inputs
 * changed. Bit 0x1 means empty changed, 0x2 a new model, and 0x4 a full refresh. The footer gets a
 * PositionClickListener built on this binding, whose onItemClick calls openCategory on the current
 * model.
 */
package unnamed;

import android.databinding.ObservableBoolean;
import android.databinding.ViewDataBinding;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

public class ItemCategoryBinding extends CartListBinding implements unnamed.PositionClickListener.ItemClickCallback {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;

    private static final android.util.SparseIntArray sViewsWithIds = null;

    // views
    private final android.widget.LinearLayout mboundView0;

    /**
     * Bound view in slot 4, shown only while model.empty is true.
     */
    private final TextView mboundView4;

    // listeners

    private final android.view.View.OnClickListener mCallback3;

    /**
     * Starts as all ones, but the constructor's invalidateAll replaces it with 0x4; it is read and
     * written only under this binding's lock.
     */
    private long mDirtyFlags = -1L;

    public ItemCategoryBinding(BindingComponent bindings, View root) {
        // mapBindings collects the layout's five tagged views into an array indexed by binding
        // slot; with a null id table, no view is looked up by id.
        this(bindings, root, mapBindings(bindings, root, 5, sIncludes, sViewsWithIds));
    }

    private ItemCategoryBinding(BindingComponent bindings, View root,
            Object[] bindings1) {
        // One local field is reserved for the model.empty observable; slots 1 to 3 go to the
        // parent, which owns the header, list and footer fields used below.
        super(bindings, root, 1,
            (TextView) bindings1[2],
            (RecyclerView) bindings1[3],
            (TextView) bindings1[1]);

        headerText.setTag(null);

        itemList.setTag(null);

        footerText.setTag(null);

        this.mboundView0 = (android.widget.LinearLayout) bindings1[0];
        this.mboundView0.setTag(null);

        this.mboundView4 = (TextView) bindings1[4];
        this.mboundView4.setTag(null);
        setRootTag(root);
        // listeners
        mCallback3 = new unnamed.PositionClickListener(this, 1);
        // Schedules the first full pass, so the footer listener gets attached even before any
        // model is set.
        invalidateAll();
    }

    @Override
    public final void onItemClick(int position, android.view.View callbackArg_0) {
        // Reads the field once so that the null check and the call use the same model, even if
        // setViewModel runs in between.
        CategoryViewModel2 model = viewModel;
        boolean modelNotNull = (model) != (null);
        if (modelNotNull) {
            model.openCategory();
        }
    }

    @Override
    public void setViewModel(CategoryViewModel2 Model) {
        this.viewModel = Model;
        // The bit is set under the lock so a concurrent executeBindings that is clearing
        // mDirtyFlags cannot lose it.
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        case 0 :
            // Local field 0 is the model.empty observable registered in executeBindings.
            return onStateChanged((android.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Takes and clears the flags as one step; bits set after this wait for the next pass.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        CategoryViewModel2 model = viewModel;
        ObservableBoolean modelEmpty = null;
        java.lang.String modelTitle = null;
        boolean modelIsCategoryEnabledBoolean = false;
        boolean modelIsCategoryMissingBoolean = false;
        boolean modelEmptyBoolean = false;
        boolean modelNotEmpty = false;

        // Any of the three bits means model.empty must be read again, because a new model brings a
        // new observable.
        if ((dirtyFlags & 0x7L) != 0) {

                // Title and the two booleans depend only on the model object, so flags of just 0x1
                // leave modelTitle null here, and the 0x6 write block below is skipped as well, so
                // the header keeps its text.
                if ((dirtyFlags & 0x6L) != 0 && (model) != (null)) {
                    // read model.title
                    modelTitle = model.getTitle();
                    // read model.isCategoryEnabled()
                    modelIsCategoryEnabledBoolean = model.isCategoryEnabled();
                    // read model.hasTitle()
                    modelIsCategoryMissingBoolean = model.hasTitle();
                }

                if ((model) != (null)) {
                    // read model.empty
                    modelEmpty = model.empty;
                }
                // Points local field 0 at the current model's observable, or clears it when model
                // is null, so later changes of model.empty reach onStateChanged.
                updateRegistration(0, modelEmpty);

                if (modelEmpty != null) {
                    // read model.empty.get()
                    modelEmptyBoolean = modelEmpty.get();
                }
                // read !model.empty.get()
                modelNotEmpty = !(modelEmptyBoolean);
        }

        // With a null model the header text is set to null and both booleans stay false.
        if ((dirtyFlags & 0x6L) != 0) {
            TextBindingAdapter.setText(this.headerText, modelTitle);
            BindingUtils.setVisibleOrInvisible(this.headerText, modelIsCategoryMissingBoolean);
            BindingUtils.setVisibleOrHidden((View) this.footerText, modelIsCategoryEnabledBoolean);
        }
        if ((dirtyFlags & 0x7L) != 0) {
            BindingUtils.setVisibleOrHidden(this.itemList, modelNotEmpty);
            BindingUtils.setVisibleOrHidden((View) this.mboundView4, modelEmptyBoolean);
        }
        // Only a full refresh attaches the listener; onItemClick reads viewModel at click time, so
        // a new model needs no reattachment.
        if ((dirtyFlags & 0x4L) != 0) {
            this.footerText.setOnClickListener(mCallback3);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
                // Assigned rather than ORed: 0x4 passes every mask in executeBindings, so all
                // views are refreshed anyway.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    /**
     * Only fieldId 0 marks the empty state dirty; any other property id is ignored and reports no
     * change.
     */
    private boolean onStateChanged(android.databinding.ObservableBoolean ObservableModelEmpty, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }
}
