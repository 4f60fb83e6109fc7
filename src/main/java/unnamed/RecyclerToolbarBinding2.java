/*
 * Concrete binding for a LinearLayout that holds a toolbar and a RecyclerView. It maps the tree
 * into a 3-slot array, passes the RecyclerView (slot 2) and the toolbar (slot 1) to
 * BaseRecyclerBinding, and schedules a first bind. It observes nothing and sets no view values, so
 * its mask only records whether that bind is still pending.
 */
package unnamed;

import android.databinding.ViewDataBinding;
import android.support.v7.widget.RecyclerView;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import com.cynenix.mrshop.theme_based_layouts.StyleableToolbar;

public class RecyclerToolbarBinding2 extends BaseRecyclerBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        // Both child views are found by id; slot 0 is the root, whose tag the constructor clears.
        sViewsWithIds.put(R.id.toolbar, 1);
        sViewsWithIds.put(R.id.recycler_view, 2);
    }

    private final LinearLayout mboundView0;
    private long mDirtyFlags = -1L;

    public RecyclerToolbarBinding2(BindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    private RecyclerToolbarBinding2(BindingComponent bindingComponent, View root, Object[] bindings) {
        // localFieldCount 0: no observed fields, matching onFieldChange always returning false.
        super(bindingComponent, root, 0
                , (RecyclerView) bindings[2]
                , (StyleableToolbar) bindings[1]
        );
        mboundView0 = (LinearLayout) bindings[0];
        mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Stores the presenter only; no flag is set and no rebind is requested.
     */
    @Override
    public void setPresenter(DialogViewModel presenter) {
        this.presenter = presenter;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Clears the mask under the lock; there is nothing to apply to the views.
     */
    @Override
    public void executeBindings() {
        synchronized (this) {
            long dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }

    /**
     * 0x2 is the only flag used here; any nonzero value keeps hasPendingBindings true until
     * executeBindings clears it.
     */
    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }
}
