package unnamed;

import android.databinding.ObservableBoolean;
import android.databinding.ViewDataBinding;
import android.view.View;

/**
 * Binding of activity_order_summary: the checkout step views plus the included
 * shipping_payment_layout (header, slot 10). It observes its own loading flag, set by the screen.
 */
public class ActivityOrderSummaryBinding extends CheckoutStepBinding {
    /**
     * 11 slots, with the included header in slot 10.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes = new ViewDataBinding.IncludedLayouts(11);

    static {
        sIncludes.setIncludes(0, new String[] {"shipping_payment_layout"}, new int[] {10},
                new int[] {R.layout.shipping_payment_layout});
    }

    public final ContentHeaderBinding header;
    /**
     * Starts true, so the step shows as loading until the screen sets it false.
     */
    public final ObservableBoolean loading = new ObservableBoolean(true);

    public ActivityOrderSummaryBinding(BindingComponent bindingComponent, View root) {
        this(bindingComponent, root, map(bindingComponent, root, sIncludes));
    }

    private ActivityOrderSummaryBinding(BindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, bindings);
        this.header = (ContentHeaderBinding) bindings[10];
        // Registers the header as a contained binding so it follows this binding's lifecycle.
        setContainedBinding(this.header);
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        super.executeBindings();
        // The header is bound after the step views, and its pending changes also count in
        // hasPendingBindings.
        executeBindingsOn(header);
    }

    @Override
    public boolean hasPendingBindings() {
        return super.hasPendingBindings() || header.hasPendingBindings();
    }

    @Override
    protected String titlePrefix() {
        // This step has no prefix or title; only the loading flag drives it.
        return null;
    }

    @Override
    protected ObservableField<String> title() {
        return null;
    }

    @Override
    protected ObservableBoolean loading() {
        return loading;
    }
}
