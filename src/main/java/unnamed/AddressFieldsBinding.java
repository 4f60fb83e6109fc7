/*
 * Declares the views of the address entry form and the presenter they bind to. A concrete binding
 * passes all nineteen views to the constructor, which stores each one. The fields are public and
 * final so screens can reach the inputs directly. Values reach the views through setViewModel,
 * which subclasses implement. Most inputs are edit texts; the rest are two text views, two
 * RelativeLayouts and two TextInputLayouts.
 */
package unnamed;

import android.databinding.ViewDataBinding;
import android.support.design.widget.TextInputEditText;
import android.support.design.widget.TextInputLayout;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

/**
 * Base binding of the address fields form (campi_indirizzo); AddressFormBindingImpl fills the
 * views in this order. The edit texts are named by the field each one holds (campi_indirizzo puts
 * each in its TextInputLayout); postcode, VAT number and phone are the ids extraValueDropdownView,
 * stateTextView and stateLayout.
 */
public abstract class AddressFieldsBinding extends ViewDataBinding {
    public final TextInputEditText address1EditText;
    public final TextInputEditText address2EditText;
    public final TextInputEditText otherEditText;
    public final TextInputEditText mobilePhoneEditText;
    public final TextInputEditText companyEditText;
    public final TextInputEditText cityEditText;
    public final TextInputEditText dniEditText;
    public final TextView countryNameView;
    public final RelativeLayout countryButton;
    public final TextInputLayout dniField;
    public final TextInputLayout postcodeField;
    public final TextInputEditText postcodeEditText;
    public final TextInputEditText vatNumberEditText;
    public final TextInputEditText phoneEditText;
    public final RelativeLayout stateButton;
    public final TextView stateNameView;
    public final TextInputEditText aliasEditText;
    public final TextInputEditText firstNameEditText;
    public final TextInputEditText lastNameEditText;
    /**
     * Kept for subclasses; nothing in this class assigns it, so it stays null until a subclass's
     * setViewModel stores a presenter.
     */
    protected AddressFormPresenter mViewModel;

    protected AddressFieldsBinding(DataBindingComponent bindingComponent, View root, int localFieldCount,
            TextInputEditText address1EditText, TextInputEditText address2EditText, TextInputEditText otherEditText,
            TextInputEditText mobilePhoneEditText, TextInputEditText companyEditText, TextInputEditText cityEditText,
            TextInputEditText dniEditText, TextView countryNameView, RelativeLayout countryButton,
            TextInputLayout dniField, TextInputLayout postcodeField, TextInputEditText postcodeEditText,
            TextInputEditText vatNumberEditText, TextInputEditText phoneEditText, RelativeLayout stateButton,
            TextView stateNameView, TextInputEditText aliasEditText, TextInputEditText firstNameEditText,
            TextInputEditText lastNameEditText) {
        // localFieldCount is the number of observables the concrete binding tracks; it goes
        // unchanged to ViewDataBinding.
        super(bindingComponent, root, localFieldCount);
        // Each view is stored as given, with no null check, so a view the layout lacks leaves its
        // field null.
        this.address1EditText = address1EditText;
        this.address2EditText = address2EditText;
        this.otherEditText = otherEditText;
        this.mobilePhoneEditText = mobilePhoneEditText;
        this.companyEditText = companyEditText;
        this.cityEditText = cityEditText;
        this.dniEditText = dniEditText;
        this.countryNameView = countryNameView;
        this.countryButton = countryButton;
        this.dniField = dniField;
        this.postcodeField = postcodeField;
        this.postcodeEditText = postcodeEditText;
        this.vatNumberEditText = vatNumberEditText;
        this.phoneEditText = phoneEditText;
        this.stateButton = stateButton;
        this.stateNameView = stateNameView;
        this.aliasEditText = aliasEditText;
        this.firstNameEditText = firstNameEditText;
        this.lastNameEditText = lastNameEditText;
    }

    /**
     * Each concrete binding decides what a new presenter rebinds.
     */
    public abstract void setViewModel(AddressFormPresenter viewModel);
}
