/*
 * Binds a CartSummaryViewModel to a LinearLayout row of two text views: the summary goes to the
 * title and the price to the subtitle. setItem sets bit 0x1 and invalidateAll sets bit 0x2, and
 * each then requests a rebind. executeBindings swaps the bits out under the lock and, if either
 * bit is set, reads the model and writes both views. No observable is registered, so later changes
 * inside the model are not shown until setItem or invalidateAll is called again.
 */
package unnamed;

import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

public class ItemOrderSummaryArticleBinding extends AbstractSubtitleBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = null;
    }

    private final LinearLayout mboundView0;

    private long mDirtyFlags = 0xffffffffffffffffL;

    public ItemOrderSummaryArticleBinding(DataBindingComponent bindingComponent, View root) {
        // The 3 tagged views are gathered by tag number: 0 is the root LinearLayout, 1 the title
        // and 2 the subtitle, matching the casts in the private constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    private ItemOrderSummaryArticleBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (TextView) bindings[1]
            , (TextView) bindings[2]
            );
        this.titleView.setTag(null);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.subtitleView.setTag(null);
        setRootTag(root);
        // Overwrites the all-ones initial flags with the refresh bit alone, so the first pass
        // always runs and writes null text when no item has been set.
        invalidateAll();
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

    @Override
    public boolean onFieldChange(int localFieldId, Object variable, int fieldId) {
        // Nothing is observed here, so field changes are always declined.
        return false;
    }

    @Override
    public void setItem(CartSummaryViewModel item) {
        mItem = item;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            // Flags are read and cleared under the same lock that setItem and invalidateAll use,
            // so a bit set during the view writes survives for the next pass.
            mDirtyFlags = 0;
        }

        final CartSummaryViewModel item = mItem;
        java.lang.String itemTitle = null;
        java.lang.String itemSubtitle = null;

        if ((dirtyFlags & 0x3L) != 0) {



                // A null item leaves both strings null, which clears both views rather than
                // skipping them.
                if (item != null) {
                    // read item.title
                    itemTitle = item.getSummary();
                    // read item.subtitle
                    itemSubtitle = item.getPrice();
                }
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {

            TextBindingAdapter.setText(this.titleView, itemTitle);
            TextBindingAdapter.setText(this.subtitleView, itemSubtitle);
        }
    }

}
