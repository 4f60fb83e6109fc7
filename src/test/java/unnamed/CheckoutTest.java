/*
 * Walks the cart and checkout screens through their own taps, reading the server's cart back
 * through CartRepository to confirm each change. Lines either come from hold on the server before
 * the launcher starts or are added from product screens. logIn signs in through ShopRepository
 * without the login screen. The launcher's ActivityController is kept in a field so backToLauncher
 * and chooseCurrency can pause and resume it after another screen finishes. The checkout helpers
 * chain: checkoutWith reaches the address step, and summaryWith continues through courier and
 * payment to the order summary.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.databinding.ViewDataBinding;
import android.net.Uri;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.Spinner;

import com.cynenix.mrshop.base.view.MainActivity;
import com.cynenix.mrshop.carrello.OrderAddressesActivity;
import com.cynenix.mrshop.carrello.OrderSummaryActivity;
import com.cynenix.mrshop.carrello.PaymentMethodsActivity;
import com.cynenix.mrshop.carrello.ShippingActivity;
import com.cynenix.mrshop.dettaglio.view.ProductAttributesActivity;
import com.cynenix.mrshop.dettaglio.view.ProductDetailActivity;
import com.cynenix.mrshop.login.view.LoginActivity;
import com.cynenix.mrshop.profile.AddressActivity;
import com.cynenix.mrshop.profile.AddressesListActivity;
import com.cynenix.mrshop.ordine.ThanksActivity;
import com.cynenix.mrshop.ordine.WebPaymentActivity;
import com.cynenix.mrshop.ricerca.view.SearchActivity;
import com.cynenix.mrshop.settings.view.CurrencyActivity;
import com.cynenix.mrshop.settings.view.SettingsActivity;
import com.cynenix.mrshop.vouchers.VoucherListActivity;
import com.google.gson.JsonObject;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import java.util.concurrent.atomic.AtomicReference;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/** From the launcher's cart tab: lines, vouchers, the checkout steps, each way of paying and the chosen currency. */
@RunWith(RobolectricTestRunner.class)
public class CheckoutTest extends ShopSessionTest {

    private static final String POSTER = "The best is yet to come framed poster";
    private static final String SHIRT = "Hummingbird printed t-shirt";

    /**
     * Set by launch; backToLauncher and chooseCurrency use it, so they only work after launch or
     * openCart.
     */
    private ActivityController<MainActivity> launcher;

    private void logIn() throws InterruptedException {
        AtomicReference<ApiResult<Boolean>> result = new AtomicReference<>();
        // This goes through the repository, not the login screen, so the user is signed in before
        // any screen opens.
        ShopRepository.login(host, "pub@example.com", "123456789", result::set);
        assertTrue(await(result::get).getResult());
    }

    /** A line the server holds for the session before the launcher starts */
    private void hold(int idProduct, int idCombination) throws InterruptedException {
        AtomicReference<ApiResult<JsonObject>> result = new AtomicReference<>();
        CartRepository.addToCart(host, idProduct, idCombination, 1, result::set);
        // Waits until the callback has delivered a result, whatever it holds.
        await(result::get);
    }

    private JsonObject serverCart() throws InterruptedException {
        AtomicReference<JsonObject> cart = new AtomicReference<>();
        CartRepository.getCart(host, cart::set);
        return await(cart::get);
    }

    /** The quantity of a product in the server's cart */
    private int serverQuantity(int idProduct) throws InterruptedException {
        int quantity = 0;
        // Sums every line with the product's id, so several lines for one product add up: lines of
        // 1 and 2 give 3, and no line gives 0.
        for (com.google.gson.JsonElement line : serverCart().getAsJsonArray("products")) {
            if (line.getAsJsonObject().get("id").getAsInt() == idProduct) {
                quantity += line.getAsJsonObject().get("quantity").getAsInt();
            }
        }
        return quantity;
    }

    /** Runs the looper until the screen shows the text */
    private static void awaitText(Activity activity, String text) throws InterruptedException {
        try {
            await(() -> Ui.shows(activity, text) ? true : null);
        } catch (AssertionError e) {
            // On timeout the error is rethrown listing every text the screen shows, which tells a
            // wrong text from a slow one.
            throw new AssertionError("\"" + text + "\" is not among " + Ui.texts(Ui.layOut(activity)));
        }
    }

    /** Runs the looper until the cart tab shows the total after its "Total: " label */
    private static void awaitTotal(MainActivity main, String total) throws InterruptedException {
        await(() -> {
            java.util.List<String> texts = Ui.texts(Ui.layOut(main));
            // The total is the text laid out right after the label: [..., "Total: ", "48.12 €"]
            // matches 48.12 €. A missing label, or nothing after it, keeps the wait going.
            int label = texts.indexOf("Total: ");
            return label >= 0 && label + 1 < texts.size() && total.equals(texts.get(label + 1)) ? true : null;
        });
    }

    private MainActivity launch() {
        launcher = Robolectric.buildActivity(MainActivity.class, new Intent()).setup();
        return launcher.get();
    }

    /** Taps the launcher's cart tab (BaseTabsViewModel.CART) and waits for the cart */
    private static void tapCartTab(MainActivity main) throws InterruptedException {
        ViewGroup shell = (ViewGroup) main.findViewById(R.id.main_fragment_container).getParent();
        // The sidebar binding's frameTop is the cart tab, and it is tapped only once it is laid
        // out and shown.
        View tab = ((SidebarBinding) ViewDataBinding.getBinding(shell.getChildAt(shell.getChildCount() - 1))).frameTop;
        await(() -> Ui.layOut(tab) != null && tab.isShown() ? true : null);
        Ui.tap(tab);
        // Either the checkout button or the empty-cart text means the cart has loaded.
        await(() -> Ui.shows(main, "Go to checkout") || Ui.shows(main, "Your cart is empty") ? true : null);
    }

    /** The launcher comes back on top when the screen started over it finishes */
    private void backToLauncher(Activity over) throws InterruptedException {
        await(() -> over.isFinishing() ? true : null);
        // Robolectric does not bring the launcher back by itself when the screen over it finishes,
        // so a pause and resume plays that out.
        launcher.pause().resume();
        Ui.idle();
    }

    private MainActivity openCart() throws InterruptedException {
        MainActivity main = launch();
        tapCartTab(main);
        return main;
    }

    /** The screen that the last tap started, once it has been asked for */
    private static <A extends Activity> A started(Activity from, Class<A> type) throws InterruptedException {
        // peekNextStartedActivity leaves the intent queued, so next can still take it once the
        // screen has been started.
        await(() -> shadowOf(from).peekNextStartedActivity());
        return next(from, type);
    }



    /** Fills the address form with a street in Italy and saves it */
    private static void addAddress(AddressActivity form, String street) throws InterruptedException {
        type(form, R.id.firstNameEditText, "Ann");
        type(form, R.id.lastNameEditText, "New");
        type(form, R.id.address1EditText, street);
        type(form, R.id.extraValueDropdownView, "20121");
        type(form, R.id.cityEditText, "Milano");
        Ui.tap(form, "Choose a country");
        // The country list may fill after the dialog opens, so Italy is waited for before the tap.
        await(() -> Ui.find(Ui.layOut(ShadowDialog.getLatestDialog().getWindow().getDecorView()), "Italy"));
        Ui.tapInDialog("Italy");
        Ui.tap(form, "Save");
    }

    /** A long press on a shown row, as a user removes a cart line */
    private static void press(View row) {
        Ui.layOut(row);
        // As for a finger press, the row must be shown and at least 24 dp tall, for example 36 px
        // at density 1.5.
        assertTrue(row.isShown() && row.getHeight() >= 24 * row.getResources().getDisplayMetrics().density);
        assertTrue(row.performLongClick());
        Ui.idle();
    }

    /** The row (its tap target) that shows the text */
    private static View rowOf(Activity activity, String text) {
        View view = Ui.find(Ui.layOut(activity), text);
        // Climbs from the view showing the text to the nearest clickable ancestor, which is the
        // row's tap target.
        while (!view.isClickable()) {
            view = (View) view.getParent();
        }
        return view;
    }

    /** From the address step through the courier and the payment method to the order summary */
    private static OrderSummaryActivity summaryWith(OrderAddressesActivity addresses, String paymentMethod) throws InterruptedException {
        Ui.tap(addresses, "Confirm");
        ShippingActivity shipping = started(addresses, ShippingActivity.class);
        awaitText(shipping, "Courier");
        // The courier costs 7.50 €; added to the 29.00 € line of product 3, it gives the 36.50 €
        // total awaited next.
        assertTrue(Ui.shows(shipping, "7.50 €"));
        Ui.tap(shipping, "Courier");
        awaitText(shipping, "Total: 36.50 €");
        Ui.tap(shipping, "Confirm");

        PaymentMethodsActivity payment = started(shipping, PaymentMethodsActivity.class);
        awaitText(payment, paymentMethod);
        Ui.tap(payment, paymentMethod);
        Ui.tap(payment, "Confirm");

        OrderSummaryActivity summary = started(payment, OrderSummaryActivity.class);
        awaitText(summary, paymentMethod);
        assertTrue(Ui.shows(summary, "Courier"));
        return summary;
    }

    /** The seeded customer, whose one address serves for delivery and invoice, from the cart tab to the summary */
    private OrderSummaryActivity checkoutWith(String paymentMethod) throws InterruptedException {
        logIn();
        // The line is held and the user logged in before the launcher is built, so its cart tab
        // opens with both in place.
        hold(3, 0);
        MainActivity main = openCart();
        Ui.tap(main, "Go to checkout");
        OrderAddressesActivity addresses = started(main, OrderAddressesActivity.class);
        awaitText(addresses, "Billing address");
        // The seeded customer's one address is offered here for both delivery and invoice.
        assertTrue(Ui.texts(Ui.layOut(addresses)).contains("Via Dante 10"));
        return summaryWith(addresses, paymentMethod);
    }

    @Test
    public void addedProductsChangeQuantityAndLeaveTheCart() throws Exception {
        MainActivity main = launch();
        Ui.tap(main, SHIRT);
        ProductDetailActivity shirt = next(main, ProductDetailActivity.class);
        awaitText(shirt, "S, White");
        Ui.tap(shirt, "S, White");
        // The request is peeked before next takes the screen, because receiveResult needs the
        // original request and Robolectric does not deliver the result by itself.
        Intent request = shadowOf(shirt).peekNextStartedActivityForResult().intent;
        ProductAttributesActivity sizes = next(shirt, ProductAttributesActivity.class);
        Ui.tap(sizes, "M");
        Ui.tap(sizes, "White");
        await(() -> sizes.isFinishing() ? true : null);
        shadowOf(shirt).receiveResult(request, shadowOf(sizes).getResultCode(), shadowOf(sizes).getResultIntent());
        awaitText(shirt, "M, White");
        // The add-to-cart button is reached through the detail layout's binding, found on the
        // content view's first child.
        Ui.tap(((ActivityProductDetailBinding) ViewDataBinding.getBinding(
                ((ViewGroup) shirt.findViewById(android.R.id.content)).getChildAt(0))).addToCartFab);
        // The add is confirmed on the app's local cart, which has one line so far.
        await(() -> DatabaseHelper.getInstance().getCart() != null && DatabaseHelper.getInstance().getCart().getProducts().size() == 1 ? true : null);

        // main is still the launcher under the detail screens, so the poster is tapped from it.
        Ui.tap(main, POSTER);
        ProductDetailActivity detail = next(main, ProductDetailActivity.class);
        View add = ((ActivityProductDetailBinding) ViewDataBinding.getBinding(
                ((ViewGroup) detail.findViewById(android.R.id.content)).getChildAt(0))).addToCartFab;
        await(() -> Ui.layOut(add) != null && add.isShown() ? true : null);
        Ui.tap(add);
        await(() -> DatabaseHelper.getInstance().getCart().getProducts().size() == 2 ? true : null);

        tapCartTab(main);
        // 48.12 € is the 29.00 € poster plus the 19.12 € shirt. Three posters add 58.00 € for
        // 106.12 €, and dropping the shirt leaves 87.00 €, which is 3 × 29.00 €.
        awaitTotal(main, "48.12 €");
        assertTrue(Ui.texts(Ui.layOut(main)).containsAll(java.util.Arrays.asList(POSTER, SHIRT, "M, White")));
        // The first Spinner in the poster's row sets its quantity, and 3 is picked in its dialog.
        Ui.tap(Ui.all(rowOf(main, POSTER), Spinner.class).get(0));
        Ui.tapInDialog("3");
        awaitTotal(main, "106.12 €");
        // The server now holds 3 of product 3, the poster.
        assertEquals(3, serverQuantity(3));

        press(rowOf(main, SHIRT));
        Ui.tapInDialog("OK");
        awaitTotal(main, "87.00 €");
        Ui.assertNotShown(main, SHIRT);
        // No line of product 1, the shirt, is left on the server.
        assertEquals(0, serverQuantity(1));
    }

    @Test
    public void aVoucherFromTheListIsApplied() throws Exception {
        logIn();
        hold(3, 0);
        MainActivity main = openCart();
        Ui.tapMenu(main, "Add a voucher");
        Ui.tapInDialog("My vouchers");
        VoucherListActivity vouchers = started(main, VoucherListActivity.class);
        awaitText(vouchers, "10% off everything");
        Ui.tap(vouchers, "10% off everything");
        Ui.tapInDialog("Add");
        backToLauncher(vouchers);
        // 10% off 29.00 € is 2.90 €, which leaves 26.10 €, and the server's cart records one cart
        // rule.
        awaitTotal(main, "26.10 €");
        assertTrue(Ui.shows(main, "-2.90 €"));
        assertEquals(1, serverCart().getAsJsonArray("cart_rules").size());
    }

    /** From the launcher's toolbar through Settings to the currency, then back on the launcher */
    private void chooseCurrency(MainActivity main, String currency) {
        Ui.tapMenu(main, "Settings");
        SettingsActivity settings = next(main, SettingsActivity.class);
        Ui.tap(settings, "Currencies");
        Ui.tap(next(settings, CurrencyActivity.class), currency);
        // The currency is picked on the screen next returns, and the launcher is then paused and
        // resumed so its screen runs with the new choice.
        launcher.pause().resume();
        Ui.idle();
    }

    @Test
    public void theChosenCurrencyStatesTheHomeDetailAndCartPrices() throws Exception {
        hold(3, 0);
        MainActivity main = launch();
        // Chosen before any tab is opened, so the home list already shows dollars.
        chooseCurrency(main, "US dollar");
        awaitText(main, "20.65 $");
        Ui.tap(main, SHIRT);
        awaitText(next(main, ProductDetailActivity.class), "25.81 $");
        tapCartTab(main);
        // The cart of one product 3 that reads 29.00 € in euros reads 31.32 $ here, and switching
        // back restores 29.00 €.
        awaitTotal(main, "31.32 $");
        chooseCurrency(main, "Euro");
        awaitTotal(main, "29.00 €");
    }

    @Test
    public void anEmptyCartLeadsToTheShop() throws Exception {
        MainActivity main = openCart();
        assertTrue(Ui.shows(main, "Your cart is empty"));
        Ui.assertNotShown(main, "Go to checkout");
        Ui.tap(main, "Continue shopping");
        next(main, SearchActivity.class);
    }

    @Test
    public void anOrderUnderTheMinimumStaysInTheCart() throws Exception {
        logIn();
        // Product 9 alone is under the 10.00 € minimum, so checkout stops at a dialog.
        hold(9, 0);
        MainActivity main = openCart();
        Ui.tap(main, "Go to checkout");
        await(() -> Ui.find(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "The minimum order amount is 10.00 €"));
        // getNextStartedActivity returns null here, since the tap started no screen.
        assertEquals(null, shadowOf(main).getNextStartedActivity());
    }

    @Test
    public void aNewCustomerAddsAddressesAndPlacesABankWireOrder() throws Exception {
        hold(3, 0);
        MainActivity main = openCart();
        Ui.tap(main, "Go to checkout");
        // With no one logged in, checkout first opens the login screen.
        LoginActivity login = next(main, LoginActivity.class);
        // The superclass's signUp registers a new customer; the login screen then finishes and the
        // launcher is resumed.
        signUp(login, "New");
        backToLauncher(login);

        // For this customer with no address yet, the address step offers Add an address.
        Ui.tap(main, "Go to checkout");
        OrderAddressesActivity addresses = started(main, OrderAddressesActivity.class);
        awaitText(addresses, "Add an address");
        Ui.tap(addresses, "Add an address");
        AddressActivity delivery = next(addresses, AddressActivity.class);
        addAddress(delivery, "Via Roma 1");
        returnTo(addresses, delivery);
        // Once the first address is saved, the step shows the Billing address row that the next
        // block taps.
        awaitText(addresses, "Billing address");

        // The billing row opens the address book, where the invoice address is added and picked
        Ui.tap(addresses, "Billing address");
        AddressesListActivity book = next(addresses, AddressesListActivity.class);
        awaitText(book, "Via Roma 1");
        Ui.tap(book, "Add an address");
        AddressActivity invoice = next(book, AddressActivity.class);
        addAddress(invoice, "Corso Como 5");
        returnTo(book, invoice);
        awaitText(book, "Corso Como 5");
        Ui.tap(book, "Corso Como 5");
        // Picking a row closes the address book and hands that address back to the step.
        returnTo(addresses, book);
        awaitText(addresses, "Corso Como 5");
        assertTrue(Ui.shows(addresses, "Via Roma 1"));

        OrderSummaryActivity summary = summaryWith(addresses, "Bank wire");
        // The summary states that the two addresses differ, delivery first, each given as name,
        // street and postcode.
        assertTrue(Ui.shows(summary, "Different addresses for delivery and invoice\nAnn New, Via Roma 1, 20121"));
        assertTrue(Ui.shows(summary, "Ann New, Corso Como 5, 20121"));
        Ui.tap(summary, "Confirm");
        ThanksActivity thanks = started(summary, ThanksActivity.class);
        // The order reference arrives as an intent extra, and the thanks text is matched against
        // it.
        String reference = thanks.getIntent().getStringExtra(Navigator.PAYMENT_ORDER_REFERENCE);
        assertTrue(Ui.shows(thanks, "Your order " + reference + " is confirmed. Please pay 36.50 € with Bank wire."));
        assertTrue(Ui.shows(thanks, "Order confirmed"));
        // A placed order empties the server's cart.
        assertEquals(0, serverCart().getAsJsonArray("products").size());
    }

    @Test
    public void aCardIsPaidOnTheGateway() throws Exception {
        OrderSummaryActivity summary = checkoutWith("Credit card");
        Ui.tap(summary, "Confirm");

        WebPaymentActivity web = started(summary, WebPaymentActivity.class);
        WebView page = (WebView) web.findViewById(R.id.web_view);
        // The shadow records the HTML passed to loadDataWithBaseURL, and await polls until there
        // is some.
        String html = await(() -> shadowOf(page).getLastLoadDataWithBaseURL() != null ? shadowOf(page).getLastLoadDataWithBaseURL().data : null);
        // Robolectric's web view draws no page: the user's tap on Pay is the page following its link
        Matcher pay = Pattern.compile("/gateway/return/success\\?cart=\\d+").matcher(html);
        assertTrue(pay.find());
        Uri api = Uri.parse(host.getString(R.string.api_rest_url));
        // Scheme and authority come from api_rest_url, so the link points at the same server as
        // the app's API.
        String link = api.getScheme() + "://" + api.getEncodedAuthority() + pay.group();
        // The GET must answer 200 before the web view is told the URL, as if the page had
        // navigated there.
        assertEquals(200, ((java.net.HttpURLConnection) new java.net.URL(link).openConnection()).getResponseCode());
        shadowOf(page).getWebViewClient().shouldOverrideUrlLoading(page, link);

        ThanksActivity thanks = started(web, ThanksActivity.class);
        String reference = thanks.getIntent().getStringExtra(Navigator.PAYMENT_ORDER_REFERENCE);
        assertTrue(Ui.shows(thanks, "Thank you! Your order " + reference + " has been placed."));
        assertTrue(Ui.shows(thanks, "You can follow your order under My orders"));
        assertEquals(0, serverCart().getAsJsonArray("products").size());
    }

    @Test
    public void satispayAsksForThePhoneAndShowsTheUnpaidResult() throws Exception {
        OrderSummaryActivity summary = checkoutWith("Satispay");
        Ui.tap(summary, "Confirm");
        // Confirming with this payment method first asks for a phone number in a dialog.
        assertTrue(Ui.find(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "Your phone number") != null);
        ((EditText) ShadowDialog.getLatestDialog().findViewById(R.id.input_masked_text)).setText("3331234567");
        Ui.tapInDialog("OK");

        ThanksActivity failed = started(summary, ThanksActivity.class);
        awaitText(failed, "Payment failed");
        // The unpaid order leaves the line in the server's cart.
        assertEquals(1, serverCart().getAsJsonArray("products").size());

        // Trying again asks with the number given last time
        Ui.tap(Ui.all(Ui.layOut(failed), android.widget.Button.class).get(0));
        assertTrue(failed.isFinishing());
        Ui.tap(summary, "Confirm");
        // The masked field shows the ten digits given last time grouped as 3, 3 and 4.
        assertEquals("333 123 4567", ((EditText) ShadowDialog.getLatestDialog().findViewById(R.id.input_masked_text)).getText().toString());
    }
}
