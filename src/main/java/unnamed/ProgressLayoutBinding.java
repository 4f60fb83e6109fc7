/*
 * Binds a layout whose root RelativeLayout holds a single progress bar, with no variables or
 * observables. The constructor maps two views, keeps the progress bar through the base class, and
 * calls invalidateAll, so one rebind is requested. executeBindings only clears the dirty flag,
 * after which hasPendingBindings returns false.
 */
package unnamed;

import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

public class ProgressLayoutBinding extends ProgressBarBinding {
    
    private static final ViewDataBinding.IncludedLayouts includes = null;
    /**
     * The progress bar is found by id and placed in slot 1 of the bindings array; slot 0 is the
     * root.
     */
    private static final SparseIntArray viewsWithIds = new SparseIntArray();
    static {
        viewsWithIds.put(R.id.progress_bar, 1);
    }
    
    private long dirtyFlags = -1L;
    private final RelativeLayout rootLayout;

    public ProgressLayoutBinding (BindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, includes, viewsWithIds));
    }
    private ProgressLayoutBinding (BindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (ProgressBar) bindings[1]
            );
        this.rootLayout = (RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    /**
     * No observables are registered, since the local field count is 0, so every change is reported
     * as unhandled.
     */
    @Override
    public boolean onFieldChange(int type, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
            dirtyFlags = 0x1L;
        }
        requestRebind();
    }
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }
}
