package com.cynenix.mrshop;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.databinding.ViewDataBinding;
import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.util.Pair;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.cynenix.mrshop.base.view.MainActivity;
import com.cynenix.mrshop.dettaglio.view.ProductDetailActivity;
import com.cynenix.mrshop.login.view.LoginActivity;
import com.cynenix.mrshop.products.view.ProductsActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

import shopserver.ShopServer;
import unnamed.BaseTabsViewModel;
import unnamed.CategoryFragment;
import unnamed.HomeFragment;
import unnamed.SidebarBinding;
import unnamed.Ui;

@RunWith(RobolectricTestRunner.class)
public class ShellTest {

    private ShopServer server;

    @Before
    public void startServer() throws Exception {
        // Other suites may hold the port for a moment; wait for it.
        for (int i = 0; ; i++) {
            try {
                server = new ShopServer();
                server.start(18080);
                return;
            } catch (java.net.BindException e) {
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

    private static void idle() {
        for (int i = 0; i < 60; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                throw new IllegalStateException(e);
            }
        }
    }

    private static MainActivity launch(Intent intent) {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class, intent).setup().get();
        idle();
        return activity;
    }

    private static List<TextView> texts(View view, List<TextView> out) {
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            out.add((TextView) view);
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                texts(((ViewGroup) view).getChildAt(i), out);
            }
        }
        return out;
    }

    private static TextView text(View root, String value) {
        for (TextView view : texts(root, new ArrayList<TextView>())) {
            if (value.equals(view.getText().toString())) {
                return view;
            }
        }
        return null;
    }

    private static View content(MainActivity activity) {
        View root = activity.findViewById(R.id.main_fragment_container);
        root.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(20000, View.MeasureSpec.EXACTLY));
        root.layout(0, 0, 1080, 20000);
        return root;
    }

    /** Taps the tab bar's view for a tab, as the user does. */
    private static void tapTab(MainActivity activity, int tab) {
        ViewGroup shell = (ViewGroup) activity.findViewById(R.id.main_fragment_container).getParent();
        SidebarBinding bar = (SidebarBinding) ViewDataBinding.getBinding(shell.getChildAt(shell.getChildCount() - 1));
        View target = tab == BaseTabsViewModel.SEARCH ? bar.frameBottom : tab == BaseTabsViewModel.WISHLIST ? bar.frameSide : bar.buttonHome;
        Ui.tap(target);
        idle();
    }

    private static MainActivity openCategories() {
        MainActivity activity = launch(new Intent());
        tapTab(activity, BaseTabsViewModel.SEARCH);
        return activity;
    }

    @Test
    public void launcherShowsTheServersHomeOnceTheSessionIsLoaded() {
        MainActivity activity = launch(new Intent());
        assertTrue(activity.getSupportFragmentManager().findFragmentById(R.id.main_fragment_container) instanceof HomeFragment);
        View home = content(activity);
        RecyclerView sections = (RecyclerView) home.findViewById(R.id.fragment_home_recycler_view);
        assertEquals(5, sections.getAdapter().getItemCount());
        assertNotNull(text(home, "Summer sale"));
        assertNotNull(text(home, "Our selection"));
    }

    @Test
    public void categoryTabShowsCategoriesAndTheirChildren() {
        MainActivity activity = openCategories();
        assertTrue(activity.getSupportFragmentManager().findFragmentById(R.id.main_fragment_container) instanceof CategoryFragment);
        View list = content(activity);
        assertNotNull(text(list, "Clothes"));
        assertNotNull(text(list, "Accessories"));
        assertNotNull(text(list, "Men"));
        assertNotNull(text(list, "Stationery"));
    }

    @Test
    public void aLeafCategoryOpensItsProductList() {
        MainActivity activity = openCategories();
        View tile = (View) text(content(activity), "Men").getParent();
        while (!tile.hasOnClickListeners()) {
            tile = (View) tile.getParent();
        }
        tile.performClick();
        Intent started = shadowOf(activity).getNextStartedActivity();
        assertEquals(ProductsActivity.class.getName(), started.getComponent().getClassName());
        assertEquals(4, started.getIntExtra("categoryId", 0));
    }

    @Test
    public void categoryLevelsAreLeftInOrder() {
        MainActivity activity = launch(new Intent());
        activity.setCategory(3, "Clothes");
        activity.setCategory(4, "Men");
        assertEquals(Pair.create(4, "Men"), activity.getCurrentCategory());
        assertEquals(Pair.create(3, "Clothes"), activity.getStoredCategory());
        assertNull(activity.getStoredCategory());
        assertNull(activity.getCurrentCategory());
    }

    @Test
    public void wishlistTabAsksAGuestToLogIn() {
        MainActivity activity = launch(new Intent());
        tapTab(activity, BaseTabsViewModel.WISHLIST);
        assertEquals(LoginActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        assertTrue(activity.getSupportFragmentManager().findFragmentById(R.id.main_fragment_container) instanceof HomeFragment);
    }

    @Test
    public void pushAndDynamicLinkExtrasOpenTheProduct() {
        MainActivity activity = launch(new Intent().putExtra("TYPE", "PRODUCT_DETAIL").putExtra("ID_PRODUCT", "7"));
        Intent started = shadowOf(activity).getNextStartedActivity();
        assertEquals(ProductDetailActivity.class.getName(), started.getComponent().getClassName());
        assertEquals(7, started.getIntExtra("idProduct", 0));

        activity = launch(new Intent().putExtra(MainActivity.DYNAMIC_LINK_PRODUCT_ID, 3).putExtra(MainActivity.DYNAMIC_LINK_PRODUCT_ATTR_ID, 11));
        started = shadowOf(activity).getNextStartedActivity();
        assertEquals(3, started.getIntExtra("idProduct", 0));
        assertEquals(11, started.getIntExtra("idProductAttr", 0));
    }
}
