/*
 * Binds an expandable category row to a CategoryViewModel. The arrow follows model.hasChildren,
 * one view is shown while model.notFirst holds, another while model.isLast holds, and the text
 * view gets the display name. Each of the three observables is its own local field with its own
 * dirty bit: 0x1 for hasChildren, 0x2 for isLast and 0x4 for notFirst. Bit 0x8 marks a new model
 * and 0x10 a full refresh. executeBindings tests each view against a mask made of its own bit plus
 * 0x8 and 0x10, so one toggle updates only the view that depends on it.
 */
package unnamed;

import android.databinding.ViewDataBinding;
import android.view.View;
import android.widget.TextView;

public class ItemExpandableCategoryBinding extends BaseIconBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;

    private static final android.util.SparseIntArray sViewsWithIds = null;

    // views
    private final android.widget.LinearLayout mboundView0;
    /**
     * View in slot 1, shown only while model.notFirst is true.
     */
    private final android.view.View mboundView1;
    private final TextView mboundView2;
    /**
     * View in slot 4, shown only while model.isLast is true.
     */
    private final android.view.View mboundView4;

    private long mDirtyFlags = -1L;

    public ItemExpandableCategoryBinding(BindingComponent bindings, View root) {
        this(bindings, root, mapBindings(bindings, root, 5, sIncludes, sViewsWithIds));
    }

    private ItemExpandableCategoryBinding(BindingComponent bindings, View root,
            Object[] bindings1) {
        // Three local fields for the hasChildren, isLast and notFirst observables; slot 3 becomes
        // the arrow.
        super(bindings, root, 3,
            (android.widget.ImageView) bindings1[3]);

        arrow.setTag(null);

        this.mboundView0 = (android.widget.LinearLayout) bindings1[0];
        this.mboundView0.setTag(null);

        this.mboundView1 = (android.view.View) bindings1[1];
        this.mboundView1.setTag(null);

        this.mboundView2 = (TextView) bindings1[2];
        this.mboundView2.setTag(null);

        this.mboundView4 = (android.view.View) bindings1[4];
        this.mboundView4.setTag(null);
        setRootTag(root);
        // Sets 0x10 so the first pass reads every value, even before any model is set.
        invalidateAll();
    }

    @Override
    public void setViewModel(CategoryViewModel model) {
        super.model = model;
        synchronized (this) {
            // Bit 0x8 is in every read mask, so a new model rereads all four values and
            // re-registers its observables.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field ids follow the updateRegistration calls in executeBindings: 0 is
        // hasChildren, 1 is isLast, 2 is notFirst.
        switch (localFieldId) {
        case 0 :
            return onStateChanged((android.databinding.ObservableBoolean) object, fieldId);
        case 1 :
            return onSecondaryStateChanged((android.databinding.ObservableBoolean) object, fieldId);
        case 2 :
            return onTertiaryStateChanged((android.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        CategoryViewModel model = super.model;
        boolean modelHasChildrenBoolean = false;
        android.databinding.ObservableBoolean modelIsLast = null;
        android.databinding.ObservableBoolean modelNotFirst = null;

        boolean modelIsLastBoolean = false;
        android.databinding.ObservableBoolean modelHasChildren = null;
        boolean modelNotFirstBoolean = false;
        java.lang.String modelDisplayName = null;
        // 0x1f covers all five bits; the inner masks then choose which values to reread.
        if ((dirtyFlags & 0x1fL) != 0) {


            // 0x19 is 0x10 | 0x8 | 0x1: hasChildren is reread on a full refresh, a new model or
            // its own toggle.
            if ((dirtyFlags & 0x19L) != 0) {

                    if ((model) != (null)) {
                        // read model.hasChildren
                        modelHasChildren = model.hasChildren;
                    }
                    // Registers the current hasChildren observable as local field 0, replacing the
                    // previous model's, or clears it when the model is null.
                    updateRegistration(0, modelHasChildren);

                    if (modelHasChildren != null) {
                        // read model.hasChildren.get()
                        modelHasChildrenBoolean = modelHasChildren.get();
                    }
            }
            // The display name is not observable, so only 0x10 or 0x8 reread it; for example,
            // flags 0x2 skip both this read and the text write below.
            if ((dirtyFlags & 0x18L) != 0) {

                    if ((model) != (null)) {
                        // read model.displayName
                        modelDisplayName = model.getDisplayName();
                    }
            }
            // 0x1a adds the isLast bit 0x2 to the model and refresh bits.
            if ((dirtyFlags & 0x1aL) != 0) {

                    if ((model) != (null)) {
                        // read model.isLast
                        modelIsLast = model.isLast;
                    }
                    updateRegistration(1, modelIsLast);

                    if (modelIsLast != null) {
                        // read model.isLast.get()
                        modelIsLastBoolean = modelIsLast.get();
                    }
            }
            // 0x1c adds the notFirst bit 0x4 to the model and refresh bits.
            if ((dirtyFlags & 0x1cL) != 0) {

                    if ((model) != (null)) {
                        // read model.notFirst
                        modelNotFirst = model.notFirst;
                    }
                    updateRegistration(2, modelNotFirst);

                    if (modelNotFirst != null) {
                        // read model.notFirst.get()
                        modelNotFirstBoolean = modelNotFirst.get();
                    }
            }
        }

        if ((dirtyFlags & 0x19L) != 0) {
            // Worked case: after hasChildren turns false, flags 0x1 pass false for the arrow while
            // the other three views are left untouched.
            BindingUtils.setVisibleOrInvisible(this.arrow, modelHasChildrenBoolean);
        }
        if ((dirtyFlags & 0x1cL) != 0) {
            BindingUtils.setVisibleOrHidden(this.mboundView1, modelNotFirstBoolean);
        }
        if ((dirtyFlags & 0x18L) != 0) {
            TextBindingAdapter.setText(this.mboundView2, modelDisplayName);
        }
        if ((dirtyFlags & 0x1aL) != 0) {
            BindingUtils.setVisibleOrHidden(this.mboundView4, modelIsLastBoolean);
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
                // Assigned rather than ORed; 0x10 lies in all four masks, so pending bits would
                // add nothing.
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    /**
     * Only property id 0 marks hasChildren dirty; other ids are ignored.
     */
    private boolean onStateChanged(android.databinding.ObservableBoolean ObservableModelHasChildren, int fieldId) {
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
    /**
     * Same rule for isLast, bit 0x2.
     */
    private boolean onSecondaryStateChanged(android.databinding.ObservableBoolean ObservableModelIsLast, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                        mDirtyFlags |= 0x2L;
                }
                return true;
            }
        }
        return false;
    }
    /**
     * Same rule for notFirst, bit 0x4.
     */
    private boolean onTertiaryStateChanged(android.databinding.ObservableBoolean ObservableModelNotFirst, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                        mDirtyFlags |= 0x4L;
                }
                return true;
            }
        }
        return false;
    }
}
