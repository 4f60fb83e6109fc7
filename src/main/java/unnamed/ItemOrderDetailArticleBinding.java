/*
 * Binds an OrderItemInfo to a LinearLayout row with two text views. setItem and invalidateAll only
 * record dirty bits and ask the framework for a rebind. The later executeBindings call takes and
 * clears those bits under the lock, reads the item's label and subtitle, and writes both with
 * TextBindingAdapter. Bit 0x1 marks a new item and 0x2 a full refresh. Nothing on the item is
 * observed, so the text changes only when setItem or invalidateAll runs again.
 */
package unnamed;

import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

public class ItemOrderDetailArticleBinding extends AbstractTitleBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = null;
    }

    private final LinearLayout mboundView0;

    private long mDirtyFlags = 0xffffffffffffffffL;

    public ItemOrderDetailArticleBinding(DataBindingComponent bindingComponent, View root) {
        // mapBindings collects the 3 tagged views into an array indexed by tag number, which the
        // private constructor casts: 0 is the root layout, 1 the title view and 2 the subtitle
        // view.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    private ItemOrderDetailArticleBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (TextView) bindings[1]
            , (TextView) bindings[2]
            );
        this.titleView.setTag(null);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.subtitleView.setTag(null);
        setRootTag(root);
        // Leaves only the full-refresh bit set, replacing the all-ones field value, so the first
        // pass writes both views even if setItem is never called.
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
        // No observable field is registered (local field count 0), so there is never a field
        // change to handle.
        return false;
    }

    @Override
    public void setItem(OrderItemInfo item) {
        mItem = item;
        synchronized (this) {
            // Bit 0x1 marks a new item; the rebind request then schedules executeBindings.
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
            mDirtyFlags = 0;
        }

        final OrderItemInfo item = mItem;
        java.lang.String itemTitle = null;
        java.lang.String itemSubtitle = null;

        // Mask 0x3 covers both the new-item bit and the refresh bit, so either one re-reads the
        // item. With a null item both strings stay null and null text is passed to both views.
        if ((dirtyFlags & 0x3L) != 0) {



                if (item != null) {
                    // read item.title
                    itemTitle = item.getLabel();
                    // read item.subtitle
                    itemSubtitle = item.getSubtitle();
                }
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {

            TextBindingAdapter.setText(this.titleView, itemTitle);
            TextBindingAdapter.setText(this.subtitleView, itemSubtitle);
        }
    }

}
