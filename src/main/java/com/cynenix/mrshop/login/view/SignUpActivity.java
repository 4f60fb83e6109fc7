package com.cynenix.mrshop.login.view;

import android.os.Bundle;
import android.support.design.widget.Snackbar;
import android.view.View;

import com.cynenix.mrshop.R;
import com.cynenix.mrshop.base.view.BaseActivity;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import unnamed.ActivitySignupBinding;
import unnamed.BindingUtil;
import unnamed.Callback;
import unnamed.ContactFormBinding;
import unnamed.FormViewModel;
import unnamed.Navigator;
import unnamed.ShopRepository;

/**
 * Registration form; with the "edit" extra the same form edits the logged-in customer's profile.
 */
public class SignUpActivity extends BaseActivity implements FormViewModel.FormListener {

    private ContactFormBinding form;
    private FormViewModel viewModel;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        final boolean edit = getIntent().getBooleanExtra(Navigator.EDIT_REQUEST_KEY, false);
        ActivitySignupBinding binding = BindingUtil.setContentView(this, R.layout.activity_signup);
        setBackButton(binding.toolbar);
        form = BindingUtil.inflate(getLayoutInflater(), R.layout.base_profile_layout, binding.content, true);
        viewModel = new FormViewModel(this, edit, this);
        form.setViewModel(viewModel);
        form.layoutContactForm.setText(edit ? R.string.save : R.string.sign_up);
        setTitle(edit ? R.string.profile_button : R.string.sign_up);
        if (edit) {
            // No password in the profile data form: it has a screen of its own.
            form.inputLayoutName.setVisibility(View.GONE);
            tracker.trackProfileDataView();
            ShopRepository.getCustomer(this, new Callback<JsonObject>() {
                @Override
                public void onCompleted(JsonObject customer) {
                    if (customer != null) {
                        showCustomer(customer);
                    }
                }
            });
        } else {
            tracker.trackSignupView();
        }
    }

    private void showCustomer(JsonObject customer) {
        form.inputName.setText(text(customer.get("firstname")));
        form.layoutMessage.setText(text(customer.get("lastname")));
        form.inputEmail.setText(text(customer.get("email")));
        form.switchScreenshot.setChecked(flag(customer.get("newsletter")));
        form.switchFile.setChecked(flag(customer.get("newsletter_offers")));
        JsonElement gender = customer.get("gender");
        viewModel.setGenderId(gender != null && gender.isJsonPrimitive() ? gender.getAsInt() : 0);
    }

    private static String text(JsonElement e) {
        return e != null && !e.isJsonNull() ? e.getAsString() : "";
    }

    private static boolean flag(JsonElement e) {
        if (e == null || e.isJsonNull()) {
            return false;
        }
        String value = e.getAsString();
        return "true".equals(value) || "1".equals(value);
    }

    @Override
    public void onSubmit() {
        viewModel.submit(form.inputName.getText().toString(), form.layoutMessage.getText().toString(),
                form.inputEmail.getText().toString(), form.inputLayoutEmail.getText().toString(),
                form.switchScreenshot.isChecked(), form.switchFile.isChecked());
    }

    @Override
    public void onFormSaved() {
        setResult(RESULT_OK);
        finish();
    }

    @Override
    public void onFormError(String message) {
        if (message != null) {
            Snackbar.make(findViewById(android.R.id.content), message, Snackbar.LENGTH_LONG).show();
        }
    }
}
