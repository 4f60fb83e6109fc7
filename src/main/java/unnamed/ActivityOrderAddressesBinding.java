package unnamed;

import android.databinding.ObservableBoolean;
import android.view.View;

/**
 * Binding of activity_order_addresses, driven by the CheckoutViewModel (status text and address
 * loading).
 */
public class ActivityOrderAddressesBinding extends CheckoutStepBinding {
    private CheckoutViewModel viewModel;

    public ActivityOrderAddressesBinding(BindingComponent bindingComponent, View root) {
        super(bindingComponent, root, map(bindingComponent, root, null));
        invalidateAll();
    }

    public void setViewModel(CheckoutViewModel viewModel) {
        this.viewModel = viewModel;
        viewModelChanged();
    }

    @Override
    protected String titlePrefix() {
        // Each hook returns null until a view model is set, so the base class has to cope with
        // null.
        return viewModel != null ? viewModel.getAddressTitle() : null;
    }

    @Override
    protected ObservableField<String> title() {
        return viewModel != null ? viewModel.statusMessage : null;
    }

    @Override
    protected ObservableBoolean loading() {
        return viewModel != null ? viewModel.loadingPayments : null;
    }
}
