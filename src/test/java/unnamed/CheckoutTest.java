package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.databinding.ViewDataBinding;
import android.net.Uri;
import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.TextView;

import com.cynenix.mrshop.carrello.OrderAddressesActivity;
import com.cynenix.mrshop.carrello.OrderSummaryActivity;
import com.cynenix.mrshop.carrello.PaymentMethodsActivity;
import com.cynenix.mrshop.carrello.ShippingActivity;
import com.cynenix.mrshop.login.view.LoginActivity;
import com.cynenix.mrshop.ordine.ThanksActivity;
import com.cynenix.mrshop.ordine.WebPaymentActivity;
import com.cynenix.mrshop.vouchers.VoucherListActivity;
import com.google.gson.JsonObject;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.fakes.RoboMenuItem;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;

import java.util.concurrent.atomic.AtomicReference;

/** The cart tab, vouchers and the checkout steps against the shop server stand-in. */
@RunWith(RobolectricTestRunner.class)
public class CheckoutTest extends ShopSessionTest {

    private static final String POSTER = "The best is yet to come framed poster";

    private void login() throws InterruptedException {
        AtomicReference<ApiResult<Boolean>> result = new AtomicReference<>();
        ShopRepository.login(host, "pub@example.com", "123456789", result::set);
        assertTrue(await(result::get).getResult());
    }

    private JsonObject addToCart(int idProduct, int quantity) throws InterruptedException {
        AtomicReference<ApiResult<JsonObject>> result = new AtomicReference<>();
        CartRepository.addToCart(host, idProduct, 0, quantity, result::set);
        return await(result::get).getResult();
    }

    private JsonObject serverCart() throws InterruptedException {
        AtomicReference<JsonObject> cart = new AtomicReference<>();
        CartRepository.getCart(host, cart::set);
        return await(cart::get);
    }

    private CartFragment openCart() {
        CartFragment cart = new CartFragment();
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, cart).commitNow();
        return cart;
    }

    private static FragmentCartBinding binding(CartFragment cart) {
        return (FragmentCartBinding) ViewDataBinding.getBinding(cart.getView());
    }

    /** The row at a position, laid out */
    private static View row(RecyclerView list, int position) throws InterruptedException {
        await(() -> list.getAdapter() != null && list.getAdapter().getItemCount() > position ? true : null);
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 4000);
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    @SuppressWarnings("unchecked")
    private static <B extends ViewDataBinding> B screen(Activity activity) {
        return (B) ViewDataBinding.getBinding(((ViewGroup) activity.findViewById(android.R.id.content)).getChildAt(0));
    }

    private static boolean shows(View view, String text) {
        if (view.getVisibility() != View.VISIBLE) {
            return false;
        }
        if (view instanceof TextView) {
            return text.equals(((TextView) view).getText().toString());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                if (shows(((ViewGroup) view).getChildAt(i), text)) {
                    return true;
                }
            }
        }
        return false;
    }

    private static <T extends Activity> T started(Class<T> screen) throws InterruptedException {
        await(() -> shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity());
        return next(screen);
    }

    @SuppressWarnings("unchecked")
    private static <T extends Activity> T next(Class<T> screen) {
        Intent intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertNotNull("no screen started", intent);
        assertEquals(screen.getName(), intent.getComponent().getClassName());
        return Robolectric.buildActivity(screen, intent).setup().get();
    }

    private static android.support.v7.app.AlertDialog typeInDialog(String text) {
        shadowOf(Looper.getMainLooper()).idle();
        android.support.v7.app.AlertDialog dialog = (android.support.v7.app.AlertDialog) ShadowDialog.getLatestDialog();
        ((EditText) dialog.findViewById(R.id.input_text)).setText(text);
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        return dialog;
    }

    @Test(timeout = 60000)
    public void cartShowsTheServerCartAndAQuantityChangeReachesIt() throws Exception {
        addToCart(3, 1);
        CartFragment cart = openCart();
        RecyclerView list = binding(cart).itemList;
        ItemCartBinding line = (ItemCartBinding) ViewDataBinding.getBinding(row(list, 0));
        assertEquals(POSTER, line.nameText.getText().toString());

        // Picking 3 in the row's quantity spinner sends the change (+2) to the server
        line.spinner.setSelection(2);
        line.spinner.getOnItemSelectedListener().onItemSelected(line.spinner, null, 2, 2);
        await(() -> {
            try {
                return serverCart().getAsJsonArray("products").get(0).getAsJsonObject().get("quantity").getAsInt() == 3 ? true : null;
            } catch (InterruptedException e) {
                return null;
            }
        });
        assertEquals(3, DatabaseHelper.getInstance().getCart().getProducts().size() > 0
                ? ((CartProduct) DatabaseHelper.getInstance().getCart().getProducts().get(0)).getQuantityValue() : 0);
    }

    @Test(timeout = 60000)
    public void voucherCodeFromTheDialogAppliesAndShowsItsDiscount() throws Exception {
        addToCart(3, 1);
        CartFragment cart = openCart();
        row(binding(cart).itemList, 1);
        cart.onOptionsItemSelected(new RoboMenuItem(R.id.action_clear));
        ((android.app.AlertDialog) ShadowAlertDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        typeInDialog("WELCOME10");
        RecyclerView list = binding(cart).itemList;
        await(() -> list.getAdapter().getItemCount() == 3 ? true : null);
        ItemCartDiscountBinding discount = (ItemCartDiscountBinding) ViewDataBinding.getBinding(row(list, 1));
        assertEquals("-2.90 €", discount.quantityText.getText().toString());
        assertEquals(1, serverCart().getAsJsonArray("cart_rules").size());
    }

    @Test(timeout = 60000)
    public void unknownVoucherCodeShowsTheServerMessage() throws Exception {
        addToCart(3, 1);
        CartFragment cart = openCart();
        row(binding(cart).itemList, 1);
        cart.showClearCartDialog();
        ((android.app.AlertDialog) ShadowAlertDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        typeInDialog("NOPE");
        await(() -> ShadowAlertDialog.getLatestAlertDialog() != null
                && "This voucher does not exist".equals(shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage()) ? true : null);
        assertEquals(0, serverCart().getAsJsonArray("cart_rules").size());
    }

    @Test(timeout = 60000)
    public void voucherListAppliesThePickedCodeForTheCart() throws Exception {
        login();
        addToCart(3, 1);
        CartFragment cart = openCart();
        row(binding(cart).itemList, 1);
        cart.showClearCartDialog();
        ((android.app.AlertDialog) ShadowAlertDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();

        VoucherListActivity vouchers = next(VoucherListActivity.class);
        RecyclerView list = CheckoutTest.<VoucherListBinding>screen(vouchers).recyclerView;
        row(list, 0).performClick();
        ((android.app.AlertDialog) ShadowAlertDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        await(() -> vouchers.isFinishing() ? true : null);
        assertEquals(Activity.RESULT_OK, shadowOf(vouchers).getResultCode());
        assertEquals(1, serverCart().getAsJsonArray("cart_rules").size());
    }

    @Test(timeout = 60000)
    public void emptyCartShowsTheEmptyState() throws Exception {
        CartFragment cart = openCart();
        await(() -> DatabaseHelper.getInstance().getCart() != null && !binding(cart).progress.isShown() ? true : null);
        assertTrue(shows(cart.getView(), host.getString(R.string.error_empty_cart_title)));
        assertTrue(binding(cart).cartList.getVisibility() != View.VISIBLE);
    }

    @Test(timeout = 60000)
    public void checkoutAsGuestOpensTheLogin() throws Exception {
        addToCart(3, 1);
        CartFragment cart = openCart();
        row(binding(cart).itemList, 1);
        binding(cart).subtotal.performClick();
        next(LoginActivity.class);
    }

    @Test(timeout = 60000)
    public void checkoutByBankWirePlacesTheOrderAndThanks() throws Exception {
        login();
        addToCart(3, 1);
        CartFragment cart = openCart();
        row(binding(cart).itemList, 1);
        binding(cart).subtotal.performClick();

        OrderAddressesActivity addresses = next(OrderAddressesActivity.class);
        ActivityOrderAddressesBinding step1 = screen(addresses);
        await(() -> step1.shippingText.getText().toString().contains("Via Dante 10") ? true : null);
        step1.nextButton.performClick();

        ShippingActivity shipping = started(ShippingActivity.class);
        ActivityShippingBinding step2 = screen(shipping);
        // Choosing the courier sets it on the server cart, then next goes on with it
        assertEquals(2, row(step2.recyclerView, 1) != null ? step2.recyclerView.getAdapter().getItemCount() : 0);
        AbstractCardBinding courier = (AbstractCardBinding) ViewDataBinding.getBinding(row(step2.recyclerView, 0));
        assertEquals("Courier", courier.getViewModel().getCarrierName());
        courier.layoutRoot.performClick();
        await(() -> {
            try {
                return serverCart().get("id_carrier").getAsInt() == 2 ? true : null;
            } catch (InterruptedException e) {
                return null;
            }
        });
        step2.nextButton.performClick();

        PaymentMethodsActivity payment = next(PaymentMethodsActivity.class);
        ActivityPaymentMethodsBinding step3 = screen(payment);
        AbstractBadgeBinding bankwire = (AbstractBadgeBinding) ViewDataBinding.getBinding(row(step3.recyclerView, 0));
        assertEquals("Bank wire", bankwire.titleView.getText().toString());
        bankwire.container.performClick();
        step3.nextButton.performClick();

        OrderSummaryActivity summary = next(OrderSummaryActivity.class);
        ActivityOrderSummaryBinding step4 = screen(summary);
        await(() -> step4.nextButton.isEnabled() ? true : null);
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(step4.header.voucherMessage.getText().length() > 0);
        step4.nextButton.performClick();

        ThanksActivity thanks = started(ThanksActivity.class);
        String reference = thanks.getIntent().getStringExtra(Navigator.PAYMENT_ORDER_REFERENCE);
        assertTrue(reference.matches("[A-Z]{9}"));
        assertEquals(0, serverCart().getAsJsonArray("products").size());
    }

    @Test(timeout = 60000)
    public void webPaymentCompletesThroughTheGateway() throws Exception {
        login();
        addToCart(3, 1);
        AtomicReference<JsonObject> chosen = new AtomicReference<>();
        CartRepository.setCarrierAndAddresses(host, 2, 1, 1, chosen::set);
        await(chosen::get);
        row(binding(openCart()).itemList, 1);
        host.getNavigator().openOrderSummary(3, "card");
        OrderSummaryActivity summary = next(OrderSummaryActivity.class);
        ActivityOrderSummaryBinding step4 = screen(summary);
        await(() -> step4.nextButton.isEnabled() ? true : null);
        step4.nextButton.performClick();

        WebPaymentActivity web = started(WebPaymentActivity.class);
        WebView page = (WebView) web.findViewById(R.id.web_view);
        // The gateway's page came back from the POST and is shown; the user taps Pay on it
        String html = await(() -> shadowOf(page).getLastLoadDataWithBaseURL() != null ? shadowOf(page).getLastLoadDataWithBaseURL().data : null);
        assertTrue(html.contains("/gateway/return/success"));
        java.util.regex.Matcher link = java.util.regex.Pattern.compile("/gateway/return/success\\?cart=\\d+").matcher(html);
        assertTrue(link.find());
        Uri api = Uri.parse(host.getString(R.string.api_rest_url));
        String pay = api.getScheme() + "://" + api.getEncodedAuthority() + link.group();
        // The web view follows the Pay link: the gateway page is requested, and the client sees the URL
        assertEquals(200, ((java.net.HttpURLConnection) new java.net.URL(pay).openConnection()).getResponseCode());
        shadowOf(page).getWebViewClient().shouldOverrideUrlLoading(page, pay);

        ThanksActivity thanks = started(ThanksActivity.class);
        assertTrue(thanks.getIntent().getBooleanExtra(Navigator.PAYMENT_ORDER_SUCCESS, false));
        assertTrue(thanks.getIntent().getStringExtra(Navigator.PAYMENT_ORDER_REFERENCE).matches("[A-Z]{9}"));
    }
}
