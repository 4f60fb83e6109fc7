package unnamed;

import android.databinding.ViewDataBinding;
import android.support.design.widget.TextInputEditText;
import android.support.design.widget.TextInputLayout;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

/**
 * Base binding of the address fields form (campi_indirizzo); AddressFormBindingImpl fills the
 * views in this order.
 */
public abstract class AddressFieldsBinding extends ViewDataBinding {
    public final TextInputEditText address1Layout;
    public final TextInputEditText address2Layout;
    public final TextInputEditText aliasLayout;
    public final TextInputEditText cityLayout;
    public final TextInputEditText companyLayout;
    public final TextInputEditText firstNameLayout;
    public final TextInputEditText lastNameLayout;
    public final TextView countryNameView;
    public final RelativeLayout countryButton;
    public final TextInputLayout dniField;
    public final TextInputLayout postcodeField;
    public final TextInputEditText mobilePhoneLayout;
    public final TextInputEditText otherLayout;
    public final TextInputEditText phoneLayout;
    public final RelativeLayout stateButton;
    public final TextView stateNameView;
    public final TextInputEditText vatNumberLayout;
    public final TextInputEditText dniEditText;
    public final TextInputEditText postcodeEditText;
    protected AddressFormPresenter mViewModel;

    protected AddressFieldsBinding(DataBindingComponent bindingComponent, View root, int localFieldCount,
            TextInputEditText address1Layout, TextInputEditText address2Layout, TextInputEditText aliasLayout,
            TextInputEditText cityLayout, TextInputEditText companyLayout, TextInputEditText firstNameLayout,
            TextInputEditText lastNameLayout, TextView countryNameView, RelativeLayout countryButton,
            TextInputLayout dniField, TextInputLayout postcodeField, TextInputEditText mobilePhoneLayout,
            TextInputEditText otherLayout, TextInputEditText phoneLayout, RelativeLayout stateButton,
            TextView stateNameView, TextInputEditText vatNumberLayout, TextInputEditText dniEditText,
            TextInputEditText postcodeEditText) {
        super(bindingComponent, root, localFieldCount);
        this.address1Layout = address1Layout;
        this.address2Layout = address2Layout;
        this.aliasLayout = aliasLayout;
        this.cityLayout = cityLayout;
        this.companyLayout = companyLayout;
        this.firstNameLayout = firstNameLayout;
        this.lastNameLayout = lastNameLayout;
        this.countryNameView = countryNameView;
        this.countryButton = countryButton;
        this.dniField = dniField;
        this.postcodeField = postcodeField;
        this.mobilePhoneLayout = mobilePhoneLayout;
        this.otherLayout = otherLayout;
        this.phoneLayout = phoneLayout;
        this.stateButton = stateButton;
        this.stateNameView = stateNameView;
        this.vatNumberLayout = vatNumberLayout;
        this.dniEditText = dniEditText;
        this.postcodeEditText = postcodeEditText;
    }

    public abstract void setViewModel(AddressFormPresenter viewModel);
}
