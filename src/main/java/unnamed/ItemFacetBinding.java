/*
 * Binds a facet row to a FacetViewModel held by the OrderLineBinding parent. One text view shows
 * the model's title and the other its selected summary, and the root layout gets a click listener
 * whose callback calls onFacetClick on the current model. Nothing observable is registered, so the
 * texts change only after setModel (dirty bit 0x1) or invalidateAll (bit 0x2) and a rebind.
 */
package unnamed;

import android.databinding.ViewDataBinding;
import android.view.View;
import android.widget.TextView;

public class ItemFacetBinding extends OrderLineBinding implements unnamed.PositionClickListener.ItemClickCallback {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;

    private static final android.util.SparseIntArray sViewsWithIds = null;

    // views
    private final android.widget.LinearLayout mboundView0;

    private final TextView mboundView1;

    private final TextView mboundView2;

    // listeners

    private final android.view.View.OnClickListener mCallback17;

    private long mDirtyFlags = -1L;

    public ItemFacetBinding(BindingComponent bindings, View root) {
        this(bindings, root, mapBindings(bindings, root, 3, sIncludes, sViewsWithIds));
    }

    private ItemFacetBinding(BindingComponent bindings, View root,
            Object[] bindings1) {
        // No local fields, since this binding registers no observables.
        super(bindings, root, 0);

        this.mboundView0 = (android.widget.LinearLayout) bindings1[0];
        this.mboundView0.setTag(null);

        this.mboundView1 = (TextView) bindings1[1];
        this.mboundView1.setTag(null);

        this.mboundView2 = (TextView) bindings1[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        // listeners
        mCallback17 = new unnamed.PositionClickListener(this, 1);
        // The initial 0x2 pass attaches the click listener; later passes never touch it.
        invalidateAll();
    }

    @Override
    public final void onItemClick(int position, android.view.View callbackArg_0) {
        // Reads the model when clicked, so the listener keeps working across setModel calls
        // without being reattached.
        FacetViewModel model = super.model;
        boolean modelNotNull = (model) != (null);
        if (modelNotNull) {
            model.onFacetClick();
        }
    }

    @Override
    public void setModel(FacetViewModel Model) {
        this.model = Model;
        // Set under the lock so a concurrent executeBindings clearing mDirtyFlags cannot drop it.
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        FacetViewModel model = super.model;
        java.lang.String modelSelectedSummary = null;
        java.lang.String modelTitle = null;
        // Both getters run on either bit; with a null model both texts are set to null.
        if ((dirtyFlags & 0x3L) != 0) {

                if ((model) != (null)) {
                    // read model.selectedSummary
                    modelSelectedSummary = model.getSelectedSummary();
                    // read model.title
                    modelTitle = model.getTitle();
                }
        }

        if ((dirtyFlags & 0x2L) != 0) {
            this.mboundView0.setOnClickListener(mCallback17);
        }
        // Example: setModel followed by a rebind gives flags 0x1, so both texts refresh and the
        // listener stays as it was attached.
        if ((dirtyFlags & 0x3L) != 0) {
            TextBindingAdapter.setText(this.mboundView1, modelTitle);
            TextBindingAdapter.setText(this.mboundView2, modelSelectedSummary);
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
                // Replaces any pending bits; 0x2 lies within the 0x3 mask, so both texts refresh
                // as well.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }
}
