/*
 * Binds a subcategory row, whose root is the container layout, to a CategoryViewModel. The text
 * view gets the display name, one view is shown while model.notFirst is true and another while
 * model.isLast is true. isLast and notFirst are local fields 0 and 1 with dirty bits 0x1 and 0x2;
 * 0x4 marks a new model and 0x8 a full refresh. Each view's update is gated by a mask of its own
 * bit plus 0x4 and 0x8, so a toggle of one observable touches only its view. No click handling is
 * set up here.
 */
package unnamed;

import android.databinding.ViewDataBinding;
import android.view.View;
import android.widget.TextView;

public class ItemExpandableSubcategoryBinding extends BaseContainerBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;

    private static final android.util.SparseIntArray sViewsWithIds = null;

    /**
     * Starts as all ones, but the constructor's invalidateAll replaces it with 0x8.
     */
    private long mDirtyFlags = -1L;
    // views
    private final android.view.View mboundView1;
    private final TextView mboundView2;
    private final android.view.View mboundView3;

    public ItemExpandableSubcategoryBinding(BindingComponent bindings, View root) {
        this(bindings, root, mapBindings(bindings, root, 4, sIncludes, sViewsWithIds));
    }

    private ItemExpandableSubcategoryBinding(BindingComponent bindings, View root,
            Object[] bindings1) {
        // Two local fields for isLast and notFirst; slot 0 is the root LinearLayout, which the
        // parent exposes as container.
        super(bindings, root, 2,
            (android.widget.LinearLayout) bindings1[0]);

        this.container.setTag(null);

        this.mboundView1 = (android.view.View) bindings1[1];
        this.mboundView1.setTag(null);

        this.mboundView2 = (TextView) bindings1[2];
        this.mboundView2.setTag(null);

        this.mboundView3 = (android.view.View) bindings1[3];
        this.mboundView3.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void setViewModel(CategoryViewModel model) {
        super.model = model;
        synchronized (this) {
            // 0x4 is in all three read masks, so a new model rereads every value and moves both
            // registrations to its observables.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Field 0 is isLast and field 1 is notFirst, matching the updateRegistration calls in
        // executeBindings.
        switch (localFieldId) {
        case 0 :
            return onStateChanged((android.databinding.ObservableBoolean) object, fieldId);
        case 1 :
            return onSecondaryStateChanged((android.databinding.ObservableBoolean) object, fieldId);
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
        boolean modelIsLastBoolean = false;
        android.databinding.ObservableBoolean modelIsLast = null;
        android.databinding.ObservableBoolean modelNotFirst = null;

        boolean modelNotFirstBoolean = false;
        java.lang.String modelDisplayName = null;
        // 0xf means some bit is set; the inner masks choose the values to reread.
        if ((dirtyFlags & 0xfL) != 0) {


            // The display name is read only for a new model or a full refresh (0xc); flags of just
            // 0x1 skip it, and the text keeps its old value.
            if ((dirtyFlags & 0xcL) != 0) {

                    if ((model) != (null)) {
                        // read model.displayName
                        modelDisplayName = model.getDisplayName();
                    }
            }
            // 0xd is 0x8 | 0x4 | 0x1: isLast is reread on a refresh, a new model or its own
            // toggle.
            if ((dirtyFlags & 0xdL) != 0) {

                    if ((model) != (null)) {
                        // read model.isLast
                        modelIsLast = model.isLast;
                    }
                    // Replaces the field 0 registration with the current model's observable, or
                    // drops it when the model is null, in which case isLast reads as false.
                    updateRegistration(0, modelIsLast);

                    if (modelIsLast != null) {
                        // read model.isLast.get()
                        modelIsLastBoolean = modelIsLast.get();
                    }
            }
            // 0xe adds the notFirst bit 0x2 to the model and refresh bits.
            if ((dirtyFlags & 0xeL) != 0) {

                    if ((model) != (null)) {
                        // read model.notFirst
                        modelNotFirst = model.notFirst;
                    }
                    updateRegistration(1, modelNotFirst);

                    if (modelNotFirst != null) {
                        // read model.notFirst.get()
                        modelNotFirstBoolean = modelNotFirst.get();
                    }
            }
        }

        // Worked case: when notFirst turns false the flags are 0x2, so only mboundView1 is
        // updated, with false.
        if ((dirtyFlags & 0xeL) != 0) {
            BindingUtils.setVisibleOrHidden(this.mboundView1, modelNotFirstBoolean);
        }
        if ((dirtyFlags & 0xcL) != 0) {
            TextBindingAdapter.setText(this.mboundView2, modelDisplayName);
        }
        if ((dirtyFlags & 0xdL) != 0) {
            BindingUtils.setVisibleOrHidden(this.mboundView3, modelIsLastBoolean);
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
                // Assignment is enough because 0x8 is in every mask.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    /**
     * Only property id 0 marks isLast dirty; other ids return false.
     */
    private boolean onStateChanged(android.databinding.ObservableBoolean ObservableModelIsLast, int fieldId) {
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
     * Same rule for notFirst, bit 0x2.
     */
    private boolean onSecondaryStateChanged(android.databinding.ObservableBoolean ObservableModelNotFirst, int fieldId) {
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
}
