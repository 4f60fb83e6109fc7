package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Looper;
import android.support.design.widget.FloatingActionButton;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.SearchView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.TextView;

import com.cynenix.mrshop.dettaglio.view.ProductAttributesActivity;
import com.cynenix.mrshop.dettaglio.view.ProductDetailActivity;
import com.cynenix.mrshop.filters.view.FacetsActivity;
import com.cynenix.mrshop.filters.view.FiltersActivity;
import com.cynenix.mrshop.login.view.LoginActivity;
import com.cynenix.mrshop.products.view.ProductsActivity;
import com.cynenix.mrshop.ricerca.view.SearchActivity;
import com.cynenix.mrshop.theme_based_layouts.ColoredPrimaryFab;
import com.google.gson.JsonObject;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.atomic.AtomicReference;

/** Product list, sort, filters, detail, combination choice, search and the wishlist tab. */
@RunWith(RobolectricTestRunner.class)
public class CatalogTest extends ShopSessionTest {

    private static final List<String> HOME_ACCESSORIES = Arrays.asList("The best is yet to come framed poster",
            "The adventure begins framed poster", "Mug the best is yet to come", "Hummingbird cushion");

    private static <V extends View> List<V> views(View root, Class<V> type) {
        List<V> out = new ArrayList<>();
        if (type.isInstance(root)) out.add(type.cast(root));
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) out.addAll(views(((ViewGroup) root).getChildAt(i), type));
        }
        return out;
    }

    private static boolean shows(Activity activity, String text) {
        for (TextView view : views(activity.getWindow().getDecorView(), TextView.class)) {
            if (text.contentEquals(view.getText())) return true;
        }
        return false;
    }

    private static void layOut(View view) {
        view.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(8000, View.MeasureSpec.EXACTLY));
        view.layout(0, 0, 1080, 8000);
    }

    /** Taps the clickable view of a list row */
    private static void tapRow(RecyclerView list, int position) {
        layOut(list);
        for (View view : views(list.findViewHolderForAdapterPosition(position).itemView, View.class)) {
            if (view.hasOnClickListeners()) {
                view.performClick();
                return;
            }
        }
        throw new AssertionError("row " + position + " has nothing to tap");
    }

    private static List<String> names(ProductAdapter adapter) {
        List<String> out = new ArrayList<>();
        for (Product product : adapter.getItems()) if (product != null) out.add(product.getNameValue());
        return out;
    }

    private static ProductAdapter listOf(Activity activity) {
        return (ProductAdapter) views(activity.getWindow().getDecorView(), RecyclerView.class).get(0).getAdapter();
    }

    private ProductsActivity openHomeAccessories() throws InterruptedException {
        host.getNavigator().openCategory(8, "Home accessories");
        ProductsActivity products = next(host, ProductsActivity.class);
        await(() -> listOf(products).getItemCount() == 4 ? true : null);
        return products;
    }

    /** The sort (index 0) or filters (index 1) entry of the list's bar */
    private static TextView barEntry(ProductsActivity products, int index) {
        ViewGroup bar = (ViewGroup) ((ViewGroup) ((ViewGroup) products.findViewById(R.id.container).getParent()).getChildAt(1)).getChildAt(0);
        return (TextView) bar.getChildAt(index);
    }

    private ProductDetailActivity openDetail(int id, String name) throws InterruptedException {
        host.getNavigator().openProductDetail(id);
        ProductDetailActivity detail = next(host, ProductDetailActivity.class);
        await(() -> shows(detail, name) ? true : null);
        return detail;
    }

    private void logIn() throws InterruptedException {
        AtomicReference<ApiResult<Boolean>> result = new AtomicReference<>();
        ShopRepository.login(host, "pub@example.com", "123456789", result::set);
        assertTrue(await(result::get).getResult());
    }

    @Test
    public void categoryListShowsTheServersProducts() throws Exception {
        ProductsActivity products = openHomeAccessories();
        assertEquals(HOME_ACCESSORIES, names(listOf(products)));
        assertEquals(View.VISIBLE, ((View) barEntry(products, 0).getParent().getParent()).getVisibility());
    }

    @Test
    public void sortByPriceDescendingReordersTheList() throws Exception {
        ProductsActivity products = openHomeAccessories();
        barEntry(products, 0).performClick();
        android.support.v7.app.AlertDialog dialog = (android.support.v7.app.AlertDialog) ShadowDialog.getLatestDialog();
        ListView choices = dialog.getListView();
        shadowOf(choices).performItemClick(4);
        await(() -> names(listOf(products)).size() == 4 && names(listOf(products)).get(0).equals(HOME_ACCESSORIES.get(0))
                && !names(listOf(products)).equals(HOME_ACCESSORIES) ? true : null);
        assertEquals(Arrays.asList(HOME_ACCESSORIES.get(0), HOME_ACCESSORIES.get(1), HOME_ACCESSORIES.get(3), HOME_ACCESSORIES.get(2)),
                names(listOf(products)));
        assertEquals("price.desc", ProductsStorage.getSortOrder(products));
    }

    @Test
    public void aManufacturerFilterNarrowsTheList() throws Exception {
        ProductsActivity products = openHomeAccessories();
        barEntry(products, 1).performClick();
        FacetsActivity facets = next(products, FacetsActivity.class);
        RecyclerView groups = views(facets.getWindow().getDecorView(), RecyclerView.class).get(0);
        int manufacturers = -1;
        for (int i = 0; i < groups.getAdapter().getItemCount(); i++) {
            if ("Brand".equals(DatabaseHelper.getInstance().getFilterGroups().get(i).getLabelText())) manufacturers = i;
        }
        tapRow(groups, manufacturers);
        FiltersActivity filters = next(facets, FiltersActivity.class);
        RecyclerView values = views(filters.getWindow().getDecorView(), RecyclerView.class).get(0);
        tapRow(values, 0);
        await(() -> listOf(products).getItemCount() == 2 ? true : null);
        assertEquals(Arrays.asList(HOME_ACCESSORIES.get(2), HOME_ACCESSORIES.get(3)), names(listOf(products)));
        assertEquals(2, ProductsStorage.getCount(products));
    }

    @Test
    public void detailShowsTheProductAndAddToCartReachesTheServerCart() throws Exception {
        ProductDetailActivity detail = openDetail(3, HOME_ACCESSORIES.get(0));
        assertTrue(shows(detail, "29.00 €") || shows(detail, "€29.00") || shows(detail, "29,00 €"));
        views(detail.getWindow().getDecorView(), ColoredPrimaryFab.class).get(0).performClick();
        AtomicReference<JsonObject> cart = new AtomicReference<>();
        await(() -> {
            CartRepository.getCart(host, cart::set);
            shadowOf(Looper.getMainLooper()).idle();
            return cart.get() != null && cart.get().getAsJsonArray("products").size() > 0 ? true : null;
        });
        JsonObject line = cart.get().getAsJsonArray("products").get(0).getAsJsonObject();
        assertEquals(3, line.get("id").getAsInt());
        assertEquals(1, line.get("quantity").getAsInt());
    }

    @Test
    public void choosingSizeAndColorReturnsTheCombination() throws Exception {
        ProductDetailActivity detail = openDetail(1, "Hummingbird printed t-shirt");
        detail.getNavigator().openProductAttributes(1);
        ProductAttributesActivity attributes = next(detail, ProductAttributesActivity.class);
        RecyclerView list = views(attributes.getWindow().getDecorView(), RecyclerView.class).get(0);
        tapRow(list, 1); // M
        assertTrue(!attributes.isFinishing());
        tapRow(list, 3); // White
        await(() -> attributes.isFinishing() ? true : null);
        assertEquals(201, shadowOf(attributes).getResultCode());
        Product stored = host.realm.a(Product.class).a("id", 1).b();
        assertEquals(2, stored.getIdProductAttributeValue());
    }

    @Test
    public void searchFindsTheProductsNamingTheWords() throws Exception {
        host.getNavigator().openSearch();
        SearchActivity search = next(host, SearchActivity.class);
        views(search.getWindow().getDecorView(), SearchView.class).get(0).setQuery("notebook", true);
        await(() -> listOf(search).getItemCount() == 3 ? true : null);
        assertEquals(Arrays.asList("Mountain fox notebook", "Brown bear notebook", "Gift set: notebook and mug"), names(listOf(search)));
    }

    @Test
    public void wishlistTabListsTheCustomersWishlist() throws Exception {
        logIn();
        AtomicReference<JsonObject> added = new AtomicReference<>();
        ShopRepository.addToWishlist(host, 7, added::set);
        await(added::get);
        WishlistFragment fragment = new WishlistFragment();
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, fragment).commitNow();
        RecyclerView list = views(fragment.getView(), RecyclerView.class).get(0);
        await(() -> list.getAdapter().getItemCount() == 1 ? true : null);
        tapRow(list, 0);
        Intent detail = shadowOf(host).getNextStartedActivity();
        assertEquals(ProductDetailActivity.class.getName(), detail.getComponent().getClassName());
        assertEquals(7, detail.getIntExtra("idProduct", 0));
    }

    @Test
    public void guestWishlistTapAsksForLogin() throws Exception {
        ProductDetailActivity detail = openDetail(3, HOME_ACCESSORIES.get(0));
        for (FloatingActionButton fab : views(detail.getWindow().getDecorView(), FloatingActionButton.class)) {
            if (!(fab instanceof ColoredPrimaryFab)) fab.performClick();
        }
        next(detail, LoginActivity.class);
    }

    @Test
    public void outOfStockProductOffersTheBackInStockMailOnly() throws Exception {
        logIn();
        host.getNavigator().openProductDetailWithAttribute(1, 3); // L, black: none left
        ProductDetailActivity detail = next(host, ProductDetailActivity.class);
        await(() -> shows(detail, "Out of stock") ? true : null);
        List<ColoredPrimaryFab> fabs = views(detail.getWindow().getDecorView(), ColoredPrimaryFab.class);
        assertEquals(View.GONE, fabs.get(0).getVisibility());
        assertEquals(View.VISIBLE, fabs.get(1).getVisibility());
        fabs.get(1).performClick();
        await(() -> shows(detail, "You will be notified by email when this product is available") ? true : null);
    }

    @Test
    public void sharingAProductSharesTheLongLinkWhenNoShortLinkCanBeMade() throws Exception {
        ProductDetailActivity detail = openDetail(3, HOME_ACCESSORIES.get(0));
        List<View> rows = new ArrayList<>();
        for (android.widget.RelativeLayout row : views(detail.getWindow().getDecorView(), android.widget.RelativeLayout.class)) {
            if (row.hasOnClickListeners()) rows.add(row);
        }
        rows.get(1).performClick(); // mail, share
        Intent chooser = shadowOf(detail).getNextStartedActivity();
        Intent share = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        Uri link = Uri.parse(share.getStringExtra(Intent.EXTRA_TEXT));
        assertEquals(host.getString(R.string.base_url) + "/share/products/3/0", link.getQueryParameter("link"));
        assertEquals(host.getPackageName(), link.getQueryParameter("apn"));
    }

    @Test
    public void thumbnailTapOpensTheZoomableGallery() throws Exception {
        ProductDetailActivity detail = openDetail(3, HOME_ACCESSORIES.get(0));
        android.support.v4.view.ViewPager thumbnails = views(detail.getWindow().getDecorView(), android.support.v4.view.ViewPager.class).get(0);
        layOut(thumbnails);
        thumbnails.getChildAt(0).performClick();
        com.cynenix.mrshop.gallery.GalleryActivity gallery = next(detail, com.cynenix.mrshop.gallery.GalleryActivity.class);
        android.support.v4.view.ViewPager pages = views(gallery.getWindow().getDecorView(), android.support.v4.view.ViewPager.class).get(0);
        assertEquals(1, pages.getAdapter().getCount());
        layOut(pages);
        assertTrue(pages.getChildAt(0) instanceof com.cynenix.mrshop.gallery.TouchImageView);
    }

    @Test
    public void descriptionRowOpensTheProductInformation() throws Exception {
        ProductDetailActivity detail = openDetail(3, HOME_ACCESSORIES.get(0));
        for (android.widget.LinearLayout row : views(detail.getWindow().getDecorView(), android.widget.LinearLayout.class)) {
            if (row.hasOnClickListeners()) row.performClick();
        }
        com.cynenix.mrshop.dettaglio.view.ProductInfoActivity info = next(detail, com.cynenix.mrshop.dettaglio.view.ProductInfoActivity.class);
        layOut(views(info.getWindow().getDecorView(), RecyclerView.class).get(0));
        assertTrue(shows(info, "Printed on rigid matt paper."));
        assertTrue(shows(info, "Matt"));
    }
}
