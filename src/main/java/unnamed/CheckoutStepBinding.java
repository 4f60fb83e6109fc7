/*
 * Subclasses supply the title prefix, the title field and the loading flag. executeBindings reads
 * them, registers them as observed fields 0 and 1, and writes the title text and the progress
 * visibility. A change to either observed field, or a call to viewModelChanged, sets a dirty bit,
 * and hasPendingBindings reports whether any bit is set. The dirty flags start at -1, so the first
 * pass always runs.
 */
package unnamed;

import android.databinding.ObservableBoolean;
import android.databinding.ViewDataBinding;
import android.support.v7.widget.RecyclerView;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.cynenix.mrshop.theme_based_layouts.StyleableToolbar;

/**
 * Common base of the checkout step bindings (activity_order_addresses, activity_shipping,
 * activity_payment_methods, activity_order_summary): views found by id, a layout lacking one leaves
 * its field null. The step's title (prefix + observed text) goes to totalText and its loading flag
 * shows the progress bar.
 */
public abstract class CheckoutStepBinding extends ViewDataBinding {
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // Maps view ids to slots in the array that mapBindings returns. The constructor reads slot
        // 0 as the root and slots 1 to 4, 6, 8 and 9 as views.
        sViewsWithIds.put(R.id.toolbar, 1);
        sViewsWithIds.put(R.id.progress, 2);
        sViewsWithIds.put(R.id.checkout_total, 3);
        sViewsWithIds.put(R.id.shipping_address, 4);
        sViewsWithIds.put(R.id.billing_address, 6);
        sViewsWithIds.put(R.id.recycler_view, 8);
        sViewsWithIds.put(R.id.next_button, 9);
    }

    public final StyleableToolbar toolbar;
    public final ProgressBar progress;
    public final TextView totalText;
    public final TextView shippingText;
    public final TextView billingText;
    public final RecyclerView recyclerView;
    public final Button nextButton;
    private long mDirtyFlags = -1L;

    protected static Object[] map(BindingComponent bindingComponent, View root, ViewDataBinding.IncludedLayouts includes) {
        // Asks for 11 slots, so index 10 is the highest slot the id table may use.
        return mapBindings(bindingComponent, root, 11, includes, sViewsWithIds);
    }

    protected CheckoutStepBinding(BindingComponent bindingComponent, View root, Object[] bindings) {
        // 2 is the number of observed fields: the title in slot 0 and the loading flag in slot 1.
        super(bindingComponent, root, 2);
        ((View) bindings[0]).setTag(null);
        this.toolbar = (StyleableToolbar) bindings[1];
        this.progress = (ProgressBar) bindings[2];
        this.totalText = (TextView) bindings[3];
        this.shippingText = (TextView) bindings[4];
        this.billingText = (TextView) bindings[6];
        this.recyclerView = (RecyclerView) bindings[8];
        this.nextButton = (Button) bindings[9];
        setRootTag(root);
    }

    /** The step's title prefix, its observed title and its observed loading flag (each may be null) */
    protected abstract String titlePrefix();

    protected abstract ObservableField<String> title();

    protected abstract ObservableBoolean loading();

    protected void viewModelChanged() {
        synchronized (this) {
            // Bit 0x1 marks a view model change, and bit 0x2 marks a change in an observed field.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(3);
        requestRebind();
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
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        // Returning true for any field id makes every change count and triggers a rebind.
        return true;
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            // Flags are cleared before the values are read, so a change that arrives during this
            // pass sets a bit again and schedules another pass.
            mDirtyFlags = 0;
        }
        ObservableField<String> title = title();
        ObservableBoolean loading = loading();
        // Registering again on each pass follows the step when title() or loading() returns a
        // different object; a null value unregisters the slot.
        updateRegistration(0, title);
        updateRegistration(1, loading);
        // With no title value, the text view keeps whatever it showed before. With prefix "Total:
        // " and title "12.00", it shows "Total: 12.00".
        if (title != null && title.get() != null) {
            String prefix = titlePrefix();
            TextBindingAdapter.setText(this.totalText, prefix != null ? prefix + title.get() : title.get());
        }
        // A null loading flag hides the progress bar.
        BindingUtils.setVisibleOrHidden(this.progress, loading != null && loading.get());
    }
}
