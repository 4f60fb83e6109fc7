/*
 * Binds the payment result screen from a PaymentResultNotification. Five views come from slots 1,
 * 2, 3, 5 and 6 of a seven-slot array; slot 4, the toolbar found by id, goes to the base class.
 * The title, result text, subtitle, button label and status icon are rewritten when a new model
 * arrives or a full bind runs. The click listener is attached only on a full bind. Clicks go
 * through a PositionClickListener that calls back into onItemClick, which reads the view model at
 * click time, so the action that runs belongs to the latest model.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.cynenix.mrshop.theme_based_layouts.ColoredSecondaryButton;
import com.cynenix.mrshop.theme_based_layouts.StyleableToolbar;

/**
 * Binding of activity_thanks: the result icon, title, text and subtitle, and the button that
 * performs the result's action. Bits: 0x1 new view model, 0x2 full bind.
 */
public class ActivityThanksBinding extends ThanksBinding implements PositionClickListener.ItemClickCallback {
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.toolbar, 4);
    }

    private final TextView titleText;
    private final TextView resultText;
    private final TextView subtitleText;
    private final ImageView iconView;
    private final ColoredSecondaryButton actionButton;
    /**
     * Created once with this binding as callback and position 1; onItemClick ignores the position.
     */
    private final View.OnClickListener actionClick;
    private long mDirtyFlags = -1L;

    public ActivityThanksBinding(BindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, null, sViewsWithIds));
    }

    private ActivityThanksBinding(BindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (StyleableToolbar) bindings[4]);
        ((View) bindings[0]).setTag(null);
        this.titleText = (TextView) bindings[1];
        this.titleText.setTag(null);
        this.resultText = (TextView) bindings[2];
        this.resultText.setTag(null);
        this.actionButton = (ColoredSecondaryButton) bindings[3];
        this.actionButton.setTag(null);
        this.subtitleText = (TextView) bindings[5];
        this.subtitleText.setTag(null);
        this.iconView = (ImageView) bindings[6];
        this.iconView.setTag(null);
        setRootTag(root);
        // Assigned before invalidateAll schedules the first full bind, which attaches it to the
        // button.
        actionClick = new PositionClickListener(this, 1);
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
    public void setViewModel(PaymentResultNotification viewModel) {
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
    public void onItemClick(int position, View view) {
        PaymentResultNotification model = this.viewModel;
        if (model != null) {
            // With no view model a click does nothing.
            model.performAction();
        }
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        PaymentResultNotification model = this.viewModel;
        if ((dirtyFlags & 0x3L) != 0) {
            TextBindingAdapter.setText(this.titleText, model != null ? model.getTitle() : null);
            TextBindingAdapter.setText(this.resultText, model != null ? model.getResultText() : null);
            TextBindingAdapter.setText(this.subtitleText, model != null ? model.getSubtitle() : null);
            // With a null model the icon keeps its previous image, whereas the texts are set to
            // null.
            if (model != null) {
                BindingUtils.bindStatusIcon(this.iconView, model.getTopic());
            }
            TextBindingAdapter.setText(this.actionButton, model != null ? model.getButtonText() : null);
        }
        // Only the full-bind bit attaches the listener, because the listener never changes; a new
        // model needs no new listener since onItemClick reads the field.
        if ((dirtyFlags & 0x2L) != 0) {
            this.actionButton.setOnClickListener(actionClick);
        }
    }
}
