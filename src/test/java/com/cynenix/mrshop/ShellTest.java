/*
 * Robolectric tests of the app's shell against a local ShopServer, started before each test on the
 * port of the API URL and stopped after it. Activities are built from intents resolved as the
 * system would, then Ui.idle runs until the main container holds a fragment, the activity finishes
 * or a round limit passes. Helpers find the SidebarBinding among the decor view's descendants and
 * read the next started intent. Tests tap views, menu items and dialog buttons through Ui and
 * assert the fragment shown or the activity and extras started, for the tab shell and the drawer
 * shell.
 */
package com.cynenix.mrshop;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.databinding.ViewDataBinding;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;

import com.cynenix.mrshop.base.view.DrawerMainActivity;
import com.cynenix.mrshop.base.view.MainActivity;
import com.cynenix.mrshop.dettaglio.view.ProductDetailActivity;
import com.cynenix.mrshop.login.view.LoginActivity;
import com.cynenix.mrshop.notification.NotificationsActivity;
import com.cynenix.mrshop.products.view.ProductsActivity;
import com.cynenix.mrshop.profile.AddressesListActivity;
import com.cynenix.mrshop.profile.EditPasswordActivity;
import com.cynenix.mrshop.profile.OrdersHistoryActivity;
import com.cynenix.mrshop.profile.ProfileActivity;
import com.cynenix.mrshop.settings.view.CreditsActivity;
import com.cynenix.mrshop.settings.view.SettingsActivity;
import com.cynenix.mrshop.theme_based_layouts.ColoredPrimaryFab;
import com.cynenix.mrshop.vouchers.VoucherListActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import shopserver.ShopServer;
import unnamed.CartFragment;
import unnamed.CategoryFragment;
import unnamed.HomeFragment;
import unnamed.InfoFragment;
import unnamed.SidebarBinding;
import unnamed.Ui;

/** The launcher's shell: its tabs, toolbar items, badges, shared links and the drawer variant. */
@RunWith(RobolectricTestRunner.class)
public class ShellTest {

    /**
     * A new instance is made on each start attempt; the one whose start succeeded is kept until
     * stopServer.
     */
    private ShopServer server;

    @Before
    public void startServer() throws Exception {
        // Other suites may hold the port for a moment; wait for it.
        for (int i = 0; ; i++) {
            try {
                server = new ShopServer();
                // The port comes from the api_rest_url resource, so the server listens where the
                // app's REST URL points; Uri.getPort gives -1 if that URL names no port.
                server.start(Uri.parse(RuntimeEnvironment.getApplication().getString(R.string.api_rest_url)).getPort());
                return;
            } catch (java.net.BindException e) {
                // Attempts are counted from 0, so up to 301 tries with 300 pauses of 200 ms, about
                // a minute, before the BindException is rethrown.
                if (i == 300) {
                    throw e;
                }
                Thread.sleep(200);
            }
        }
    }

    @After
    public void stopServer() {
        server.stop();
    }

    /**
     * A fixed three rounds of Ui.idle with no condition, unlike loaded, which waits on the
     * container.
     */
    private static void idle() {
        for (int i = 0; i < 3; i++) {
            Ui.idle();
        }
    }

    /** Runs the looper until the shell shows its first tab: the session has answered. */
    private static <A extends MainActivity> A loaded(A activity) {
        // Stops at the first of three: 100 rounds passed, the activity is finishing (as the
        // launcher is when it hands on to the drawer shell), or the container holds a fragment;
        // reaching the limit does not fail here, the caller's asserts do.
        for (int i = 0; i < 100 && !activity.isFinishing() && shown(activity) == null; i++) {
            Ui.idle();
        }
        // Three more rounds run whichever way the loop ended.
        idle();
        return activity;
    }

    /** Starts what the intent resolves to, as the system does, and lets the session load. */
    private static MainActivity launch(Intent intent) {
        // setPackage limits resolution to this app, so a null result means its manifest takes no
        // such intent.
        ResolveInfo info = RuntimeEnvironment.getApplication().getPackageManager().resolveActivity(
                intent.setPackage(RuntimeEnvironment.getApplication().getPackageName()), 0);
        assertNotNull("nothing takes " + intent, info);
        // Robolectric builds a MainActivity whatever the intent names; the resolved component is
        // set so the activity receives the intent as the system would deliver it.
        MainActivity activity = (MainActivity) Robolectric.buildActivity(MainActivity.class,
                intent.setClassName(info.activityInfo.packageName, info.activityInfo.name)).setup().get();
        return loaded(activity);
    }

    private static MainActivity launch() {
        return launch(new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER));
    }

    private static SidebarBinding tabBar(MainActivity activity) {
        for (View view : Ui.all(activity.getWindow().getDecorView(), View.class)) {
            // getBinding returns a binding only for a view that is a binding's root, so this finds
            // the tab bar's root among all descendants.
            if (ViewDataBinding.getBinding(view) instanceof SidebarBinding) {
                return (SidebarBinding) ViewDataBinding.getBinding(view);
            }
        }
        // Fails the test when no view under the decor view carries a SidebarBinding.
        throw new AssertionError("no tab bar");
    }

    private static Object shown(MainActivity activity) {
        // Null until a fragment has been put into the main container.
        return activity.getSupportFragmentManager().findFragmentById(R.id.main_fragment_container);
    }

    private static String started(MainActivity activity) {
        // The shadow hands out each started intent once, so every tap is checked right after it;
        // null when nothing was started since the last read.
        Intent intent = shadowOf(activity).getNextStartedActivity();
        return intent == null ? null : intent.getComponent().getClassName();
    }

    @Test
    public void launcherShowsTheServersHomeInTheShopsColours() {
        MainActivity activity = launch();
        assertTrue(shown(activity) instanceof HomeFragment);
        RecyclerView sections = (RecyclerView) activity.findViewById(R.id.fragment_home_recycler_view);
        assertEquals(5, sections.getAdapter().getItemCount());
        assertTrue(Ui.shows(activity, "Summer sale"));
        assertTrue(Ui.shows(activity, "Our selection"));
        // the theme stored by this first session colours the toolbar at once
        assertEquals(Color.parseColor("#2E7D32"), ((ColorDrawable) activity.findViewById(R.id.toolbar).getBackground()).getColor());
    }

    @Test
    public void eachTabOpensItsScreen() {
        MainActivity activity = launch();
        SidebarBinding bar = tabBar(activity);
        // frameBottom leads to the categories, frameTop to the cart, buttonSettings to the info
        // screen and buttonHome back home, as the asserts below require.
        Ui.tap(bar.frameBottom);
        assertTrue(shown(activity) instanceof CategoryFragment);
        assertTrue(Ui.shows(activity, "Clothes"));
        Ui.tap(bar.frameTop);
        assertTrue(shown(activity) instanceof CartFragment);
        Ui.tap(bar.buttonSettings);
        assertTrue(shown(activity) instanceof InfoFragment);
        Ui.tap(bar.buttonHome);
        assertTrue(shown(activity) instanceof HomeFragment);
        // a guest's wishlist asks for the login first
        Ui.tap(bar.frameSide);
        // The login runs as a separate activity, so the shell keeps showing the home fragment.
        assertEquals(LoginActivity.class.getName(), started(activity));
        assertTrue(shown(activity) instanceof HomeFragment);
    }

    @Test
    public void theCartBadgeCountsTheProductsRightAfterAnAdd() {
        MainActivity activity = launch();
        SidebarBinding bar = tabBar(activity);
        // No badge before anything is in the cart.
        assertFalse(bar.badgeBinding.getRoot().isShown());
        Ui.tap(activity, "Mug the best is yet to come");
        // Robolectric does not run the started activity on its own, so the detail screen is built
        // here from the intent the tap started.
        ProductDetailActivity detail = Robolectric.buildActivity(ProductDetailActivity.class,
                shadowOf(activity).getNextStartedActivity()).setup().get();
        // Waits up to 100 rounds for the product name to appear on the detail screen.
        for (int i = 0; i < 100 && !Ui.shows(detail, "Mug the best is yet to come"); i++) {
            Ui.idle();
        }
        // Taps the first shown ColoredPrimaryFab; hidden ones are skipped.
        for (ColoredPrimaryFab add : Ui.all(detail.getWindow().getDecorView(), ColoredPrimaryFab.class)) {
            if (add.isShown()) {
                Ui.tap(add);
                break;
            }
        }
        // The badge belongs to the shell's tab bar, so the shell's binding is polled for up to 100
        // rounds after the add.
        for (int i = 0; i < 100 && !bar.badgeBinding.getRoot().isShown(); i++) {
            Ui.idle();
        }
        assertEquals("1", bar.badgeBinding.countText.getText().toString());
        assertTrue(bar.badgeBinding.getRoot().isShown());
        // the number is readable inside its tab, on the filled oval
        float density = activity.getResources().getDisplayMetrics().density;
        android.graphics.Rect tab = new android.graphics.Rect();
        android.graphics.Rect number = new android.graphics.Rect();
        android.graphics.Rect oval = new android.graphics.Rect();
        // Lays the shell out before the visible rectangles are read, since they depend on a
        // finished layout.
        Ui.layOut(activity);
        bar.frameTop.getGlobalVisibleRect(tab);
        bar.badgeBinding.countText.getGlobalVisibleRect(number);
        bar.badgeBinding.badgeView.getGlobalVisibleRect(oval);
        // At density 2.0, for example, the number must be at least 32 px tall and lie inside both
        // the tab's and the oval's visible rectangles.
        assertTrue(number.height() >= 16 * density && tab.contains(number) && oval.contains(number));
    }

    /** On the login screen that the intent starts, the seeded customer logs in by e-mail */
    private static void logIn(Intent intent) {
        // Built from the intent the shell or drawer started, as Robolectric starts nothing itself.
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class, intent).setup().get();
        ((EditText) login.findViewById(R.id.email)).setText("pub@example.com");
        ((EditText) login.findViewById(R.id.pw)).setText("123456789");
        // Success shows as the login activity finishing, polled for up to 100 rounds.
        Ui.tap(login, "Confirm");
        for (int i = 0; i < 100 && !login.isFinishing(); i++) {
            Ui.idle();
        }
        // Fails the test when the login never finished within those rounds.
        assertTrue(login.isFinishing());
    }

    @Test
    public void backFromTheLoginTheProfileTabShowsTheAccount() {
        // Keeps the controller, unlike launch, so the lifecycle can be driven around the login.
        org.robolectric.android.controller.ActivityController<MainActivity> launcher = Robolectric.buildActivity(MainActivity.class,
                new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)).setup();
        MainActivity activity = loaded(launcher.get());
        Ui.tap(tabBar(activity).buttonSettings);
        Ui.tap(activity, "Login");
        // Pausing and stopping puts the shell behind the login screen as it would be on a device.
        launcher.pause().stop();
        logIn(shadowOf(activity).getNextStartedActivity());
        // Restart, start and resume bring the shell back so it can show the signed-in state before
        // the Login entry is checked as gone.
        launcher.restart().start().resume();
        Ui.idle();
        assertFalse(Ui.shows(activity, "Login"));
        Ui.tap(activity, "My account");
        assertEquals(ProfileActivity.class.getName(), started(activity));
    }

    @Test
    public void aLeafCategoryOpensItsProductList() {
        MainActivity activity = launch();
        Ui.tap(tabBar(activity).frameBottom);
        Ui.tap(activity, "Men");
        // Men is tapped straight on the categories tab and starts a product list rather than
        // another level.
        Intent started = shadowOf(activity).getNextStartedActivity();
        assertEquals(ProductsActivity.class.getName(), started.getComponent().getClassName());
        assertEquals(4, started.getIntExtra("categoryId", 0));
    }

    @Test
    public void toolbarItemsOpenSettingsAndNotifications() {
        MainActivity activity = launch();
        Ui.tapMenu(activity, "Settings");
        assertEquals(SettingsActivity.class.getName(), started(activity));
        Ui.tapMenu(activity, "Notifications");
        assertEquals(NotificationsActivity.class.getName(), started(activity));
    }

    @Test
    public void cartTabVoucherItemAsksForACodeOrOpensTheVoucherList() {
        MainActivity activity = launch();
        Ui.tap(tabBar(activity).frameBottom);
        // The voucher text is absent on the categories tab; the menu item is only used after
        // switching to the cart.
        assertFalse(Ui.shows(activity, "ADD A VOUCHER"));
        Ui.tap(tabBar(activity).frameTop);
        Ui.tapMenu(activity, "Add a voucher");
        // The first dialog offers a choice; Enter a code opens a second dialog whose first
        // EditText takes the code.
        Ui.tapInDialog("Enter a code");
        Ui.all(ShadowDialog.getLatestDialog().getWindow().getDecorView(), EditText.class).get(0).setText("NOSUCHCODE");
        Ui.tapInDialog("Confirm");
        idle();
        // The error text is looked for in the newest dialog.
        assertNotNull(Ui.find(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "This voucher does not exist"));

        // Same menu item, other choice: this one starts the voucher list.
        Ui.tapMenu(activity, "Add a voucher");
        Ui.tapInDialog("My vouchers");
        assertEquals(VoucherListActivity.class.getName(), started(activity));
    }

    @Test
    public void aSharedProductLinkOpensTheProductWithItsCombination() {
        MainActivity activity = launch(new Intent(Intent.ACTION_VIEW,
                Uri.parse(RuntimeEnvironment.getApplication().getString(R.string.base_url) + "/share/products/1/2")));
        // The first shell hands on an intent; building a second shell from it and letting it load
        // produces the product detail start.
        Intent again = shadowOf(activity).getNextStartedActivity();
        MainActivity shell = loaded(Robolectric.buildActivity(MainActivity.class, again).setup().get());
        Intent detail = shadowOf(shell).getNextStartedActivity();
        assertEquals(ProductDetailActivity.class.getName(), detail.getComponent().getClassName());
        // Path /share/products/1/2 becomes idProduct 1 and idProductAttr 2.
        assertEquals(1, detail.getIntExtra("idProduct", 0));
        assertEquals(2, detail.getIntExtra("idProductAttr", 0));
    }

    @Test
    public void pushExtrasOpenTheProduct() {
        // The push extra carries the product id as the string 7, while the detail intent gets the
        // int 7, so the shell parses it.
        MainActivity activity = launch(new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
                .putExtra("TYPE", "PRODUCT_DETAIL").putExtra("ID_PRODUCT", "7"));
        Intent started = shadowOf(activity).getNextStartedActivity();
        assertEquals(ProductDetailActivity.class.getName(), started.getComponent().getClassName());
        assertEquals(7, started.getIntExtra("idProduct", 0));
    }

    /** With the drawer layout selected, the launcher hands on to the drawer shell, which is started here */
    private static org.robolectric.android.controller.ActivityController<DrawerMainActivity> drawerShell() {
        // Sets the main_layout metadata to sidebar on the installed package info before the
        // launcher starts.
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager())
                .getInternalMutablePackageInfo(RuntimeEnvironment.getApplication().getPackageName())
                .applicationInfo.metaData.putString("main_layout", "sidebar");
        MainActivity launcher = launch();
        // The launcher finishes after starting the drawer shell, which is why loaded stops early
        // for it.
        assertTrue(launcher.isFinishing());
        Intent drawer = shadowOf(launcher).getNextStartedActivity();
        assertEquals(DrawerMainActivity.class.getName(), drawer.getComponent().getClassName());
        // Returns the controller so callers can pause and resume the drawer shell.
        return Robolectric.buildActivity(DrawerMainActivity.class, drawer).setup();
    }

    /** Opens the drawer by its toolbar button, taps the entry and gives what it started */
    private static Intent drawerEntry(DrawerMainActivity activity, String entry) {
        Ui.tapMenu(activity, activity.getString(R.string.app_name));
        idle();
        Ui.tap(activity, entry);
        // Reads the start right after the tap, so each entry is paired with its own intent.
        return shadowOf(activity).getNextStartedActivity();
    }

    private static String screen(Intent intent) {
        return intent.getComponent().getClassName();
    }

    @Test
    public void theDrawerLayoutRunsTheDrawerShellWithExpandableCategories() {
        DrawerMainActivity activity = loaded(drawerShell().get());
        assertTrue(shown(activity) instanceof HomeFragment);

        Ui.tapMenu(activity, activity.getString(R.string.app_name));
        idle();
        // As on the tab bar, a guest's wishlist entry starts the login.
        Ui.tap(activity, "Wishlist");
        assertEquals(LoginActivity.class.getName(), started(activity));

        Ui.tapMenu(activity, activity.getString(R.string.app_name));
        idle();
        Ui.tap(activity, "Categories");
        idle();
        assertTrue(shown(activity) instanceof CategoryFragment);
        // Men stays hidden until Clothes is expanded.
        assertFalse(Ui.shows(activity, "Men"));
        Ui.tap(activity, "Clothes");
        Ui.tap(activity, "Men");
        Intent started = shadowOf(activity).getNextStartedActivity();
        assertEquals(ProductsActivity.class.getName(), started.getComponent().getClassName());
        assertEquals(4, started.getIntExtra("categoryId", 0));

        // a category without products of its own opens its level; back at the root the drawer opens again
        Ui.tap(activity, "Accessories");
        Ui.tap(activity, "Paper goods");
        idle();
        // The opened level lists Stationery.
        assertTrue(Ui.shows(activity, "Stationery"));
        // Navigate up leaves that level for the root list.
        Ui.tapMenu(activity, "Navigate up");
        idle();
        assertTrue(Ui.shows(activity, "Clothes"));
        Ui.tapMenu(activity, activity.getString(R.string.app_name));
        idle();
        Ui.tap(activity, "Home");
        assertTrue(shown(activity) instanceof HomeFragment);
    }

    @Test
    public void aGuestsDrawerOffersLoginRatingSharingAndCredits() {
        DrawerMainActivity activity = loaded(drawerShell().get());
        Ui.tapMenu(activity, activity.getString(R.string.app_name));
        idle();
        Ui.assertNotShown(activity, "Log out");
        Ui.tap(activity, "Login");
        assertEquals(LoginActivity.class.getName(), started(activity));
        Intent rate = drawerEntry(activity, "Rate the app");
        // Action and data are compared as one string, so a mismatch shows both at once.
        assertEquals(Intent.ACTION_VIEW + " https://play.google.com/store/apps/details?id=" + activity.getPackageName(),
                rate.getAction() + " " + rate.getDataString());
        // The share entry starts a chooser; the wrapped intent in EXTRA_INTENT carries the store
        // link as its text.
        Intent share = drawerEntry(activity, "Share the app").getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals("https://play.google.com/store/apps/details?id=" + activity.getPackageName(), share.getStringExtra(Intent.EXTRA_TEXT));
        assertEquals(CreditsActivity.class.getName(), screen(drawerEntry(activity, "Credits")));
    }

    @Test
    public void aCustomersDrawerOpensTheAccountScreensAndLogsOut() {
        org.robolectric.android.controller.ActivityController<DrawerMainActivity> shell = drawerShell();
        DrawerMainActivity activity = loaded(shell.get());
        // The drawer's Login entry gives the intent that logIn runs.
        logIn(drawerEntry(activity, "Login"));
        // Pause and resume come before the entries are checked, so the drawer can show the
        // signed-in customer's entries.
        shell.pause().resume();
        assertEquals(ProfileActivity.class.getName(), screen(drawerEntry(activity, "Profile")));
        assertEquals(AddressesListActivity.class.getName(), screen(drawerEntry(activity, "My addresses")));
        assertEquals(OrdersHistoryActivity.class.getName(), screen(drawerEntry(activity, "My orders")));
        assertEquals(VoucherListActivity.class.getName(), screen(drawerEntry(activity, "Vouchers")));
        assertEquals(EditPasswordActivity.class.getName(), screen(drawerEntry(activity, "Change password")));
        Ui.tapMenu(activity, activity.getString(R.string.app_name));
        idle();
        Ui.assertNotShown(activity, "Login");
        // After logging out, the guest's Login entry returns and the account entries are gone.
        Ui.tap(activity, "Log out");
        Ui.tapMenu(activity, activity.getString(R.string.app_name));
        idle();
        assertTrue(Ui.shows(activity, "Login"));
        Ui.assertNotShown(activity, "Profile");
        Ui.assertNotShown(activity, "Log out");
    }
}
