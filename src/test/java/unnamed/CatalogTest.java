/*
 * Drives the shop app's catalogue screens under Robolectric, starting each case from a launcher
 * intent on MainActivity and following taps into product lists, facets, detail, attributes,
 * gallery, info, search and wishlist screens. The helpers find views through Ui, fetch the
 * activity the last tap started with next, and poll with await until a text or list state appears,
 * passing it null to keep waiting. Some cases also read server state through ShopRepository and
 * CartRepository callbacks captured in AtomicReference holders, which await reads once they are
 * set. The wishlist cases call logIn before launching so that their requests run for a signed-in
 * user.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.databinding.ViewDataBinding;
import android.net.Uri;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.SearchView;
import android.view.View;
import android.view.ViewGroup;

import com.cynenix.mrshop.base.view.MainActivity;
import com.cynenix.mrshop.dettaglio.view.ProductAttributesActivity;
import com.cynenix.mrshop.dettaglio.view.ProductDetailActivity;
import com.cynenix.mrshop.dettaglio.view.ProductInfoActivity;
import com.cynenix.mrshop.filters.view.FacetsActivity;
import com.cynenix.mrshop.filters.view.FiltersActivity;
import com.cynenix.mrshop.gallery.GalleryActivity;
import com.cynenix.mrshop.products.view.ProductsActivity;
import com.cynenix.mrshop.ricerca.view.SearchActivity;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.atomic.AtomicReference;

/** The catalogue jobs, each tapped from the launcher: home, categories, product list, detail, search, wishlist. */
@RunWith(RobolectricTestRunner.class)
public class CatalogTest extends ShopSessionTest {

    /**
     * The two poster names in the order the Posters banner list and the Graphic Corner filter are
     * expected to show them; get(0) also serves as a text to wait on.
     */
    private static final List<String> POSTERS = Arrays.asList("The best is yet to come framed poster", "The adventure begins framed poster");

    private static MainActivity launch() {
        // Builds MainActivity from a MAIN/LAUNCHER intent and takes it through setup; Ui.idle then
        // lets pending work run before tests read any view.
        MainActivity main = Robolectric.buildActivity(MainActivity.class, new Intent(Intent.ACTION_MAIN)
                .addCategory(Intent.CATEGORY_LAUNCHER)).setup().get();
        Ui.idle();
        return main;
    }

    /** Taps a tab of the launcher's tab bar. */
    private static void tapTab(MainActivity main, int tab) {
        // The tab bar is found relative to the fragment container: the last child of its parent is
        // taken as the sidebar, whose binding exposes both frames. SEARCH taps frameBottom; every
        // other tab value, WISHLIST included, taps frameSide.
        ViewGroup shell = (ViewGroup) main.findViewById(R.id.main_fragment_container).getParent();
        SidebarBinding bar = (SidebarBinding) ViewDataBinding.getBinding(shell.getChildAt(shell.getChildCount() - 1));
        Ui.tap(tab == BaseTabsViewModel.SEARCH ? bar.frameBottom : bar.frameSide);
    }

    /** Waits for the text, swiping the screen's first list up until it shows. */
    private static void scrollTo(Activity activity, String text) throws InterruptedException {
        await(() -> {
            // Each pass refetches the first RecyclerView from a fresh layout and scrolls it by a
            // third of its height, so a long list is walked down step by step until the text
            // shows.
            RecyclerView list = Ui.all(Ui.layOut(activity), RecyclerView.class).get(0);
            list.scrollBy(0, list.getHeight() / 3);
            return Ui.shows(activity, text) ? true : null;
        });
    }

    /** The screen that the last tap on `from` started, once it shows the text. */
    private static <A extends Activity> A opened(Activity from, Class<A> type, String text) throws InterruptedException {
        // The wait holds until the new screen has loaded enough to show the text, so callers can
        // read its views at once.
        A screen = next(from, type);
        await(() -> Ui.shows(screen, text) ? true : null);
        return screen;
    }

    /** The product names a list screen shows, top to bottom. */
    private static List<String> names(Activity list) {
        List<String> out = new ArrayList<>();
        // The first list's adapter is cast to ProductAdapter, so this works only where the first
        // RecyclerView is a product list; null items are skipped and not counted.
        for (Product product : ((ProductAdapter) Ui.all(Ui.layOut(list), RecyclerView.class).get(0).getAdapter()).getItems()) {
            if (product != null) {
                out.add(product.getNameValue());
            }
        }
        return out;
    }

    private static String title(Activity screen) {
        // String.valueOf turns a null title into the text "null" instead of throwing, so a missing
        // title fails the assertion that reads it.
        return String.valueOf(((android.support.v7.app.AppCompatActivity) screen).getSupportActionBar().getTitle());
    }

    private static ActivityProductDetailBinding binding(ProductDetailActivity detail) {
        // The data binding is recovered from the first child of the content frame, giving typed
        // access to price, oldPrice, quantitySpinner and addToCartFab.
        return (ActivityProductDetailBinding) ViewDataBinding.getBinding(((ViewGroup) detail.findViewById(android.R.id.content)).getChildAt(0));
    }

    private ProductDetailActivity openFromHome(String product) throws InterruptedException {
        // Scrolls the home list until the name shows, taps it, and waits for the detail screen to
        // show the same name.
        MainActivity main = launch();
        scrollTo(main, product);
        Ui.tap(main, product);
        return opened(main, ProductDetailActivity.class, product);
    }

    private ProductsActivity openFromCategories(String tile, String product) throws InterruptedException {
        MainActivity main = launch();
        // The SEARCH tab is the way these tests reach the category tiles; the product argument
        // only marks when the opened list has loaded.
        tapTab(main, BaseTabsViewModel.SEARCH);
        await(() -> Ui.shows(main, tile) ? true : null);
        Ui.tap(main, tile);
        return opened(main, ProductsActivity.class, product);
    }

    private void logIn() throws InterruptedException {
        AtomicReference<ApiResult<Boolean>> result = new AtomicReference<>();
        // Signs in through the repository, not the screens; the callback fills the holder, await
        // waits for it, and the test stops unless the result is true.
        ShopRepository.login(host, "pub@example.com", "123456789", result::set);
        assertTrue(await(result::get).getResult());
    }

    private JsonArray serverWishlist() throws InterruptedException {
        AtomicReference<JsonObject> wishlist = new AtomicReference<>();
        // Reads the wishlist from the server rather than from the UI, returning its products
        // array.
        ShopRepository.getWishlist(host, wishlist::set);
        return await(wishlist::get).getAsJsonArray("products");
    }

    @Test
    public void homeBannerOpensTheProductsItNames() throws Exception {
        MainActivity main = launch();
        scrollTo(main, "Posters");
        Ui.tap(main, "Posters");
        // The list must be titled Posters and hold exactly the two posters in order.
        ProductsActivity posters = opened(main, ProductsActivity.class, POSTERS.get(0));
        assertEquals("Posters", title(posters));
        assertEquals(POSTERS, names(posters));
    }

    @Test
    public void sectionLinkOpensTheSection() throws Exception {
        MainActivity main = launch();
        // See all is reachable without scrolling; waiting for a product confirms the list loaded
        // before its title is read.
        Ui.tap(main, "See all");
        ProductsActivity selection = opened(main, ProductsActivity.class, "Hummingbird printed t-shirt");
        assertEquals("Our selection", title(selection));
    }

    @Test
    public void aCategoryTileOpensItsProducts() throws Exception {
        ProductsActivity men = openFromCategories("Men", "Linen shirt");
        assertEquals("Men", title(men));
        // Men holds exactly these two products in this order, the state the sort and wishlist
        // cases start from.
        assertEquals(Arrays.asList("Hummingbird printed t-shirt", "Linen shirt"), names(men));
    }

    @Test
    public void sortReordersTheList() throws Exception {
        ProductsActivity list = openFromCategories("Men", "Linen shirt");
        // a list without facets, as the fragment leaves it, still sorts
        list.setFiltersEnabled(false);
        assertTrue(Ui.find(Ui.layOut(list), "Sort").isEnabled());
        Ui.tap(list, "Sort");
        // Linen shirt shows 49.00 € and the t-shirt 19.12 €, so high to low puts the shirt first;
        // the wait covers the list reloading after the choice.
        Ui.tapInDialog("Price, high to low");
        await(() -> names(list).equals(Arrays.asList("Linen shirt", "Hummingbird printed t-shirt")) ? true : null);
    }

    @Test
    public void aFilterNarrowsTheListAndClearRestoresIt() throws Exception {
        ProductsActivity list = openFromCategories("Home accessories", POSTERS.get(0));
        // Home accessories starts with four products; the Graphic Corner brand narrows it to the
        // two posters.
        assertEquals(4, names(list).size());
        Ui.tap(list, "Filters");
        FacetsActivity facets = opened(list, FacetsActivity.class, "Brand");
        Ui.tap(facets, "Brand");
        FiltersActivity brands = opened(facets, FiltersActivity.class, "Graphic Corner");
        Ui.tap(brands, "Graphic Corner");
        await(() -> names(list).equals(POSTERS) ? true : null);
        // Clear is tapped on the facets screen, still held from before, while the list screen is
        // the one checked for its four products.
        Ui.tap(facets, "Clear");
        await(() -> names(list).size() == 4 ? true : null);
    }

    @Test
    public void aCategoryWithoutProductsOpensItsLevelAndBackLeavesIt() throws Exception {
        MainActivity main = launch();
        tapTab(main, BaseTabsViewModel.SEARCH);
        scrollTo(main, "Paper goods");
        Ui.tap(main, "Paper goods");
        // Paper goods has no products of its own, so tapping it opens its sub-level inside main,
        // titled Paper goods and showing Stationery.
        await(() -> Ui.shows(main, "Stationery") ? true : null);
        assertEquals("Paper goods", title(main));
        Ui.tap(main, "See the products");
        assertEquals("Stationery", title(opened(main, ProductsActivity.class, "Mountain fox notebook")));
        // Navigating up returns to the top level, which shows Clothes and the title Categories.
        Ui.tapMenu(main, "Navigate up");
        await(() -> Ui.shows(main, "Clothes") ? true : null);
        assertEquals("Categories", title(main));
    }

    @Test
    public void detailShowsThePricesAndAddsToTheServerCart() throws Exception {
        ProductDetailActivity detail = openFromHome("Hummingbird printed t-shirt");
        // 19.12 over 23.90 is 0.8, so the discount badge reads -20%.
        assertTrue(Ui.texts(Ui.layOut(detail)).containsAll(Arrays.asList("23.90 €", "19.12 €", "-20%", "S, White")));
        // the price to pay is the main one, the full one stands beside it
        assertEquals("19.12 €", binding(detail).price.getText().toString());
        assertEquals("23.90 €", binding(detail).oldPrice.getText().toString());
        // 1,000.00 over 1,250.00 is also 0.8; the expected -20% holds only if the comma is read as
        // a thousands separator.
        Product dear = new Product();
        dear.setFullPriceValue("1,250.00 €");
        dear.setDiscountedPriceValue("1,000.00 €");
        assertEquals("-20%", new ProductViewModel(detail, dear, 0, 0, null).getDiscountPercentage());
        Ui.tap(binding(detail).addToCartFab);
        AtomicReference<JsonObject> cart = new AtomicReference<>();
        // The cart is read back from the server: its first line must be product 1 with quantity 1.
        CartRepository.getCart(host, cart::set);
        JsonObject line = await(cart::get).getAsJsonArray("products").get(0).getAsJsonObject();
        assertEquals(1, line.get("id").getAsInt());
        assertEquals(1, line.get("quantity").getAsInt());
    }

    @Test
    public void tooLargeAQuantityShowsTheStockMessage() throws Exception {
        ProductDetailActivity detail = openFromHome("Hummingbird printed sweater");
        // Quantity 10 is picked and added twice, twenty in all; the test then expects a dialog
        // carrying the stock message.
        for (int i = 0; i < 2; i++) {
            Ui.tap(binding(detail).quantitySpinner);
            Ui.tapInDialog("10");
            Ui.tap(binding(detail).addToCartFab);
        }
        await(() -> ShadowDialog.getLatestDialog() != null
                && Ui.find(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "There are not enough products in stock") != null ? true : null);
    }

    @Test
    public void combinationsAreTheProductsOwn() throws Exception {
        ProductDetailActivity detail = openFromHome("Hummingbird printed t-shirt");
        Ui.tap(detail, "S, White");
        // The request is peeked, not taken, before opened consumes it, because receiveResult needs
        // that same intent to route the result back to the detail.
        Intent request = shadowOf(detail).peekNextStartedActivityForResult().intent;
        ProductAttributesActivity attributes = opened(detail, ProductAttributesActivity.class, "Size");
        // The list holds each group header followed by its values.
        assertEquals(Arrays.asList("Size", "S", "M", "L", "Color", "White", "Black"), Ui.texts(Ui.all(Ui.layOut(attributes), RecyclerView.class).get(0)));
        Ui.tap(attributes, "M");
        Ui.tap(attributes, "White");
        // Choosing one value per group finishes the screen; its result is then handed back by hand
        // and the detail label must become M, White.
        await(() -> attributes.isFinishing() ? true : null);
        shadowOf(detail).receiveResult(request, shadowOf(attributes).getResultCode(), shadowOf(attributes).getResultIntent());
        await(() -> Ui.shows(detail, "M, White") ? true : null);
    }

    @Test
    public void combinationsStayAfterARelatedProduct() throws Exception {
        ProductDetailActivity detail = openFromHome("Hummingbird printed t-shirt");
        // the related products' row swiped on to the poster, whose own related ones don't hold the t-shirt
        await(() -> {
            // Each list is scrolled by its own width, so the horizontal related row moves a full
            // screen per pass.
            Ui.all(Ui.layOut(detail), RecyclerView.class).forEach(list -> list.scrollBy(list.getWidth(), 0));
            return Ui.shows(detail, POSTERS.get(0)) ? true : null;
        });
        Ui.tap(detail, POSTERS.get(0));
        // The poster's detail is recognised by its 29.00 € price; going up returns to the t-shirt,
        // whose combinations must still be its own sizes and colours.
        Ui.tapMenu(opened(detail, ProductDetailActivity.class, "29.00 €"), "Navigate up");
        Ui.tap(detail, "S, White");
        ProductAttributesActivity attributes = opened(detail, ProductAttributesActivity.class, "Size");
        assertEquals(Arrays.asList("Size", "S", "M", "L", "Color", "White", "Black"), Ui.texts(Ui.all(Ui.layOut(attributes), RecyclerView.class).get(0)));
    }

    @Test
    public void galleryInfoAndRelatedProductsOpenFromTheDetail() throws Exception {
        ProductDetailActivity detail = openFromHome("The best is yet to come framed poster");
        // Tapping the first page of the image pager opens the gallery; the poster has one image,
        // so the gallery pager counts one page.
        Ui.tap(Ui.all(Ui.layOut(detail), ViewPager.class).get(0).getChildAt(0));
        GalleryActivity gallery = next(detail, GalleryActivity.class);
        assertEquals(1, Ui.all(Ui.layOut(gallery), ViewPager.class).get(0).getAdapter().getCount());

        Ui.tap(detail, "Description and features");
        // Matt marks the loaded info screen, which must be titled with the product name.
        ProductInfoActivity info = opened(detail, ProductInfoActivity.class, "Matt");
        assertEquals("The best is yet to come framed poster", title(info));

        await(() -> Ui.shows(detail, "The adventure begins framed poster") ? true : null);
        Ui.tap(detail, "The adventure begins framed poster");
        // The related poster is tapped on the first poster's detail and must open its own detail
        // screen.
        opened(detail, ProductDetailActivity.class, "The adventure begins framed poster");
    }

    @Test
    public void shareAndMailHandTheProductOn() throws Exception {
        ProductDetailActivity detail = openFromHome("The best is yet to come framed poster");
        Ui.tap(detail, "Share");
        // Share starts a chooser; its wrapped intent carries text parsed as a URI, whose link
        // parameter must be base_url followed by /share/products/3/0.
        Intent share = shadowOf(detail).getNextStartedActivity().getParcelableExtra(Intent.EXTRA_INTENT);
        Uri link = Uri.parse(share.getStringExtra(Intent.EXTRA_TEXT));
        assertEquals(host.getString(R.string.base_url) + "/share/products/3/0", link.getQueryParameter("link"));

        // A mail app is registered for SENDTO mailto: so the mail path finds a handler and starts
        // a chooser instead of showing the no-app message.
        android.content.pm.ResolveInfo mailApp = new android.content.pm.ResolveInfo();
        mailApp.activityInfo = new android.content.pm.ActivityInfo();
        mailApp.activityInfo.packageName = "mail";
        mailApp.activityInfo.name = "mail.Compose";
        shadowOf(host.getPackageManager()).addResolveInfoForIntent(new Intent(Intent.ACTION_SENDTO, Uri.parse("mailto:")), mailApp);
        Ui.tap(detail, "Send by e-mail");
        // await returns once an activity start is recorded; the wrapped intent must name the shop
        // address, a subject ending with the product and a body ending with its price.
        Intent mail = await(() -> shadowOf(detail).peekNextStartedActivity()).getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals("shop@example.com", mail.getStringArrayExtra(Intent.EXTRA_EMAIL)[0]);
        assertTrue(mail.getStringExtra(Intent.EXTRA_SUBJECT).endsWith("The best is yet to come framed poster"));
        assertTrue(mail.getStringExtra(Intent.EXTRA_TEXT).endsWith(" 29.00 €"));
    }

    @Test
    public void mailWithoutAMailAppSaysSo() throws Exception {
        ProductDetailActivity detail = openFromHome(POSTERS.get(0));
        // No mailto handler is registered here, so the detail must show its message instead of
        // starting an activity.
        Ui.tap(detail, "Send by e-mail");
        await(() -> Ui.shows(detail, "No mail app can send this e-mail") ? true : null);
    }

    @Test
    public void heartFromACategoryListAddsToTheServerWishlist() throws Exception {
        logIn();
        ProductsActivity men = openFromCategories("Men", "Linen shirt");
        Ui.tap(men, "Linen shirt");
        ProductDetailActivity detail = opened(men, ProductDetailActivity.class, "49.00 €");
        // The first FloatingActionButton in the detail layout is the one tapped here.
        Ui.tap(Ui.all(Ui.layOut(detail), android.support.design.widget.FloatingActionButton.class).get(0));
        // the list behind drops the product once the server has answered
        await(() -> names(men).equals(Arrays.asList("Hummingbird printed t-shirt")) ? true : null);
        // The server wishlist's first product must be id 11, the one removed from the list.
        assertEquals(11, serverWishlist().get(0).getAsJsonObject().get("id").getAsInt());
    }

    @Test
    public void searchShowsResultsBeyondTheFirstPage() throws Exception {
        ProductsActivity men = openFromCategories("Men", "Linen shirt");
        Ui.tapMenu(men, "Search");
        SearchActivity search = next(men, SearchActivity.class);
        Ui.all(Ui.layOut(search), SearchView.class).get(0).setQuery("demo", true);
        // The first page brings ten results; scrolling by 2000 repeats until the next page brings
        // the count to twelve.
        await(() -> names(search).size() == 10 ? true : null);
        await(() -> {
            Ui.all(Ui.layOut(search), RecyclerView.class).get(0).scrollBy(0, 2000);
            return names(search).size() == 12 ? true : null;
        });
        // a search sent again before the last one has answered shows only its own results
        SearchView field = Ui.all(Ui.layOut(search), SearchView.class).get(0);
        // demo and mug are sent back to back; after idling, only the two mug results may remain,
        // so no demo result shows among them.
        field.setQuery("demo", true);
        field.setQuery("mug", true);
        List<String> mugs = Arrays.asList("Mug the best is yet to come", "Gift set: notebook and mug");
        await(() -> names(search).containsAll(mugs) ? true : null);
        Ui.idle();
        assertEquals(mugs.size(), names(search).size());
    }

    @Test
    public void wishlistRowOpensItsProduct() throws Exception {
        logIn();
        AtomicReference<JsonObject> added = new AtomicReference<>();
        // Product 7 is added on the server before launch, so the wishlist tab lists it when first
        // shown; its row opens a detail priced 11.90 €.
        ShopRepository.addToWishlist(host, 7, added::set);
        await(added::get);
        MainActivity main = launch();
        tapTab(main, BaseTabsViewModel.WISHLIST);
        await(() -> Ui.shows(main, "Mug the best is yet to come") ? true : null);
        Ui.tap(main, "Mug the best is yet to come");
        opened(main, ProductDetailActivity.class, "11.90 €");
    }
}
