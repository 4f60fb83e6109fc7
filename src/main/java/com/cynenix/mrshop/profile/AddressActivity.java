package com.cynenix.mrshop.profile;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.support.design.widget.Snackbar;
import android.view.Menu;
import android.view.MenuItem;
import android.widget.EditText;

import com.cynenix.mrshop.R;
import com.cynenix.mrshop.base.view.BaseActivity;

import unnamed.Address;
import unnamed.AddressFieldsBinding;
import unnamed.AddressFormBinding;
import unnamed.AddressFormPresenter;
import unnamed.BindingUtil;
import unnamed.Country;
import unnamed.Country2;
import unnamed.LanguageList;
import unnamed.Navigator;

/**
 * Address form: a new address, or with the extra "id" the stored address of that id. The country
 * and state pickers and the saving live in AddressFormPresenter.
 */
public class AddressActivity extends BaseActivity implements AddressFormPresenter.AddressFormListener {

    private AddressFieldsBinding fields;
    private AddressFormPresenter presenter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        AddressFormBinding binding = BindingUtil.setContentView(this, R.layout.activity_indirizzo);
        setBackButton(binding.toolbar);
        setTitle(R.string.add_address);
        fields = binding.addressFields;
        presenter = new AddressFormPresenter(this, this);
        binding.setPresenter(presenter);
        fields.setViewModel(presenter);
        // Two attempts: a country or state missing from the store is loaded once, then retried.
        presenter.prepopulateAddress(getIntent().getIntExtra(Navigator.ID_KEY, 0), 2);
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        menu.add(0, R.id.save_button, 0, R.string.save).setShowAsAction(MenuItem.SHOW_AS_ACTION_ALWAYS);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == R.id.save_button) {
            save();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    /** Sends the form; the presenter validates it against the country's fields first. */
    void save() {
        presenter.updateAddress(text(fields.firstNameEditText), text(fields.lastNameEditText), text(fields.address1EditText),
                text(fields.address2EditText), text(fields.cityEditText), text(fields.postcodeEditText), text(fields.dniEditText),
                text(fields.companyEditText), text(fields.vatNumberEditText), text(fields.phoneEditText),
                text(fields.mobilePhoneEditText), text(fields.aliasEditText), text(fields.otherEditText));
    }

    private static String text(EditText editText) {
        return editText.getText().toString().trim();
    }

    @Override
    public void onAddressPrepopulated(Address address) {
        setTitle(address.getAlias());
        fields.aliasEditText.setText(address.getAlias());
        fields.firstNameEditText.setText(address.getFirstname());
        fields.lastNameEditText.setText(address.getLastname());
        fields.companyEditText.setText(address.getCompany());
        fields.vatNumberEditText.setText(address.getVatNumber());
        fields.address1EditText.setText(address.getAddress1());
        fields.address2EditText.setText(address.getAddress2());
        fields.postcodeEditText.setText(address.getPostcode());
        fields.cityEditText.setText(address.getCity());
        fields.dniEditText.setText(address.getDni());
        fields.phoneEditText.setText(address.getPhone());
        fields.mobilePhoneEditText.setText(address.getPhoneMobile());
        fields.otherEditText.setText(address.getOther());
    }

    @Override
    public void onStateSelected(String stateName) {
        fields.stateNameView.setText(stateName);
    }

    @Override
    public void onAddressUpdateSuccess() {
        setResult(RESULT_OK);
        finish();
    }

    @Override
    public void onAddressUpdateError(String message) {
        onError(message);
    }

    @Override
    public void onError(String message) {
        Snackbar.make(findViewById(android.R.id.content), message, Snackbar.LENGTH_LONG).show();
    }

    @Override
    public void onCountriesLoaded(final LanguageList<Country> countries) {
        String[] names = new String[countries.size()];
        for (int i = 0; i < names.length; i++) {
            names[i] = countries.get(i).getNameText();
        }
        new AlertDialog.Builder(this)
                .setTitle(R.string.label_country)
                .setItems(names, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        presenter.setCountry(countries.get(which));
                    }
                }).show();
    }

    @Override
    public void onStatesLoaded(LanguageList<Country2> states) {
    }
}
