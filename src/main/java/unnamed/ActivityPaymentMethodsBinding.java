package unnamed;

import android.databinding.ObservableBoolean;
import android.view.View;

/**
 * Binding of activity_payment_methods, driven by the CartViewModel2.
 */
public class ActivityPaymentMethodsBinding extends CheckoutStepBinding {
    private CartViewModel2 viewModel;

    public ActivityPaymentMethodsBinding(BindingComponent bindingComponent, View root) {
        super(bindingComponent, root, map(bindingComponent, root, null));
        invalidateAll();
    }

    public void setViewModel(CartViewModel2 viewModel) {
        this.viewModel = viewModel;
        viewModelChanged();
    }

    @Override
    protected String titlePrefix() {
        // All three hooks return null until setViewModel is called.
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
