/*
 * Picks one of two layouts depending on whether Facebook is configured. It binds the shared
 * LoginViewModel to that layout and keeps its e-mail and password fields, which the view model
 * reads through getEmail and getPassword. The social buttons check for a signed-in account or a
 * valid token and pass it to ShopRepository with a callback from socialLogin, which saves the
 * returned session and ends in onLoggedIn. Every successful path, including a finished sign-up,
 * closes the screen with RESULT_OK; messages go to a snackbar.
 */
package com.cynenix.mrshop.login.view;

import android.content.Intent;
import android.os.Bundle;
import android.support.design.widget.Snackbar;
import android.view.View;
import android.widget.EditText;

import com.cynenix.mrshop.R;
import com.cynenix.mrshop.base.view.BaseActivity;
import com.facebook.AccessToken;
import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.google.gson.JsonObject;

import unnamed.ApiResult;
import unnamed.BindingUtil;
import unnamed.Callback;
import unnamed.ConfigStorage;
import unnamed.GoogleSignInHelper;
import unnamed.LoginFormBinding;
import unnamed.LoginViewModel;
import unnamed.Navigator;
import unnamed.ShopRepository;
import unnamed.SignUpFormBinding;

/**
 * E-mail login and password reset request. The Facebook and Google buttons log in the account
 * signed in with that service; with nobody signed in they say the service is not available.
 */
public class LoginActivity extends BaseActivity implements LoginViewModel.LoginListener {

    private EditText emailInput;
    private EditText passwordInput;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        LoginViewModel viewModel = new LoginViewModel(this, this);
        // One Google listener serves both layouts.
        View.OnClickListener google = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                GoogleSignInAccount account = GoogleSignInHelper.getLastSignedInAccount(LoginActivity.this);
                if (account == null) {
                    onMessage(getString(R.string.service_unavailable));
                } else {
                    ShopRepository.loginWithGoogle(LoginActivity.this, account.b(), true, 0, socialLogin("Google"));
                }
            }
        };
        // The Facebook button is shown only when the app is configured for Facebook.
        if (ConfigStorage.isFacebookConfigured(this)) {
            LoginFormBinding binding = BindingUtil.setContentView(this, R.layout.activity_login);
            binding.setViewModel(viewModel);
            setBackButton(binding.toolbar);
            emailInput = binding.emailInput;
            passwordInput = binding.passwordInput;
            binding.facebookButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    AccessToken token = AccessToken.getCurrentAccessToken();
                    // An expired token counts as no sign-in, the same as a missing one.
                    if (token == null || token.isExpired()) {
                        onMessage(getString(R.string.service_unavailable));
                    } else {
                        ShopRepository.loginWithFacebook(LoginActivity.this, token, socialLogin("Facebook"));
                    }
                }
            });
            binding.googleButton.setOnClickListener(google);
        } else {
            SignUpFormBinding binding = BindingUtil.setContentView(this, R.layout.activity_login_no_fb);
            binding.setViewModel(viewModel);
            setBackButton(binding.toolbar);
            // Both layouts expose the same two fields, so getEmail and getPassword work whichever
            // layout was chosen.
            emailInput = binding.emailInput;
            passwordInput = binding.passwordInput;
            binding.googleButton.setOnClickListener(google);
        }
        setTitle(R.string.title_login_menu);
        // The view is tracked once per creation, whichever layout was used.
        tracker.trackLoginView();
    }

    /** Stores the session the server opened for the service's account, as an e-mail login does. */
    private Callback<ApiResult<JsonObject>> socialLogin(final String provider) {
        return new Callback<ApiResult<JsonObject>>() {
            @Override
            public void onCompleted(ApiResult<JsonObject> result) {
                JsonObject session = result.getResult();
                // No session means the login failed. The server's message is shown, and onMessage
                // drops it if it is null.
                if (session == null) {
                    onMessage(result.getMessage());
                    return;
                }
                JsonObject user = ShopRepository.asJsonObjectOrNull(session.get("user"));
                // Missing token or name fields become an empty string, and a missing user object
                // or id gives id 0.
                ShopRepository.saveSession(LoginActivity.this, ShopRepository.getStringOrEmpty(session.get("token")), null, null, provider,
                        ShopRepository.getStringOrEmpty(session.get("full_name")), user != null ? ShopRepository.getIntOrZero(user.get("id")) : 0);
                // The login is tracked only after the session is saved; then the screen closes.
                tracker.trackLogin();
                onLoggedIn();
            }
        };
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
        // RESULT_OK tells the caller the customer is now logged in.
        setResult(RESULT_OK);
        finish();
    }

    @Override
    public void onMessage(String message) {
        // A null message shows nothing.
        if (message != null) {
            Snackbar.make(findViewById(android.R.id.content), message, Snackbar.LENGTH_LONG).show();
        }
    }
}
