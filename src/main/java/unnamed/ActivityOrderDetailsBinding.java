package unnamed;

import android.databinding.ViewDataBinding;
import android.support.v7.widget.RecyclerView;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import com.cynenix.mrshop.theme_based_layouts.ColoredSecondaryButton;
import com.cynenix.mrshop.theme_based_layouts.StyleableToolbar;

/**
 * Binding of activity_order_details: a toolbar, the order header, the list of lines and the reorder button, all found by id. The layout has no variables.
 */
public class ActivityOrderDetailsBinding extends ViewDataBinding {
    private static final long ALL = 0x1L;
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.toolbar, 1);
        sViewsWithIds.put(R.id.recycler_view, 2);
        sViewsWithIds.put(R.id.order_header, 3);
        sViewsWithIds.put(R.id.reorder_button, 4);
    }

    public final StyleableToolbar toolbar;
    public final RecyclerView recyclerView;
    public final TextView orderHeader;
    public final ColoredSecondaryButton reorderButton;
    private long mDirtyFlags = -1L;

    public ActivityOrderDetailsBinding(BindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, null, sViewsWithIds));
    }

    private ActivityOrderDetailsBinding(BindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        ((View) bindings[0]).setTag(null);
        this.toolbar = (StyleableToolbar) bindings[1];
        this.recyclerView = (RecyclerView) bindings[2];
        this.orderHeader = (TextView) bindings[3];
        this.reorderButton = (ColoredSecondaryButton) bindings[4];
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = ALL;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }
}
