package com.cynenix.mrshop.base.view;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.Toolbar;

import com.cynenix.mrshop.MrShopApplication;

import unnamed.AnalyticsTracker;
import unnamed.Navigator;
import unnamed.Realm;

/**
 * Base of every screen.
 */
public class BaseActivity extends AppCompatActivity {

    /** The application's store, under both names the screens use. */
    public final Realm realm = MrShopApplication.getRealm();
    public final Realm database = realm;

    protected AnalyticsTracker tracker;

    private final Navigator navigator = new Navigator(this);

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        tracker = new AnalyticsTracker(this);
    }

    public AnalyticsTracker getTracker() {
        return tracker;
    }

    public Navigator getNavigator() {
        return navigator;
    }

    public Navigator getRouter() {
        return navigator;
    }

    /** Hook for the shells that keep track of their fragments. */
    public void onFragmentDetached(Fragment fragment) {
    }

    public void setToolbar(Toolbar toolbar) {
        setSupportActionBar(toolbar);
    }

    public void setBackButton(Toolbar toolbar) {
        // a toolbar set again would keep its old title against later setTitle calls
        if (getSupportActionBar() == null) {
            setToolbar(toolbar);
        }
        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        }
        toolbar.setNavigationOnClickListener(v -> onBackPressed());
    }

    /** A 401 that the silent re-login could not cure: the stored session is dropped */
    public void handleLoginFailure(boolean loginRequired) {
        unnamed.AuthStorage.clear(this);
        if (loginRequired) {
            navigator.openLogin();
        }
    }

    /** Logs the customer out: the stored session and the badges' counters are dropped */
    public void logout() {
        tracker.trackLogout();
        unnamed.AuthStorage.clear(this);
        unnamed.BadgeStorage.clear(this);
    }

    public void handleAuthFailure(boolean loginRequired) {
        handleLoginFailure(loginRequired);
    }

    public void handleAuthenticationFailure(boolean loginRequired) {
        handleLoginFailure(loginRequired);
    }
}
