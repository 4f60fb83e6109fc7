package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import com.cynenix.mrshop.theme_based_layouts.ColoredPrimaryTextView;
import com.cynenix.mrshop.theme_based_layouts.StyleableToolbar;

/**
 * Binding of activity_main: toolbar with its title, the fragment frame and the included tab bar
 * (bottom_nav_view), which receives the tabs view model.
 */
public class ActivityMainBinding extends AbstractFrameToolbarBinding {
    /**
     * Bit 0x1 marks a new view model and 0x2 a full rebind; executeBindings tests both through
     * 0x3.
     */
    private static final long ALL = 0x2L;
    /**
     * Five slots: 0 root, 1 title, 2 included tab bar, 3 fragment frame, 4 toolbar.
     */
    private static final IncludedLayouts sIncludes = new IncludedLayouts(5);
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sIncludes.setIncludes(0, new String[] {"bottom_nav_view"}, new int[] {2}, new int[] {R.layout.bottom_nav_view});
        sViewsWithIds.put(R.id.main_fragment_container, 3);
        sViewsWithIds.put(R.id.toolbar, 4);
    }

    private long mDirtyFlags = -1L;

    public ActivityMainBinding(BindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    private ActivityMainBinding(BindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (ColoredPrimaryTextView) bindings[1], (FrameLayout) bindings[3],
                (AbstractSidebarBinding) bindings[2], (StyleableToolbar) bindings[4]);
        ((View) bindings[0]).setTag(null);
        titleView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = ALL;
        }
        // The included tab bar keeps its own dirty state, so it is invalidated and checked
        // together with this one.
        contentBinding.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return contentBinding.hasPendingBindings();
    }

    public void setViewModel(MainTabsViewModel viewModel) {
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
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            // Flags are copied and cleared under the lock, so a change made during this pass
            // schedules another.
            mDirtyFlags = 0;
        }
        if ((dirtyFlags & 0x3L) != 0) {
            contentBinding.setViewModel(viewModel);
        }
        // Runs even when nothing here changed, so the tab bar's own pending changes are still
        // applied.
        executeBindingsOn(contentBinding);
    }
}
