package com.cynenix.mrshop;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.res.Configuration;
import android.os.Bundle;

import com.cynenix.mrshop.base.view.DrawerMainActivity;
import com.cynenix.mrshop.base.view.MainActivity;

import unnamed.DatabaseHelper;
import unnamed.Realm;

/**
 * The application: keeps its context for the storages and knows which shell layout is active.
 */
public class MrShopApplication extends Application {

    public static final String DEFAULT_USER_AGENT = "Shop-Android";

    private static MrShopApplication instance;
    private static Realm realm;

    @Override
    public void onCreate() {
        super.onCreate();
        instance = this;
        // The one store of the program, made before any screen; DatabaseHelper and every screen use it.
        realm = new Realm();
        DatabaseHelper.getInstance().setRealm(realm);
    }

    public static Realm getRealm() {
        return realm;
    }

    public static Context getStaticApplicationContext() {
        return instance.getApplicationContext();
    }

    /**
     * The shell that the shop's build picks with the manifest's {@code main_layout} value: "sidebar" for
     * the drawer, anything else for the standard tabs.
     */
    public static Class<? extends Activity> getMainActivityClass() {
        Bundle values;
        try {
            values = instance.getPackageManager().getApplicationInfo(instance.getPackageName(), PackageManager.GET_META_DATA).metaData;
        } catch (PackageManager.NameNotFoundException e) {
            values = null;
        }
        return values != null && "sidebar".equals(values.getString("main_layout")) ? DrawerMainActivity.class : MainActivity.class;
    }

    public static boolean isStandardLayout() {
        return getMainActivityClass() == MainActivity.class;
    }

    public static boolean isSideBarLayout() {
        return !isStandardLayout();
    }

    public static boolean isTablet() {
        return (instance.getResources().getConfiguration().screenLayout
                & Configuration.SCREENLAYOUT_SIZE_MASK) >= Configuration.SCREENLAYOUT_SIZE_LARGE;
    }

    public static boolean isPortrait() {
        return instance.getResources().getConfiguration().orientation != Configuration.ORIENTATION_LANDSCAPE;
    }

    public void restartToMainActivity() {
        Intent intent = new Intent(this, getMainActivityClass());
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        startActivity(intent);
    }
}
