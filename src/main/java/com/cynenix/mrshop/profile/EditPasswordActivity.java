package com.cynenix.mrshop.profile;

import android.os.Bundle;
import android.support.design.widget.Snackbar;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.EditText;

import com.cynenix.mrshop.R;
import com.cynenix.mrshop.base.view.BaseActivity;

import unnamed.ApiResult;
import unnamed.AuthStorage;
import unnamed.Callback;
import unnamed.FormValidator;
import unnamed.ShopRepository;

/**
 * Password change: current password, new password twice.
 */
public class EditPasswordActivity extends BaseActivity {

    private EditText oldPassword;
    private EditText newPassword;
    private EditText newPasswordRetry;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_edit_password);
        setBackButton((Toolbar) findViewById(R.id.toolbar));
        setTitle(R.string.change_password);
        oldPassword = findViewById(R.id.old_password);
        newPassword = findViewById(R.id.new_password);
        newPasswordRetry = findViewById(R.id.new_password_retry);
        findViewById(R.id.save_button).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                save();
            }
        });
        tracker.trackEditPasswordView();
    }

    private void save() {
        if (!FormValidator.validatePasswordForm(this, oldPassword, newPassword, newPasswordRetry)) {
            return;
        }
        final String password = newPassword.getText().toString();
        ShopRepository.editPassword(this, oldPassword.getText().toString(), password, new Callback<ApiResult<Boolean>>() {
            @Override
            public void onCompleted(ApiResult<Boolean> result) {
                if (result == null) {
                    return;
                }
                if (result.getResult()) {
                    // The stored password is the one the silent re-login uses.
                    if (AuthStorage.getPassword(EditPasswordActivity.this) != null) {
                        AuthStorage.setPassword(EditPasswordActivity.this, password);
                    }
                    setResult(RESULT_OK);
                    finish();
                } else {
                    Snackbar.make(findViewById(android.R.id.content), result.getMessage(), Snackbar.LENGTH_LONG).show();
                }
            }
        });
    }
}
