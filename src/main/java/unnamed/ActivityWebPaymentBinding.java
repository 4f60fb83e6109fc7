/*
 * Holds the web payment screen's toolbar and web view, found by id into slots 1 and 2 of a
 * three-slot array and handed to the base class; slot 0 is the root. No values are bound.
 * invalidateAll sets the single dirty bit and schedules a rebind, executeBindings just clears it,
 * and onFieldChange ignores every change. The binding therefore reports pending work only between
 * construction or invalidation and the next bind.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.webkit.WebView;

import com.cynenix.mrshop.theme_based_layouts.StyleableToolbar;

/**
 * Binding of activity_web_payment: toolbar and web view, found by id. The layout has no variables.
 */
public class ActivityWebPaymentBinding extends WebPaymentBinding {
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.toolbar, 1);
        sViewsWithIds.put(R.id.web_view, 2);
    }

    /**
     * Starts with all bits set, so hasPendingBindings is true even before the constructor's
     * invalidateAll.
     */
    private long mDirtyFlags = -1L;

    public ActivityWebPaymentBinding(BindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, null, sViewsWithIds));
    }

    private ActivityWebPaymentBinding(BindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (StyleableToolbar) bindings[1], (WebView) bindings[2]);
        ((View) bindings[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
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
