package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import com.cynenix.mrshop.theme_based_layouts.StyleableToolbar;

/**
 * Binding of activity_search: a toolbar over the frame that holds the list fragment. The filter bar view
 * model is kept for the fragment; no view of this layout reads it.
 */
public class ActivitySearchBinding extends FrameToolbarBinding {
    /**
     * 0x2 is the full rebind; setViewModel sets 0x1.
     */
    private static final long ALL = 0x2L;
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.container, 1);
        sViewsWithIds.put(R.id.toolbar, 2);
    }

    private long mDirtyFlags = -1L;

    public ActivitySearchBinding(BindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, null, sViewsWithIds));
    }

    private ActivitySearchBinding(BindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (FrameLayout) bindings[1], (StyleableToolbar) bindings[2]);
        ((View) bindings[0]).setTag(null);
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
    public void setViewModel(FilterBarViewModel viewModel) {
        // Stored only for the fragment; marking it dirty changes no view here.
        this.viewModel = viewModel;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(3);
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        // Flags are cleared without touching any view, since none reads the view model.
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }
}
