/*
 * Binds the settings screen. The constructor takes the root, the list and the version text from a
 * three-slot array, and binding writes the view model's app version into the text. setViewModel
 * and invalidateAll only set dirty bits and schedule a rebind. executeBindings later reads and
 * clears those bits under the same lock, so changes made before the pass runs are merged into one
 * bind. The list gets no bound values here.
 */
package unnamed;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

/**
 * Binding of activity_settings: the settings list and the app version below it. Bits: 0x1 new
 * view model, 0x2 full bind.
 */
public class ActivitySettingsBinding2 extends ActivitySettingsBinding {
    private final TextView versionText;
    /**
     * Starting at -1 sets every bit until the constructor's invalidateAll replaces it with the
     * full-bind bit 0x2.
     */
    private long mDirtyFlags = -1L;

    public ActivitySettingsBinding2(BindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, null, null));
    }

    private ActivitySettingsBinding2(BindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 0 is the root, slot 1 the list and slot 2 the version text, in the order
        // mapBindings filled the three-slot array.
        super(bindingComponent, root, 0, (RecyclerView) bindings[1]);
        ((View) bindings[0]).setTag(null);
        this.recyclerView.setTag(null);
        this.versionText = (TextView) bindings[2];
        this.versionText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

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

    @Override
    public void setViewModel(SettingsViewModel viewModel) {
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
            mDirtyFlags = 0;
        }
        SettingsViewModel model = this.viewModel;
        // Mask 0x3 covers both bits, so either a new view model or a full bind rewrites the text;
        // with a null model the text is set to null.
        if ((dirtyFlags & 0x3L) != 0) {
            TextBindingAdapter.setText(this.versionText, model != null ? model.getAppVersion() : null);
        }
    }
}
