/*
 * Binding for a feature row whose two TextViews, firstText and secondText, are found by id through
 * viewsWithIds instead of being bound to data. It declares no variables and no observable slots.
 * executeBindings therefore only clears dirtyFlags, and the views keep whatever text the caller
 * sets on them.
 */
package unnamed;

import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.View;

public class ItemProductFeatureBinding extends AbstractTwoTextBinding {

    private static final ViewDataBinding.IncludedLayouts includes = null;

    private static final SparseIntArray viewsWithIds;

    static {
        // Maps each view id to its index in the bindings array: firstText to 1 and secondText to
        // 2. Index 0 is the root LinearLayout.
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(R.id.firstText, 1);
        viewsWithIds.put(R.id.secondText, 2);
    }

    // views
    private final android.widget.LinearLayout rootLayout;

    private long dirtyFlags = -1;

    public ItemProductFeatureBinding(BindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, includes, viewsWithIds));

    }

    private ItemProductFeatureBinding(BindingComponent bindingComponent, View root, Object[] bindings) {
        // There are zero observable slots, which is why onFieldChange always returns false.
        super(bindingComponent, root, 0
                , (android.widget.TextView) bindings[1]
                , (android.widget.TextView) bindings[2]
        );
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);

        setRootTag(root);

        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object variable, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;

        // The flags are still swapped under the lock, so hasPendingBindings turns false after the
        // one pass that the constructor's invalidateAll schedules.
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x1L;
        }
        requestRebind();
    }
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
