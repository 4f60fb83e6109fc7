package com.cynenix.mrshop.login.view;

import android.content.Intent;
import android.os.Bundle;
import android.support.design.widget.Snackbar;
import android.view.View;
import android.widget.EditText;

import com.cynenix.mrshop.R;
import com.cynenix.mrshop.base.view.BaseActivity;

import unnamed.BindingUtil;
import unnamed.ConfigStorage;
import unnamed.LoginFormBinding;
import unnamed.LoginViewModel;
import unnamed.Navigator;
import unnamed.SignUpFormBinding;

/**
 * E-mail login and password reset request. The Facebook/Google buttons are stand-ins: their
 * services are not available in this build.
 */
public class LoginActivity extends BaseActivity implements LoginViewModel.LoginListener {

    private EditText emailInput;
    private EditText passwordInput;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        LoginViewModel viewModel = new LoginViewModel(this, this);
        View.OnClickListener unavailable = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onMessage(getString(R.string.service_unavailable));
            }
        };
        // The Facebook button is shown only when the app is configured for Facebook.
        if (ConfigStorage.isFacebookConfigured(this)) {
            LoginFormBinding binding = BindingUtil.setContentView(this, R.layout.activity_login);
            binding.setViewModel(viewModel);
            setBackButton(binding.toolbar);
            emailInput = binding.emailInput;
            passwordInput = binding.passwordInput;
            binding.facebookButton.setOnClickListener(unavailable);
            binding.googleButton.setOnClickListener(unavailable);
        } else {
            SignUpFormBinding binding = BindingUtil.setContentView(this, R.layout.activity_login_no_fb);
            binding.setViewModel(viewModel);
            setBackButton(binding.toolbar);
            emailInput = binding.emailInput;
            passwordInput = binding.passwordInput;
            binding.googleButton.setOnClickListener(unavailable);
        }
        setTitle(R.string.title_login_menu);
        tracker.trackLoginView();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A completed sign-up has logged the new customer in.
        if (requestCode == Navigator.SIGNUP_REQUEST_KEY && resultCode == RESULT_OK) {
            onLoggedIn();
        }
    }

    @Override
    public String getEmail() {
        return emailInput.getText().toString();
    }

    @Override
    public String getPassword() {
        return passwordInput.getText().toString();
    }

    @Override
    public void onLoggedIn() {
        setResult(RESULT_OK);
        finish();
    }

    @Override
    public void onMessage(String message) {
        if (message != null) {
            Snackbar.make(findViewById(android.R.id.content), message, Snackbar.LENGTH_LONG).show();
        }
    }
}
