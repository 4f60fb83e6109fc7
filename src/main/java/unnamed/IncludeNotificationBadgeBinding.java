/*
 * Turns an int count into badge text and badge visibility. setCount stores the value and sets bit
 * 0x1, invalidateAll sets 0x2, and executeBindings derives what countText shows and whether the
 * container is visible. Nothing observable is read, so onFieldChange always returns false, and
 * only setCount or invalidateAll cause a rebind.
 */
package unnamed;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import com.cynenix.mrshop.theme_based_layouts.ColoredSecondaryTextView;
import com.cynenix.mrshop.theme_based_layouts.ColoredSecondaryView;

public class IncludeNotificationBadgeBinding extends BadgeBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps R.id.textview to slot 2, so mapBindings finds badgeView by id. It is the only one of
     * the three views not tag-cleared in the constructor.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    private long mDirtyFlags = -1L;

    public IncludeNotificationBadgeBinding(DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    private IncludeNotificationBadgeBinding(DataBindingComponent bindingComponent, @NonNull View root, Object[] bindings) {
        // Zero local fields. Slot 0 is the container, 1 countText and 2 badgeView.
        super(bindingComponent, root, 0
                , (ColoredSecondaryView) bindings[2]
                , (ColoredSecondaryTextView) bindings[1]
                , (FrameLayout) bindings[0]
        );
        this.countText.setTag(null);
        this.container.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String count2String = null;
        boolean countEquals4Integer0 = false;
        int countEquals4Integer08Int28 = 0;
        int count = this.count;
        boolean countEquals4Integer099 = false;
        // A count of 0 gives GONE for the whole container. Any other value, negatives included,
        // gives VISIBLE.
        if ((dirtyFlags & 0x3L) != 0) {

            if ((dirtyFlags & 0x3L) != 0) {
                // read count == 0
                countEquals4Integer0 = count == 0;
                // read count > 99
                countEquals4Integer099 = count > 99;
                // Bits 0x4 and 0x8 record the count == 0 outcome and bits 0x10 and 0x20 the count
                // > 99 outcome. They go only into the local copy, never into mDirtyFlags.
                if((dirtyFlags & 0x3L) != 0) {
                    if(countEquals4Integer0) {
                            dirtyFlags |= 0x8L;
                    }
                    else {
                            dirtyFlags |= 0x4L;
                    }
                }
                if((dirtyFlags & 0x3L) != 0) {
                    if(countEquals4Integer099) {
                            dirtyFlags |= 0x20L;
                    }
                    else {
                            dirtyFlags |= 0x10L;
                    }
                }

                    // read count == 0 ? View.GONE : View.VISIBLE
                    countEquals4Integer08Int28 = (countEquals4Integer0) ? (android.view.View.GONE) : (android.view.View.VISIBLE);
            }
        }
        // Bit 0x10 means the count is at most 99, so the string is built only when it is shown.
        // For example, 150 skips this and count2String stays null.
        if ((dirtyFlags & 0x10L) != 0) {

            // read String.valueOf(count)
            count2String = java.lang.String.valueOf(count);
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // Worked values: 0 gives "0" in a gone container, 42 gives "42", 100 gives "99+" and
            // -3 gives "-3".
            TextViewBindingAdapter.setText(this.countText, countEquals4Integer099 ? "99+" : count2String);
            this.container.setVisibility(countEquals4Integer08Int28);
        }
    }
    @Override
    public void setCount(int count) {
        this.count = count;
        synchronized(this) {
            // Bit 0x1 is inside the 0x3 mask, so the next pass recomputes both the text and the
            // visibility.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 also satisfies the 0x3 mask, so the first pass renders the default count 0
                // and hides the badge.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    public boolean hasPendingBindings() {
        synchronized(this) {
            if(mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }
    static {
        // Runs before any constructor passes sViewsWithIds to mapBindings.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.textview, 2);
    }
}
