package com.cynenix.mrshop.base.view;

import android.support.design.widget.NavigationView;
import android.support.v4.widget.DrawerLayout;
import android.support.v7.app.ActionBarDrawerToggle;
import android.support.v7.widget.Toolbar;
import android.view.Gravity;
import android.view.Menu;
import android.view.View;
import android.view.ViewGroup;

import com.cynenix.mrshop.R;

import unnamed.AuthStorage;
import unnamed.BaseTabsViewModel;
import unnamed.BindingUtil;
import unnamed.DrawerViewModel;
import unnamed.SettingsViewModel;
import unnamed.SortFiltersBinding;

/**
 * The drawer variant of the main shell: activity_drawer_main inside a drawer layout whose toggle sits
 * on the toolbar; the drawer lists the tabs, which a DrawerViewModel drives, and the account, settings
 * and app entries.
 */
public class DrawerMainActivity extends MainActivity {

    private Drawer drawer;
    private SortFiltersBinding binding;
    private DrawerViewModel tabs;
    private NavigationView navigation;

    @Override
    protected void setShellContent() {
        binding = BindingUtil.setContentView(this, R.layout.activity_drawer_main);
        setToolbar(binding.toolbar);
        ViewGroup content = (ViewGroup) findViewById(android.R.id.content);
        View shell = content.getChildAt(0);
        content.removeView(shell);
        DrawerLayout layout = new DrawerLayout(this);
        layout.addView(shell);
        navigation = new NavigationView(this);
        Menu menu = navigation.getMenu();
        menu.add(Menu.NONE, BaseTabsViewModel.HOME, 0, R.string.title_home);
        menu.add(Menu.NONE, BaseTabsViewModel.SEARCH, 1, R.string.title_categories);
        menu.add(Menu.NONE, BaseTabsViewModel.CART, 2, R.string.action_cart);
        menu.add(Menu.NONE, BaseTabsViewModel.WISHLIST, 3, R.string.title_wishlist);
        menu.add(Menu.NONE, BaseTabsViewModel.PROFILE, 4, R.string.title_info);
        // the drawer's own entries (NEWS has no screen)
        menu.add(Menu.NONE, DrawerViewModel.LOGIN, 6, R.string.title_login_menu);
        menu.add(Menu.NONE, DrawerViewModel.PROFILE_INFO, 7, R.string.profile_button);
        menu.add(Menu.NONE, DrawerViewModel.ADDRESSES, 8, R.string.my_addresses);
        menu.add(Menu.NONE, DrawerViewModel.ORDERS, 9, R.string.my_orders);
        menu.add(Menu.NONE, DrawerViewModel.VOUCHERS, 10, R.string.label_vouchers);
        menu.add(Menu.NONE, DrawerViewModel.EDIT_PASSWORD, 11, R.string.change_password);
        menu.add(Menu.NONE, DrawerViewModel.LOGOUT, 12, R.string.logout_button);
        menu.add(Menu.NONE, DrawerViewModel.LANGUAGES, 13, R.string.languages);
        menu.add(Menu.NONE, DrawerViewModel.CURRENCIES, 14, R.string.help_button);
        menu.add(Menu.NONE, DrawerViewModel.REVIEW, 15, R.string.country_button);
        menu.add(Menu.NONE, DrawerViewModel.SHARE, 16, R.string.currency_button);
        menu.add(Menu.NONE, DrawerViewModel.CREDITS, 17, R.string.credits);
        navigation.setNavigationItemSelectedListener(item -> {
            layout.closeDrawers();
            onDrawerItemSelected(item.getItemId());
            return true;
        });
        layout.addView(navigation, new DrawerLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.MATCH_PARENT, Gravity.START));
        content.addView(layout);
        drawer = new Drawer(layout, new ActionBarDrawerToggle(this, layout, binding.toolbar,
                R.string.app_name, R.string.app_name));
        layout.addDrawerListener(drawer.getDrawerToggle());
        drawer.getDrawerToggle().syncState();
    }

    @Override
    protected BaseTabsViewModel createTabs() {
        tabs = new DrawerViewModel(this, this, this);
        binding.setViewModel(tabs);
        showEntries();
        return tabs;
    }

    @Override
    protected void onResume() {
        super.onResume();
        showEntries();
    }

    /** Login for a guest, the account entries for a customer; languages and currencies as the settings show them */
    private void showEntries() {
        boolean logged = AuthStorage.isLogged(this);
        SettingsViewModel settings = new SettingsViewModel(this);
        Menu menu = navigation.getMenu();
        menu.findItem(DrawerViewModel.LOGIN).setVisible(!logged);
        for (int id = DrawerViewModel.PROFILE_INFO; id <= DrawerViewModel.LOGOUT; id++) {
            menu.findItem(id).setVisible(logged);
        }
        menu.findItem(DrawerViewModel.LANGUAGES).setVisible(settings.hasMultipleLanguages());
        menu.findItem(DrawerViewModel.CURRENCIES).setVisible(settings.hasMultipleLanguagesFromSession());
    }

    private void onDrawerItemSelected(int id) {
        switch (id) {
            case DrawerViewModel.LOGIN: getNavigator().openLogin(); break;
            case DrawerViewModel.PROFILE_INFO: getNavigator().openProfile(); break;
            case DrawerViewModel.ADDRESSES: getNavigator().openAddressList(); break;
            case DrawerViewModel.ORDERS: getNavigator().openOrdersHistory(); break;
            case DrawerViewModel.VOUCHERS: getNavigator().openVouchers(); break;
            case DrawerViewModel.EDIT_PASSWORD: getNavigator().openEditPassword(); break;
            case DrawerViewModel.LOGOUT:
                logout();
                showEntries();
                break;
            case DrawerViewModel.LANGUAGES: getNavigator().openLanguages(); break;
            case DrawerViewModel.CURRENCIES: getNavigator().openCurrencies(); break;
            case DrawerViewModel.REVIEW: if (tabs != null) tabs.rateApp(); break;
            case DrawerViewModel.SHARE: if (tabs != null) tabs.shareApp(); break;
            case DrawerViewModel.CREDITS: getNavigator().openCredits(); break;
            default: if (tabs != null) tabs.selectTab(id); break;
        }
    }

    /**
     * The drawer toggle keeps the toolbar's navigation button: it opens the drawer at the root level and
     * goes back while the drawer indicator is off.
     */
    @Override
    public void setBackButton(Toolbar toolbar) {
        drawer.getDrawerToggle().setToolbarNavigationClickListener(v -> onBackPressed());
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
    }

    public Drawer getDrawer() {
        return drawer;
    }

    /**
     * Closes the drawer, back on the root level.
     */
    public void resetDrawer() {
        drawer.layout.closeDrawers();
    }

    public static class Drawer {
        private final DrawerLayout layout;
        private final ActionBarDrawerToggle toggle;

        Drawer(DrawerLayout layout, ActionBarDrawerToggle toggle) {
            this.layout = layout;
            this.toggle = toggle;
        }

        public ActionBarDrawerToggle getDrawerToggle() {
            return toggle;
        }
    }
}
