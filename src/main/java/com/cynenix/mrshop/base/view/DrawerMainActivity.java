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

import unnamed.BaseTabsViewModel;
import unnamed.BindingUtil;
import unnamed.DrawerViewModel;
import unnamed.SortFiltersBinding;

/**
 * The drawer variant of the main shell: activity_drawer_main inside a drawer layout whose toggle sits
 * on the toolbar; the drawer lists the tabs, which a DrawerViewModel drives.
 */
public class DrawerMainActivity extends MainActivity {

    private Drawer drawer;
    private SortFiltersBinding binding;
    private DrawerViewModel tabs;

    @Override
    protected void setShellContent() {
        binding = BindingUtil.setContentView(this, R.layout.activity_drawer_main);
        setToolbar(binding.toolbar);
        ViewGroup content = (ViewGroup) findViewById(android.R.id.content);
        View shell = content.getChildAt(0);
        content.removeView(shell);
        DrawerLayout layout = new DrawerLayout(this);
        layout.addView(shell);
        NavigationView navigation = new NavigationView(this);
        Menu menu = navigation.getMenu();
        menu.add(Menu.NONE, BaseTabsViewModel.HOME, 0, R.string.title_home);
        menu.add(Menu.NONE, BaseTabsViewModel.SEARCH, 1, R.string.title_categories);
        menu.add(Menu.NONE, BaseTabsViewModel.CART, 2, R.string.action_cart);
        menu.add(Menu.NONE, BaseTabsViewModel.WISHLIST, 3, R.string.title_wishlist);
        menu.add(Menu.NONE, BaseTabsViewModel.PROFILE, 4, R.string.title_info);
        navigation.setNavigationItemSelectedListener(item -> {
            layout.closeDrawers();
            tabs.selectTab(item.getItemId());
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
        return tabs;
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
