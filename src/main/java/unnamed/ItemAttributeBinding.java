/*
 * Binds one AttributeItemModel to a six-view row: a group section with a name label, and a
 * tappable block with a subtitle label and a marker image. Setting the model, calling
 * invalidateAll, or a change in the model's visible or selected ObservableBoolean sets a bit in
 * mDirtyFlags and asks for a rebind. executeBindings then takes and clears those bits and updates
 * only the views tied to them. Taps on the block go through a PositionClickListener to
 * onItemClick, which calls the model's onClick.
 */
package unnamed;

import android.databinding.ObservableBoolean;
import android.view.View;

public class ItemAttributeBinding extends AttributeBinding
    implements PositionClickListener.ItemClickCallback {
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final android.util.SparseIntArray sViewsWithIds = null;
    /**
     * Dirty bits: 0x1 visible changed, 0x2 selected changed, 0x4 model replaced, 0x8 full refresh.
     * The field starts at -1, but the constructor's invalidateAll narrows it to 0x8, which every
     * mask tested in executeBindings contains.
     */
    private long mDirtyFlags = -1L;
    // views
    private final android.widget.LinearLayout mboundView0;
    private final android.widget.LinearLayout mboundView1;
    private final android.widget.TextView mboundView2;
    private final android.widget.LinearLayout mboundView3;
    private final android.widget.TextView mboundView4;
    private final android.widget.ImageView mboundView5;
    // listeners
    private final android.view.View.OnClickListener mCallback36;

    public ItemAttributeBinding(DataBindingComponent bindingComponent, View root) {
        // mapBindings collects the six bound views of the inflated layout into an array indexed 0
        // to 5, which the private constructor unpacks into fields.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ItemAttributeBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 reserves two observable slots: slot 0 for the model's visible flag and slot 1 for
        // its selected flag, as registered in executeBindings.
        super(bindingComponent, root, 2
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Each lookup tag is cleared once its view is held in a field.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.LinearLayout) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.ImageView) bindings[5];
        this.mboundView5.setTag(null);
        setRootTag(root);
        // listeners
        mCallback36 = new PositionClickListener(this, 1);
        // Marks everything dirty so the first executeBindings fills every view even before a model
        // is set, leaving texts null and flags false.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Assigning instead of OR-ing drops pending bits without losing work, because 0x8 alone
        // makes every block in executeBindings run.
        synchronized(this) {
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True while any dirty bit still waits for executeBindings to consume it.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    private boolean onChangeVisible(android.databinding.ObservableBoolean Visible, int fieldId) {
        // fieldId 0 is what an observable reports when its whole value is set; any other field id
        // returns false and schedules nothing.
        switch (fieldId) {
            case 0:
                synchronized(this) {
                    mDirtyFlags |= 0x1L;
                }
                return true;
        }
        return false;
    }
    /**
     * Despite its name, this handles local slot 1, which executeBindings registers to the model's
     * selected flag; it sets bit 0x2.
     */
    private boolean onChangeEnabled(android.databinding.ObservableBoolean Enabled, int fieldId) {
        switch (fieldId) {
            case 0:
                synchronized(this) {
                    mDirtyFlags |= 0x2L;
                }
                return true;
        }
        return false;
    }

    @Override
    public final void onItemClick(int position, View view) {
        // Do not execute if listener is null.
        final AttributeItemModel attributeItemModel = viewModel;
        final boolean attributeItemModelJavaLangObjectNull = (attributeItemModel) != (null);
        if (attributeItemModelJavaLangObjectNull) {
            attributeItemModel.onClick();
        }
    }
    @Override
    public void setViewModel(AttributeItemModel ViewModel) {
        // Stored before the dirty bit is set, so the executeBindings pass that follows reads the
        // new model.
        this.viewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        // Notifies observers of this binding about property id 3, then requestRebind schedules the
        // pass that ends in executeBindings.
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeVisible((android.databinding.ObservableBoolean) object, fieldId);
            case 1 :
                return onChangeEnabled((android.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            // Swap-and-clear under the lock: bits set by observable callbacks while this pass runs
            // land in mDirtyFlags and trigger the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        AttributeItemModel attributeItemModel = viewModel;
        boolean attributeItemModelGroupVisible;
        java.lang.String attributeItemModelSubtitle;
        boolean attributeItemModelVisibleGetB;
        boolean attributeItemModelSelectedGetB;
        java.lang.String attributeItemModelFirstValue;
        if ((dirtyFlags & 0xfL) != 0) {
            // Plain getters are read only on a model change or full refresh (0xc); for flags 0x1
            // alone they are skipped, and the later 0xc block leaves those views untouched.
            if ((dirtyFlags & 0xcL) != 0 && attributeItemModel != null) {
                attributeItemModelGroupVisible = attributeItemModel.isGroupVisible();
                attributeItemModelSubtitle = attributeItemModel.getSubtitle();
                attributeItemModelFirstValue = attributeItemModel.getName();
            } else {
                attributeItemModelGroupVisible = false;
                attributeItemModelSubtitle = null;
                attributeItemModelFirstValue = null;
            }
            if ((dirtyFlags & 0xdL) != 0) {
                ObservableBoolean attributeItemModelVisible;
                if (attributeItemModel != null) {
                    attributeItemModelVisible = attributeItemModel.visible;
                } else {
                    attributeItemModelVisible = null;
                }
                // Moves slot 0's listener to the current model's visible observable, or drops it
                // when there is none, so the previous model's flag stops triggering rebinds.
                updateRegistration(0, attributeItemModelVisible);
                if (attributeItemModelVisible != null) {
                    attributeItemModelVisibleGetB = attributeItemModelVisible.get();
                } else {
                    attributeItemModelVisibleGetB = false;
                }
            } else {
                attributeItemModelVisibleGetB = false;
            }
            if ((dirtyFlags & 0xeL) != 0) {
                ObservableBoolean attributeItemModelSelected;
                if (attributeItemModel != null) {
                    attributeItemModelSelected = attributeItemModel.selected;
                } else {
                    attributeItemModelSelected = null;
                }
                // Same re-pointing for slot 1 and the selected flag, which onChangeEnabled then
                // handles.
                updateRegistration(1, attributeItemModelSelected);
                if (attributeItemModelSelected != null) {
                    attributeItemModelSelectedGetB = attributeItemModelSelected.get();
                } else {
                    attributeItemModelSelectedGetB = false;
                }
            } else {
                attributeItemModelSelectedGetB = false;
            }
        } else {
            attributeItemModelFirstValue = null;
            attributeItemModelGroupVisible = false;
            attributeItemModelSubtitle = null;
            attributeItemModelSelectedGetB = false;
            attributeItemModelVisibleGetB = false;
        }
        // mboundView1 is the group section shown or hidden by isGroupVisible; mboundView2 takes
        // the name and mboundView4 the subtitle.
        if ((dirtyFlags & 0xcL) != 0) {
            BindingUtils.setVisibleOrHidden(this.mboundView1, attributeItemModelGroupVisible);
            TextViewBindingAdapter.setText(this.mboundView2, attributeItemModelFirstValue);
            TextViewBindingAdapter.setText(this.mboundView4, attributeItemModelSubtitle);
        }
        // The marker is hidden here first, but 0x8 is inside the 0xe mask, so the block below runs
        // in the same pass and its selected value wins.
        if ((dirtyFlags & 0x8L) != 0) {
            this.mboundView3.setOnClickListener(mCallback36);
            BindingUtils.setVisibleOrInvisible(this.mboundView5, false);
        }
        if ((dirtyFlags & 0xdL) != 0) {
            // The visible flag both shows the tappable block and picks the subtitle's text colour.
            BindingUtils.setVisibleOrInvisible(this.mboundView3, attributeItemModelVisibleGetB);
            BindingUtils.setTextColorByFlag(this.mboundView4, attributeItemModelVisibleGetB);
        }
        if ((dirtyFlags & 0xeL) != 0) {
            // The selected flag gives the subtitle a medium typeface and shows the marker image.
            BindingUtils.setTypefaceMedium(this.mboundView4, attributeItemModelSelectedGetB);
            BindingUtils.setVisibleOrInvisible((View) this.mboundView5, attributeItemModelSelectedGetB);
        }
    }
}
