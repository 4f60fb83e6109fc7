/*
 * The panel's visibility is observed live, while the icon and texts are read only when a model is
 * assigned or everything is refreshed. Observable changes and setViewModel only set bits and
 * request a rebind. executeBindings later takes and clears those bits and updates just the views
 * whose bits are set. A press on the action button goes through a PositionClickListener back into
 * onItemClick, which calls the model's performAction.
 */
package unnamed;

import android.databinding.ObservableBoolean;
import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.cynenix.mrshop.theme_based_layouts.ColoredSecondaryButton;

/**
 * Binds an BaseViewModel to the root layout, icon, title, subtitle label and action button.
 * Bits of dirtyFlags: 0x1 means the visible observable changed, 0x2 means a view model was set,
 * and 0x4 is the full refresh requested by d().
 */
public class EmptyViewBinding extends AddressFormBinding2 implements PositionClickListener.ItemClickCallback {
    private static final ViewDataBinding.IncludedLayouts includes = null;
    private static final SparseIntArray viewsWithIds = null;
    private final LinearLayout rootLayout;
    private final ImageView iconView;
    private final TextView titleView;
    private final ColoredSecondaryButton actionButton;
    private final View.OnClickListener clickCallback;
    /**
     * Starts with every bit set, but the constructor's invalidateAll replaces it with the
     * full-refresh bit before any binding pass.
     */
    private long dirtyFlags = -1;

    public EmptyViewBinding(BindingComponent bindingComponent, View root) {
        // mapBindings fills five slots from the inflated tree. With both includes and viewsWithIds
        // null, each view is found through its binding tag.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, includes, viewsWithIds));
    }

    private EmptyViewBinding(BindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field, for the visible observable in registration slot 0.
        super(bindingComponent, root, 1
                , (TextView) bindings[3]);
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.iconView = (ImageView) bindings[1];
        this.iconView.setTag(null);
        this.titleView = (TextView) bindings[2];
        this.titleView.setTag(null);
        this.actionButton = (ColoredSecondaryButton) bindings[4];
        this.actionButton.setTag(null);
        this.label.setTag(null);
        setRootTag(root);
        // Position 1 identifies the action button when onItemClick is called back.
        this.clickCallback = new PositionClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public boolean onFieldChange(int fieldId, Object object, int fieldChangeFlag) {
        switch (fieldId) {
            case 0: return onSelectedChanged((ObservableBoolean) object, fieldChangeFlag);
        }
        return false;
    }

    /**
     * Only a change with flag 0 marks the visible field dirty. Any other flag returns false, so no
     * rebind follows.
     */
    private boolean onSelectedChanged(ObservableBoolean SelectedObservableBoolean, int fieldChangeFlag) {
        switch (fieldChangeFlag) {
            case 0: {
                synchronized (this) {
                    dirtyFlags |= 1;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    public final void onItemClick(int position, View view) {
        final BaseViewModel viewModel = this.viewModel;
        final boolean viewModelNull = viewModel != null;
        if (viewModelNull) {viewModel.performAction();
        }
    }

    @Override
    public void setViewModel(BaseViewModel viewModel) {
        this.viewModel = viewModel;
        // The bit is set under the same lock executeBindings uses, so a pass in progress cannot
        // lose it; it is picked up on the next pass.
        synchronized(this) {
            dirtyFlags |= 2;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        boolean visibleSelected = false;
        java.lang.String viewModelTitle = null;
        java.lang.String viewModelButtonText = null;
        MessageType viewModelTopic = null;
        java.lang.String viewModelSubtitle = null;
        android.databinding.ObservableBoolean visible = null;
        BaseViewModel viewModel = this.viewModel;

        // Mask 0x7 covers a visible change, a new model and a full refresh. Re-registering slot 0
        // moves the listener to the current model's visible field. With a null model nothing is
        // observed and the root is bound with false.
        if ((dirtyFlags & 0x7) != 0) {
            visible = (viewModel != null) ? viewModel.visible : null;
            updateRegistration(0, visible);
            if ((dirtyFlags & 0x7) != 0) {
                visibleSelected = visible != null ? visible.get() : false;
            // Text and icon are refetched only for a new model or a full refresh, not when only
            // visible toggles. For example, dirtyFlags 0x1 updates just the root's visibility.
            if ((dirtyFlags & 0x6) != 0) {
                if (viewModel != null) {
                    viewModelTopic = viewModel.getTopic();
                    viewModelTitle = viewModel.getTitle();
                    viewModelButtonText = viewModel.getButtonText();
                    viewModelSubtitle = viewModel.getSubtitle();
                }
            }}
        }

        if ((dirtyFlags & 0x7) != 0) {
            BindingUtils.setVisibleOrHidden(this.rootLayout, visibleSelected);
        }
        if ((dirtyFlags & 0x6) != 0) {
            BindingUtils.bindStatusIcon(this.iconView, viewModelTopic);
            TextBindingAdapter.setText(this.titleView, viewModelTitle);
            TextBindingAdapter.setText(this.actionButton, viewModelButtonText);
            TextBindingAdapter.setText(this.label, viewModelSubtitle);
        }
        // The click listener is attached only during a full refresh, which the constructor's
        // invalidateAll guarantees happens once.
        if ((dirtyFlags & 0x4) != 0) {
            this.actionButton.setOnClickListener(this.clickCallback);
        }
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            dirtyFlags = 0x4;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            return dirtyFlags != 0;
        }
    }
}
