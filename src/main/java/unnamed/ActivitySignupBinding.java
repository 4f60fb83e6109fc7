/*
 * Holds the signup screen's toolbar and form frame, found by id into slots 1 and 2 of a three-slot
 * array whose slot 0 is the root. With no variables the dirty state is a single bit: invalidateAll
 * sets it and schedules a rebind, and executeBindings only clears it. hasPendingBindings is
 * therefore true from construction until the first bind.
 */
package unnamed;

import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import com.cynenix.mrshop.theme_based_layouts.StyleableToolbar;

/**
 * Binding of activity_signup: a toolbar over the form container (base_profile_layout goes in it), both found by id. The layout has no variables.
 */
public class ActivitySignupBinding extends ViewDataBinding {
    private static final long ALL = 0x1L;
    /**
     * Maps each view id to its slot in the array that mapBindings returns; views not listed here
     * and not tagged are not collected.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.toolbar, 1);
        sViewsWithIds.put(R.id.content, 2);
    }

    public final StyleableToolbar toolbar;
    public final FrameLayout content;
    private long mDirtyFlags = -1L;

    public ActivitySignupBinding(BindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, null, sViewsWithIds));
    }

    private ActivitySignupBinding(BindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        ((View) bindings[0]).setTag(null);
        this.toolbar = (StyleableToolbar) bindings[1];
        this.content = (FrameLayout) bindings[2];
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
            // There is nothing to write, so the pass only marks the binding clean.
            mDirtyFlags = 0;
        }
    }
}
