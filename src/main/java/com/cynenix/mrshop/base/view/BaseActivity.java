package com.cynenix.mrshop.base.view;

import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.Toolbar;

/**
 * Base of every screen.
 */
public class BaseActivity extends AppCompatActivity {

    public void setToolbar(Toolbar toolbar) {
        setSupportActionBar(toolbar);
    }

    public void setBackButton(Toolbar toolbar) {
        setToolbar(toolbar);
        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        }
        toolbar.setNavigationOnClickListener(v -> onBackPressed());
    }

    /** A 401 that the silent re-login could not cure: the stored session is dropped */
    public void handleLoginFailure(boolean loginRequired) {
        unnamed.AuthStorage.clear(this);
    }

    public void handleAuthFailure(boolean loginRequired) {
        handleLoginFailure(loginRequired);
    }

    public void handleAuthenticationFailure(boolean loginRequired) {
        handleLoginFailure(loginRequired);
    }
}
