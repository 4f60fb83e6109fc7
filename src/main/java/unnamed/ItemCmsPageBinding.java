/*
 * Binds a header row to a HeaderViewModel. executeBindings puts the model's title into the title
 * view and, on a full refresh, attaches a click listener to the root layout; its callback calls
 * onHeaderClick on the current model. No observable field is watched, so the view changes only
 * after setModel (dirty bit 0x1) or invalidateAll (bit 0x2) and a rebind.
 */
package unnamed;

import android.databinding.ViewDataBinding;
import android.view.View;
import android.widget.TextView;

import com.cynenix.mrshop.R;
import com.cynenix.mrshop.theme_based_layouts.ColoredImageView;

public class ItemCmsPageBinding extends BaseColoredHeaderBinding implements unnamed.PositionClickListener.ItemClickCallback {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;

    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        // Slots 2 and 3 are filled from these ids instead of binding tags, so bindings1[2] is the
        // view with id item_indicator and bindings1[3] the one with id divider.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.item_indicator, 2);
        sViewsWithIds.put(R.id.divider, 3);
    }
    // views
    private final android.widget.RelativeLayout mboundView0;
    // listeners

    private final android.view.View.OnClickListener mCallback4;

    private long mDirtyFlags = -1L;

    public ItemCmsPageBinding(BindingComponent bindings, View root) {
        this(bindings, root, mapBindings(bindings, root, 4, sIncludes, sViewsWithIds));
    }

    private ItemCmsPageBinding(BindingComponent bindings, View root,
            Object[] bindings1) {
        // Zero local fields because nothing observable is registered; the parent stores
        // bindings1[3] as indicator and bindings1[2] as icon.
        super(bindings, root, 0,
            (View) bindings1[3],
            (ColoredImageView) bindings1[2],
            (TextView) bindings1[1]);

        this.mboundView0 = (android.widget.RelativeLayout) bindings1[0];
        this.mboundView0.setTag(null);
        this.title.setTag(null);
        setRootTag(root);
        // listeners
        mCallback4 = new unnamed.PositionClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public final void onItemClick(int position, android.view.View callbackArg_0) {
        // Reads the model at click time, so a later setModel changes what the click acts on
        // without the listener being reattached.
        HeaderViewModel model = super.model;
        boolean modelNotNull = (model) != (null);
        if (modelNotNull) {
            model.onHeaderClick();
        }
    }

    @Override
    public void setModel(HeaderViewModel Model) {
        this.model = Model;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Always false, since no observable is ever registered.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        HeaderViewModel model = super.model;

        java.lang.String modelTitle = null;
        // Either bit refreshes the title; with a null model the title is cleared to null.
        if ((dirtyFlags & 0x3L) != 0 && (model) != (null)) {
            // read model.title
            modelTitle = model.getTitle();
        }

        // The listener is attached only during the full refresh that the constructor starts.
        if ((dirtyFlags & 0x2L) != 0) {
            this.mboundView0.setOnClickListener(mCallback4);
        }
        if ((dirtyFlags & 0x3L) != 0) {
            TextBindingAdapter.setText(this.title, modelTitle);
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
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }
}
