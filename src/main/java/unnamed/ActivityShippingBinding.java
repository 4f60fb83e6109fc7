/*
 * Supplies the shipping screen's checkout-step binding with values from a CartCarrierViewModel.
 * The base class reads the title prefix, title and loading flag through the three overrides. Each
 * override returns null until setViewModel has stored a model; setViewModel then tells the base
 * through viewModelChanged.
 */
package unnamed;

import android.databinding.ObservableBoolean;
import android.view.View;

/**
 * Binding of activity_shipping, driven by the CartCarrierViewModel.
 */
public class ActivityShippingBinding extends CheckoutStepBinding {
    private CartCarrierViewModel viewModel;

    public ActivityShippingBinding(BindingComponent bindingComponent, View root) {
        super(bindingComponent, root, map(bindingComponent, root, null));
        invalidateAll();
    }

    public void setViewModel(CartCarrierViewModel viewModel) {
        this.viewModel = viewModel;
        // The model is stored first so the overrides already see it when the base reacts.
        viewModelChanged();
    }

    @Override
    protected String titlePrefix() {
        return viewModel != null ? viewModel.getTitlePrefix() : null;
    }

    @Override
    protected ObservableField<String> title() {
        return viewModel != null ? viewModel.title : null;
    }

    @Override
    protected ObservableBoolean loading() {
        return viewModel != null ? viewModel.loading : null;
    }
}
