// Stand-in for the data binding runtime's android.databinding.ViewDataBinding (library not served).
// Its members go by their real names; every binding implements the four abstract ones.
package android.databinding;

import android.os.Handler;
import android.os.Looper;
import android.util.SparseIntArray;
import android.view.View;
import android.view.ViewGroup;

import java.lang.ref.WeakReference;

import unnamed.BindingUtil;

/**
 * Unlike the library's ViewDataBinding, which extends BaseObservable, this class takes no property
 * callbacks of its own.
 */
public abstract class ViewDataBinding {
    private static final Handler UI = new Handler(Looper.getMainLooper());

    private final View root;
    private final FieldListener[] listeners;
    private ViewDataBinding container;
    private boolean pending;
    private boolean executing;
    /**
     * The library's rebind waits while the root is detached from its window; this one always runs
     * the pending bindings.
     */
    private final Runnable rebind = new Runnable() {
        @Override
        public void run() {
            pending = false;
            executePendingBindings();
        }
    };

    /**
     * The component argument is dropped here, whereas the library keeps it as the binding's
     * component.
     */
    protected ViewDataBinding(Object component, View root, int localFieldCount) {
        this.root = root;
        this.listeners = new FieldListener[localFieldCount];
    }

    // ---- each binding implements these ----

    public abstract void executeBindings();

    public abstract void invalidateAll();

    public abstract boolean hasPendingBindings();

    public abstract boolean onFieldChange(int localFieldId, Object object, int fieldId);

    // ---- called by the bindings and their users ----

    public View getRoot() {
        return root;
    }

    /** Nothing subscribes to a binding's own properties. */
    public void notifyPropertyChanged(int fieldId) {
    }

    protected void setRootTag(View view) {
        view.setTag(com.cynenix.mrshop.R.id.dataBinding, this);
    }

    /** Returns the binding set on a root view, or null. */
    public static ViewDataBinding getBinding(View view) {
        Object b = view.getTag(com.cynenix.mrshop.R.id.dataBinding);
        return b instanceof ViewDataBinding ? (ViewDataBinding) b : null;
    }

    protected void setContainedBinding(ViewDataBinding child) {
        if (child != null) {
            child.container = this;
        }
    }

    /** Asks for executeBindings on the next main-looper turn (the container's, for an include). */
    protected void requestRebind() {
        if (container != null) {
            container.requestRebind();
            return;
        }
        synchronized (this) {
            if (pending) {
                return;
            }
            pending = true;
        }
        // The library posts a Choreographer frame callback on newer platforms; this stub always
        // posts to a main-looper Handler.
        UI.post(rebind);
    }

    public void executePendingBindings() {
        if (container != null) {
            container.executePendingBindings();
        } else {
            executeBindingsInternal();
        }
    }

    private void executeBindingsInternal() {
        if (executing) {
            requestRebind();
            return;
        }
        if (!hasPendingBindings()) {
            return;
        }
        executing = true;
        try {
            executeBindings();
        } finally {
            executing = false;
        }
    }

    protected static void executeBindingsOn(ViewDataBinding other) {
        other.executeBindingsInternal();
    }

    /** Listens to the observable in a local field slot; a null observable clears the slot. */
    protected boolean updateRegistration(int localFieldId, Observable observable) {
        FieldListener old = listeners[localFieldId];
        if (observable == null) {
            if (old != null) {
                old.detach();
                listeners[localFieldId] = null;
            }
            return false;
        }
        if (old != null && old.target == observable) {
            return false;
        }
        if (old != null) {
            old.detach();
        }
        FieldListener l = new FieldListener(this, localFieldId, observable);
        listeners[localFieldId] = l;
        observable.addOnPropertyChangedCallback(l);
        return true;
    }

    private static final class FieldListener extends Observable.OnPropertyChangedCallback {
        final WeakReference<ViewDataBinding> binding;
        final int localFieldId;
        final Observable target;

        FieldListener(ViewDataBinding binding, int localFieldId, Observable target) {
            this.binding = new WeakReference<>(binding);
            this.localFieldId = localFieldId;
            this.target = target;
        }

        void detach() {
            target.removeOnPropertyChangedCallback(this);
        }

        @Override
        public void onPropertyChanged(Observable sender, int propertyId) {
            ViewDataBinding b = binding.get();
            if (b == null) {
                detach();
                return;
            }
            if (sender == target && b.onFieldChange(localFieldId, sender, propertyId)) {
                b.requestRebind();
            }
        }
    }

    // ---- view tree scan (mapBindings) ----

    /**
     * Fills one slot per bound view: the root's "layout/<name>_N" tag, "binding_N" tags, ids listed in
     * viewsWithIds, and for includes the bindings of the included roots (found by their layout tags).
     */
    protected static Object[] mapBindings(Object component, View root, int numBindings,
            IncludedLayouts includes, SparseIntArray viewsWithIds) {
        Object[] bindings = new Object[numBindings];
        scan(component, root, bindings, includes, viewsWithIds, true);
        return bindings;
    }

    private static void scan(Object component, View view, Object[] bindings, IncludedLayouts includes,
            SparseIntArray viewsWithIds, boolean isRoot) {
        if (getBinding(view) != null) {
            return;
        }
        Object tag = view.getTag();
        String tagString = tag instanceof String ? (String) tag : null;
        int index = -1;
        if (isRoot && tagString != null && tagString.startsWith("layout")) {
            // The library parses a root layout tag only when its suffix is numeric; here a
            // non-numeric suffix throws NumberFormatException.
            index = suffix(tagString);
        } else if (tagString != null && tagString.startsWith("binding_")) {
            index = suffix(tagString);
        }
        if (index >= 0) {
            if (bindings[index] == null) {
                bindings[index] = view;
            }
        } else if (viewsWithIds != null && view.getId() != View.NO_ID) {
            int slot = viewsWithIds.get(view.getId(), -1);
            if (slot >= 0 && bindings[slot] == null) {
                bindings[slot] = view;
            }
        }
        if (!(view instanceof ViewGroup)) {
            return;
        }
        ViewGroup group = (ViewGroup) view;
        String[] names = includes != null && index >= 0 ? includes.layouts[index] : null;
        int next = 0;
        for (int i = 0; i < group.getChildCount(); i++) {
            View child = group.getChildAt(i);
            // The library searches the remaining includes for a match and gathers merge layouts
            // that span several children; this stub matches only the next listed include, one
            // child each.
            if (names != null && next < names.length && child.getTag() instanceof String
                    && child.getTag().equals("layout/" + names[next] + "_0")) {
                int slot = includes.indexes[index][next];
                int layoutId = BindingUtil.getLayoutId((String) child.getTag());
                bindings[slot] = BindingUtil.bind(component, child, layoutId);
                next++;
                continue;
            }
            scan(component, child, bindings, includes, viewsWithIds, false);
        }
    }

    private static int suffix(String tag) {
        return Integer.parseInt(tag.substring(tag.lastIndexOf('_') + 1));
    }

    /** The layouts included under each slot. */
    public static class IncludedLayouts {
        final String[][] layouts;
        final int[][] indexes;
        final int[][] layoutIds;

        public IncludedLayouts(int bindingCount) {
            layouts = new String[bindingCount][];
            indexes = new int[bindingCount][];
            layoutIds = new int[bindingCount][];
        }

        public void setIncludes(int index, String[] layouts, int[] indexes, int[] layoutIds) {
            this.layouts[index] = layouts;
            this.indexes[index] = indexes;
            this.layoutIds[index] = layoutIds;
        }
    }
}
