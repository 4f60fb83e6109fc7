/*
 * Binds a currency row to a CurrencyItemViewModel. The text view shows the name, in a medium
 * typeface while model.isSelected is true, and the image view is visible only for the selected
 * row. The isSelected observable is registered as local field 0, so a toggle sets dirty bit 0x1
 * and refreshes only those two views; setModel sets 0x2 and invalidateAll sets 0x4. A click on the
 * root layout reaches onItemClick, which calls selectCurrency on the current model.
 */
package unnamed;

import android.databinding.ObservableBoolean;
import android.databinding.ViewDataBinding;
import android.view.View;
import android.widget.TextView;

public class ItemCurrencyBinding extends BaseModelBinding implements unnamed.PositionClickListener.ItemClickCallback {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;

    private static final android.util.SparseIntArray sViewsWithIds = null;

    // views
    private final android.widget.LinearLayout mboundView0;

    private final TextView mboundView1;

    private final android.widget.ImageView mboundView2;

    // listeners

    private final android.view.View.OnClickListener mCallback29;

    private long mDirtyFlags = -1L;

    public ItemCurrencyBinding(BindingComponent bindings, View root) {
        this(bindings, root, mapBindings(bindings, root, 3, sIncludes, sViewsWithIds));
    }

    private ItemCurrencyBinding(BindingComponent bindings, View root,
            Object[] bindings1) {
        // One local field, reserved for the isSelected observable.
        super(bindings, root, 1);

        this.mboundView0 = (android.widget.LinearLayout) bindings1[0];
        this.mboundView0.setTag(null);

        this.mboundView1 = (TextView) bindings1[1];
        this.mboundView1.setTag(null);

        this.mboundView2 = (android.widget.ImageView) bindings1[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        // listeners
        mCallback29 = new unnamed.PositionClickListener(this, 1);
        // Forces the one-time setup pass: attaching the listener and tinting the image run only
        // under bit 0x4.
        invalidateAll();
    }

    @Override
    public final void onItemClick(int position, android.view.View callbackArg_0) {
        // The model is read once so the null check and selectCurrency act on the same object.
        CurrencyItemViewModel model = super.model;
        boolean modelNotNull = (model) != (null);
        if (modelNotNull) {
            model.selectCurrency();
        }
    }

    @Override
    public void setModel(CurrencyItemViewModel Model) {
        this.model = Model;
        // Set under the lock shared with executeBindings, so a concurrent clear cannot wipe the
        // bit.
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
            return onStateChanged((android.databinding.ObservableBoolean) object, fieldId);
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
        CurrencyItemViewModel model = super.model;
        ObservableBoolean modelIsSelected = null;
        boolean modelIsSelectedBoolean = false;

        java.lang.String modelName = null;
        // All three bits reread isSelected: a new model brings a new observable, and a toggle
        // changes its value.
        if ((dirtyFlags & 0x7L) != 0) {

                if ((model) != (null)) {
                    // read model.isSelected
                    modelIsSelected = model.isSelected;
                }
                // Moves the local field 0 registration to the current model's observable so its
                // later toggles reach onStateChanged; a null model leaves nothing registered.
                updateRegistration(0, modelIsSelected);

                if (modelIsSelected != null) {
                    // read model.isSelected.get()
                    modelIsSelectedBoolean = modelIsSelected.get();
                }

                // The name changes only with the model, so flags of just 0x1 skip this read and
                // the 0x6 write below, and the text keeps its old value.
                if ((dirtyFlags & 0x6L) != 0 && (model) != (null)) {
                    // read model.name
                    modelName = model.getName();
                }
        }

        if ((dirtyFlags & 0x4L) != 0) {
            this.mboundView0.setOnClickListener(mCallback29);
            // The tint is set once with a constant false, so it never follows the selection.
            BindingUtils.tintImage(this.mboundView2, false);
        }
        if ((dirtyFlags & 0x6L) != 0) {
            TextBindingAdapter.setText(this.mboundView1, modelName);
        }
        if ((dirtyFlags & 0x7L) != 0) {
            // Example: flags 0x1 with isSelected now true give the medium typeface and a visible
            // image; with a null model both receive false.
            BindingUtils.setTypefaceMedium(this.mboundView1, modelIsSelectedBoolean);
            BindingUtils.setVisibleOrInvisible((View) this.mboundView2, modelIsSelectedBoolean);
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
                // Assigned, not ORed; 0x4 lies inside every mask, so the next pass redraws
                // everything.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    /**
     * Only property id 0 counts as a change; any other id returns false and marks nothing.
     */
    private boolean onStateChanged(android.databinding.ObservableBoolean ObservableModelIsSelected, int fieldId) {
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
