/*
 * Holds the address list screen's toolbar, list and add button, found by id into slots 1 to 3 of a
 * four-slot array with the root in slot 0. Nothing is bound from data. The single dirty bit set by
 * invalidateAll keeps hasPendingBindings true until executeBindings clears it. onFieldChange
 * rejects every change because no observable is registered.
 */
package unnamed;

import android.databinding.ViewDataBinding;
import android.support.v7.widget.RecyclerView;
import android.util.SparseIntArray;
import android.view.View;

import com.cynenix.mrshop.theme_based_layouts.ColoredSecondaryButton;
import com.cynenix.mrshop.theme_based_layouts.StyleableToolbar;

/**
 * Binding of addresses_layout: a toolbar over a list and an add button, all found by id. The layout has no variables.
 */
public class AddressesLayoutBinding extends ViewDataBinding {
    /**
     * The only dirty bit; the constructor sets it through invalidateAll, replacing the initial -1.
     */
    private static final long ALL = 0x1L;
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.toolbar, 1);
        sViewsWithIds.put(R.id.recycler_view, 2);
        sViewsWithIds.put(R.id.add_button, 3);
    }

    public final StyleableToolbar toolbar;
    public final RecyclerView recyclerView;
    public final ColoredSecondaryButton addButton;
    private long mDirtyFlags = -1L;

    public AddressesLayoutBinding(BindingComponent bindingComponent, View root) {
        // Four slots: the root plus the three views mapped in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, null, sViewsWithIds));
    }

    private AddressesLayoutBinding(BindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        ((View) bindings[0]).setTag(null);
        this.toolbar = (StyleableToolbar) bindings[1];
        this.recyclerView = (RecyclerView) bindings[2];
        this.addButton = (ColoredSecondaryButton) bindings[3];
        // Tags the root view with this binding.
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
