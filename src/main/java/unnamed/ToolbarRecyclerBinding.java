/*
 * Binds a toolbar-and-list screen that observes nothing. It captures the views, stores an
 * ActivityHolder when given one, and runs a dirty-flag cycle whose only effect is to report
 * whether a binding pass is still due.
 */
package unnamed;

import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

public class ToolbarRecyclerBinding extends RecyclerScreenBinding  {

    private static final ViewDataBinding.IncludedLayouts includes = null;
    private static final SparseIntArray viewsWithIds;
    static {
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(R.id.toolbar, 1);
        // Slots 1 and 2 are found by id; slot 0 is the root LinearLayout, three slots in all.
        viewsWithIds.put(R.id.activity_currencies_recycler_view, 2);
    }
    // views
    private final LinearLayout boundView0;

    public ToolbarRecyclerBinding(BindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, includes, viewsWithIds));
    }
    private ToolbarRecyclerBinding(BindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.support.v7.widget.RecyclerView) bindings[2]
            , (com.cynenix.mrshop.theme_based_layouts.StyleableToolbar) bindings[1]
            );
        this.boundView0 = (android.widget.LinearLayout) bindings[0];
        this.boundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The single bit 0x2 keeps hasPendingBindings true until executeBindings clears
                // it.
                mDirtyFlags = 0x2l;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With a local field count of 0 nothing is registered, so no change ever asks for a
        // rebind.
        return false;
    }


    @Override
    public void setViewModel(ActivityHolder viewModel) {
        // Only stores the model; executeBindings reads no variables, so a pass has nothing to
        // update from it.
        this.viewModel = viewModel;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Clearing the mask is the whole pass.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private   long mDirtyFlags = 0xffffffffffffffffL;
}
