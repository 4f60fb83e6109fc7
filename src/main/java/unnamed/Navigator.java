/*
 * Starts the app's screens from one BaseActivity by building explicit intents with the extras each
 * target reads, and holds the request codes and extra keys those screens share. Methods using
 * startActivityForResult return their results to that activity's onActivityResult, matched by the
 * codes below. The route methods and handleLaunchIntent turn a notification type name, compared
 * against NotificationTarget constant names, into one of the open calls, several falling back to
 * the notification list when data is missing.
 */
package unnamed;

import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.design.widget.Snackbar;

import com.cynenix.mrshop.MrShopApplication;
import com.cynenix.mrshop.R;
import com.cynenix.mrshop.SiteActivity;
import com.cynenix.mrshop.base.view.BaseActivity;
import com.cynenix.mrshop.base.view.MainActivity;
import com.cynenix.mrshop.carrello.OrderAddressesActivity;
import com.cynenix.mrshop.carrello.OrderSummaryActivity;
import com.cynenix.mrshop.carrello.PaymentMethodsActivity;
import com.cynenix.mrshop.carrello.ShippingActivity;
import com.cynenix.mrshop.dettaglio.view.ProductAttributesActivity;
import com.cynenix.mrshop.dettaglio.view.ProductDetailActivity;
import com.cynenix.mrshop.dettaglio.view.ProductInfoActivity;
import com.cynenix.mrshop.filters.view.FacetsActivity;
import com.cynenix.mrshop.filters.view.FiltersActivity;
import com.cynenix.mrshop.informazioni.ContactsActivity;
import com.cynenix.mrshop.informazioni.FollowUsActivity;
import com.cynenix.mrshop.login.view.LoginActivity;
import com.cynenix.mrshop.login.view.SignUpActivity;
import com.cynenix.mrshop.notification.NotificationsActivity;
import com.cynenix.mrshop.ordine.ThanksActivity;
import com.cynenix.mrshop.ordine.WebPaymentActivity;
import com.cynenix.mrshop.products.view.ProductsActivity;
import com.cynenix.mrshop.profile.AddressesListActivity;
import com.cynenix.mrshop.profile.EditPasswordActivity;
import com.cynenix.mrshop.profile.OrdersHistoryActivity;
import com.cynenix.mrshop.profile.OrdersHistoryDetailActivity;
import com.cynenix.mrshop.profile.ProfileActivity;
import com.cynenix.mrshop.ricerca.view.SearchActivity;
import com.cynenix.mrshop.settings.view.CreditsActivity;
import com.cynenix.mrshop.settings.view.CurrencyActivity;
import com.cynenix.mrshop.settings.view.CustomerServiceActivity;
import com.cynenix.mrshop.settings.view.LanguagesActivity;
import com.cynenix.mrshop.settings.view.SettingsActivity;
import com.cynenix.mrshop.vouchers.VoucherListActivity;

import java.util.List;

public class Navigator {


    /**
     * Source of every intent and receiver of every activity result; only openDefaultCategory uses
     * a passed activity instead.
     */
    private BaseActivity context;

    /**
     * Request code shared by openProductDetail, openProductDetailWithAttribute and
     * openProductInfo, so onActivityResult cannot tell those three apart by code alone.
     */
    public static final int PRODUCT_DETAIL_REQUEST_KEY = 100;
    public static final int PRODUCT_DETAIL_RESULT_GO_TO_CART = 101;

    public static final int PRODUCT_ATTRIBUTES_REQUEST_KEY = 200;
    public static final int PRODUCT_ATTRIBUTES_RESULT_SAVED = 201;

    /**
     * openSignUp picks 500 for a plain sign-up and 501 when edit is true.
     */
    public static final int SIGNUP_REQUEST_KEY = 500;
    public static final int SOCIAL_SIGNUP_REQUEST_KEY = 501;
    public static final int ORDERS_HISTORY_REQUEST_KEY = 600;

    /**
     * Extra keys for the payment flow: the web payment response, the thanks screen's outcome, text
     * and reference, and the chosen payment method.
     */
    public static final String PAYMENT_ORDER_KEY = "paymentOrder";
    public static final String PAYMENT_ORDER_SUCCESS = "paymentOrderSuccess";
    public static final String PAYMENT_ORDER_TEXT = "paymentOrderText";
    public static final String PAYMENT_ORDER_REFERENCE = "paymentOrderReference";
    public static final String PAYMENT_METHOD_NAME = "paymentMethodName";
    public static final String PAYMENT_METHOD_KEY = "paymentMethod";

    /**
     * openAddresses returns under 300 when shipping is requested, otherwise under 400.
     */
    public static final int SHIPPING_REQUEST_KEY = 300;
    public static final int BILLING_REQUEST_KEY = 400;
    /**
     * Extra keys read by the target screens; the ENCODED_ names are also the query keys parsed by
     * openProductsFromQuery.
     */
    public static final String EDIT_REQUEST_KEY = "edit";
    public static final String SHIPPING_KEY = "shipping";
    public static final String BILLING_KEY = "billing";
    public static final String CART_KEY = "Cart";
    public static final String ID_PRODUCT_ATTR_KEY = "idProductAttr";
    public static final String ENCODED_Q = "q";
    public static final String ENCODED_ID_CATEGORY = "id_category";
    public static final String ENCODED_ORDER = "order";
    public static final String FACET_KEY = "Facet";
    public static final String ID_KEY = "id";
    public static final String SELECT_ORDER_REQUEST_KEY = "select_order";
    public static final String VOUCHER_FROM_CART_KEY = "voucher_from_cart";
    public static final String SIGNUP_KEY = "signup";

    public Navigator(BaseActivity context) {
        this.context = context;
    }

    /**
     * Starts the MainActivity (home)
     */
    public void openHome() {
        // Starts the main activity class returned by the application class's static getter,
        // without the flags openMainTab adds.
        context.startActivity(new Intent(context, MrShopApplication.getMainActivityClass()));
    }

    /**
     * Shows the cart tab of the main activity.
     */
    public void openCart() {
        openMainTab(BaseTabsViewModel.CART);
    }

    /**
     * Shows the wishlist tab of the main activity.
     */
    public void openWishlist() {
        openMainTab(BaseTabsViewModel.WISHLIST);
    }

    private void openMainTab(int tab) {
        // The tab index travels under TAB_KEY; CLEAR_TOP with SINGLE_TOP finishes the screens
        // above an existing main activity and delivers this intent to it through onNewIntent
        // instead of creating another instance.
        Intent intent = new Intent(context, MrShopApplication.getMainActivityClass());
        intent.putExtra(MainActivity.TAB_KEY, tab);
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);
        context.startActivity(intent);
    }

    public void openCategory(int categoryId) {
        // A null title means no categoryTitle extra is added.
        openCategory(categoryId, null);
    }

    public void openDynamicLink(int idPrd, int idPrdAttr) {
        // Passes both ids to the main activity rather than opening the product screen directly.
        Intent intent = new Intent(context, MrShopApplication.getMainActivityClass());
        intent.putExtra(MainActivity.DYNAMIC_LINK_PRODUCT_ID, idPrd);
        intent.putExtra(MainActivity.DYNAMIC_LINK_PRODUCT_ATTR_ID, idPrdAttr);
        context.startActivity(intent);
    }

    /**
     * Starts the activity of the Category list activity
     */
    public void openCategory(int categoryId, @Nullable String title) {
        Intent intent = new Intent(context, ProductsActivity.class);
        // Example: openCategory(12, null) starts the products screen with categoryId 12 and no
        // categoryTitle.
        intent.putExtra("categoryId", categoryId);
        if (title != null) {
            intent.putExtra("categoryTitle", title);
        }
        context.startActivity(intent);
    }

    public void openSignUp(@Nullable Bundle bundle, boolean edit) {
        // The optional bundle is nested whole under SIGNUP_KEY rather than merged into the
        // intent's extras.
        Intent intent = new Intent(context, SignUpActivity.class);
        if (bundle != null) {
            intent.putExtra(SIGNUP_KEY, bundle);
        }
        int request = SIGNUP_REQUEST_KEY;
        if (edit) {
            request = SOCIAL_SIGNUP_REQUEST_KEY;
        }
        context.startActivityForResult(intent, request);
    }

    public void openWebPayment(PaymentResponse response) {
        Intent intent = new Intent(context, WebPaymentActivity.class);
        // The response must match one of Intent.putExtra's overloads, such as Parcelable or
        // Serializable.
        intent.putExtra(PAYMENT_ORDER_KEY, response);
        context.startActivity(intent);
    }

    /**
     * Opens the default home category
     */
    public void openDefaultCategory(BaseActivity context, String title) {
        // Uses the parameter activity, which shadows the field; stored settings must exist here,
        // since the result is dereferenced without the null check loadUserState makes.
        AppConfig settings = ConfigStorage.getSettings(context);
        int categoryId = settings.getHomeCategory();
        Intent intent = new Intent(context, ProductsActivity.class);
        intent.putExtra("categoryId", categoryId);
        if (title != null) {
            intent.putExtra("categoryTitle", title);
        }
        context.startActivity(intent);
    }

    /**
     * Starts the filters activity
     */
    public void openFilters(String facet) {
        Intent intent = new Intent(context, FiltersActivity.class);
        intent.putExtra(FACET_KEY, facet);
        context.startActivity(intent);
    }

    /**
     * Opens the appropriate activity based on the push notification info
     */
    public void openPushTarget(String type, int idProduct) {
        // A null or unknown type, or an id of 0 or below, lands on the notification list. Example:
        // ("PRODUCT_DETAIL", 42) opens product 42.
        if (NotificationTarget.PRODUCT_DETAIL.name().equals(type) && idProduct > 0) {
            openProductDetail(idProduct);
        }
        else {
            openNotifications();
        }
    }

    /**
     * Opens the appropriate activity based on the notification and product
     */
    public void routeNotification(String type, ProductSummary productSummary) {
        // A null or empty type or a null summary makes this a no-op, as does any type other than
        // the three checked; unlike the other route methods there is no fallback to the
        // notification list.
        if (type != null && !type.isEmpty() && productSummary != null) {
            if (NotificationTarget.GENERIC.name().equals(type)) {
                openNotifications();
            }
            else if (NotificationTarget.NEW_PRODUCTS.name().equals(type)) {
                openProductListByFlags(true, false);
            }
            else if (NotificationTarget.SPECIAL_OFFERS.name().equals(type)) {
                openProductListByFlags(false, true);
            }
        }
    }

    public void openProductsFromQuery(String query, @Nullable String title) {
        Intent intent = new Intent(context, ProductsActivity.class);
        // Example: "q=red&id_category=12&order=price" yields encodedFacetsFlag red, categoryId 12
        // and orderFlag price. Keys match case-insensitively, a repeated key overwrites the
        // earlier extra, and for "q=a=b" only "a" is kept. A null query throws
        // NullPointerException.
        String[] args = query.split("&");
        for (String arg : args) {
            // A pair with no "=" or an empty value gives a one-element array and is skipped; a
            // non-numeric id_category makes parseInt throw. Unknown keys are ignored.
            String[] keys = arg.split("=");
            if (keys.length < 2) {
                continue;
            }
            if (keys[0].equalsIgnoreCase(ENCODED_Q)) {
                intent.putExtra("encodedFacetsFlag", keys[1]);
            }
            else if (keys[0].equalsIgnoreCase(ENCODED_ID_CATEGORY)) {
                intent.putExtra("categoryId", Integer.parseInt(keys[1]));
            }
            else if (keys[0].equalsIgnoreCase(ENCODED_ORDER)) {
                intent.putExtra("orderFlag", keys[1]);
            }
        }
        if (title != null) {
            intent.putExtra("categoryTitle", title);
        }
        context.startActivity(intent);
    }

    public void sendEmail(String subject, String text, Uri imageUri) {
        Intent intentEmail = new Intent(android.content.Intent.ACTION_SENDTO);
        intentEmail.setType("application/image");
        intentEmail.setData(Uri.parse("mailto:"));
        // The single recipient is the email address from the stored settings, which must exist.
        intentEmail.putExtra(android.content.Intent.EXTRA_EMAIL, new String[]{
                ConfigStorage.getSettings(context).getEmail()
        });
        intentEmail.putExtra(android.content.Intent.EXTRA_SUBJECT, subject);
        intentEmail.putExtra(android.content.Intent.EXTRA_TEXT, text);
        if (imageUri != null) {
            // The image stream is attached only when a uri is given.
            intentEmail.putExtra(Intent.EXTRA_STREAM, imageUri);
        }

        // Looks for an app that can handle the mailto intent first, so the chooser is shown only
        // when one exists.
        PackageManager manager = context.getPackageManager();
        List<ResolveInfo> list = manager.queryIntentActivities(intentEmail, PackageManager.MATCH_DEFAULT_ONLY);
        if (list != null && !list.isEmpty()) {
            context.startActivity(Intent.createChooser(intentEmail, null));
        }
        else {
            // Snackbar.make needs a view: the activity's content view is always there.
            Snackbar snackbar = Snackbar.make(context.findViewById(android.R.id.content), context.getString(R.string.error_no_browser), Snackbar.LENGTH_LONG);
            snackbar.show();
        }
    }

    public void openProductList(String encodedFacets, boolean newProducts, boolean specialOffers, @Nullable String title) {
        Intent intent = new Intent(context, ProductsActivity.class);
        // Every extra is set on each call; a null encodedFacets is stored as a null string extra.
        intent.putExtra("newProductsFlag", newProducts);
        intent.putExtra("specialOffersFlag", specialOffers);
        intent.putExtra("encodedFacetsFlag", encodedFacets);
        if (title != null) {
            intent.putExtra("categoryTitle", title);
        }
        context.startActivity(intent);
    }

    public void openOrdersHistory(boolean selectOrder) {
        Intent intent = new Intent(context, OrdersHistoryActivity.class);
        // Always started for a result under code 600, whatever selectOrder is; the parameterless
        // overload starts the same screen without a result.
        intent.putExtra(SELECT_ORDER_REQUEST_KEY, selectOrder);
        context.startActivityForResult(intent, ORDERS_HISTORY_REQUEST_KEY);
    }

    public void openThanks(boolean success, String text, String reference) {
        // The outcome, text and reference are put even when text or reference is null.
        Intent intent = new Intent(context, ThanksActivity.class);
        intent.putExtra(PAYMENT_ORDER_SUCCESS, success);
        intent.putExtra(PAYMENT_ORDER_TEXT, text);
        intent.putExtra(PAYMENT_ORDER_REFERENCE, reference);
        context.startActivity(intent);
    }

    public void openProductListByFlags(boolean newProducts, boolean specialOffers) {
        // Both overloads pass null facets to openProductList; this one also passes no title.
        openProductList(null, newProducts, specialOffers, null);
    }

    public void openProductListByFlags(boolean newProducts, boolean specialOffers, @Nullable String title) {
        openProductList(null, newProducts, specialOffers, title);
    }

    /**
     * Starts the activity of the Login activity
     */
    public void openLogin() {
        Intent intent = new Intent(context, LoginActivity.class);
        context.startActivity(intent);
    }

    public void openOrderAddresses(int idCart) {
        Intent intent = new Intent(context, OrderAddressesActivity.class);
        // The cart id goes under CART_KEY, the same key openShipping uses.
        intent.putExtra(CART_KEY, idCart);
        context.startActivity(intent);
    }

    public void openProductDetailWithAttribute(int idProduct, int idProductAttr) {
        Intent intent = new Intent(context, ProductDetailActivity.class);
        intent.putExtra("idProduct", idProduct);
        // Like openProductDetail, but also passes the attribute id under ID_PRODUCT_ATTR_KEY.
        intent.putExtra(ID_PRODUCT_ATTR_KEY, idProductAttr);
        context.startActivityForResult(intent, PRODUCT_DETAIL_REQUEST_KEY);
    }

    public void openOrderSummary(int idPaymentMethod, String paymentMethodName) {
        Intent intent = new Intent(context, OrderSummaryActivity.class);
        // Passes the payment method's id and display name under the two PAYMENT_METHOD_ keys.
        intent.putExtra(PAYMENT_METHOD_KEY, idPaymentMethod);
        intent.putExtra(PAYMENT_METHOD_NAME, paymentMethodName);
        context.startActivity(intent);
    }

    /**
     * Opens the URL in the browser
     */
    public void openUrl(String url) {
        // Callers need a URL that some installed app can view, since startActivity throws
        // ActivityNotFoundException otherwise.
        Intent intent = new Intent(Intent.ACTION_VIEW);
        intent.setData(Uri.parse(url));
        context.startActivity(intent);
    }

    public void routeCategoryBrand(String type, ProductSummary productSummary) {
        // Opens the summary's category/brand query, titled with its title value, only when the
        // type is CATEGORY_BRAND and the query is non-null and non-empty; anything else shows the
        // notification list.
        if (NotificationTarget.CATEGORY_BRAND.name().equals(type) && productSummary != null && productSummary.getCategoryBrandValue() != null && !productSummary.getCategoryBrandValue().isEmpty()) {
            openProductsFromQuery(productSummary.getCategoryBrandValue(), productSummary.getTitleValue());
        }
        else {
            openNotifications();
        }
    }

    public void openSitePage(String title, String text) {
        Intent intent = new Intent(context, SiteActivity.class);
        // Passes the page text directly, unlike openCmsPage and openSitePageById, which pass only
        // an id under "idPagina".
        intent.putExtra("title", title);
        intent.putExtra("content", text);
        context.startActivity(intent);
    }

    /**
     * Opens the address selection to select shipping or billing
     */
    public void openAddresses(boolean hasShipping, boolean hasBilling) {
        Intent intent = new Intent(context, AddressesListActivity.class);
        // Each flag adds its extra only when true.
        if (hasShipping) {
            intent.putExtra(SHIPPING_KEY, true);
        }
        if (hasBilling) {
            intent.putExtra(BILLING_KEY, true);
        }
        // Both flags true still returns under SHIPPING_REQUEST_KEY; both false starts the list
        // with no extras and BILLING_REQUEST_KEY.
        context.startActivityForResult(intent, hasShipping ? SHIPPING_REQUEST_KEY : BILLING_REQUEST_KEY);
    }

    public void openProfile() {
        Intent intent = new Intent(context, ProfileActivity.class);
        context.startActivity(intent);
    }

    public void openShipping(int idCart) {
        Intent intent = new Intent(context, ShippingActivity.class);
        intent.putExtra(CART_KEY, idCart);
        context.startActivity(intent);
    }

    public void openOrderDetail(int idOrder, String order) {
        Intent intent = new Intent(context, OrdersHistoryDetailActivity.class);
        // The order string goes under "module"; both notification paths pass an empty string.
        intent.putExtra("idOrder", idOrder);
        intent.putExtra("module", order);
        context.startActivity(intent);
    }

    public void routeCms(String type, ProductSummary productSummary) {
        // Only a CMS type with a positive page id opens the page; any other case shows the
        // notification list.
        if (NotificationTarget.CMS.name().equals(type) && productSummary != null && productSummary.getIdCmsValue() > 0) {
            openCmsPage(productSummary.getIdCmsValue());
        }
        else {
            openNotifications();
        }
    }

    public void openCredits() {
        Intent intent = new Intent(context, CreditsActivity.class);
        context.startActivity(intent);
    }

    /**
     * Starts the activity of the detail of a product
     */
    public void openProductDetail(int id) {
        // Started for a result under code 100, so the calling activity learns how the product
        // screen closed.
        Intent intent = new Intent(context, ProductDetailActivity.class);
        intent.putExtra("idProduct", id);
        context.startActivityForResult(intent, PRODUCT_DETAIL_REQUEST_KEY);
    }

    /**
     * Starts the activity of the detail of a cms page
     */
    public void openSitePageById(int id, String title) {
        Intent intent = new Intent(context, SiteActivity.class);
        // Like openCmsPage, but also sends a title.
        intent.putExtra("idPagina", id);
        intent.putExtra("title", title);
        context.startActivity(intent);
    }

    public void routeOrderStateChanged(String type, ProductSummary productSummary) {
        // Also requires a signed-in user; an anonymous user, or an id of 0 or below, gets the
        // notification list instead.
        if (NotificationTarget.ORDER_STATE_CHANGED.name().equals(type) && productSummary != null && productSummary.getIdOrderValue() > 0 && AuthStorage.isLogged(context)) {
            openOrderDetail(productSummary.getIdOrderValue(), "");
        }
        else {
            openNotifications();
        }
    }

    public void openContacts() {
        Intent intent = new Intent(context, ContactsActivity.class);
        context.startActivity(intent);
    }

    public void openProductInfo(int id) {
        Intent intent = new Intent(context, ProductInfoActivity.class);
        intent.putExtra(ID_KEY, id);
        context.startActivityForResult(intent, PRODUCT_DETAIL_REQUEST_KEY);
    }

    public void openFollowUs() {
        Intent intent = new Intent(context, FollowUsActivity.class);
        context.startActivity(intent);
    }

    public void openProductAttributes(int id) {
        Intent intent = new Intent(context, ProductAttributesActivity.class);
        intent.putExtra(ID_KEY, id);
        // The result returns under code 200; the product id goes under ID_KEY, as in
        // openProductInfo.
        context.startActivityForResult(intent, PRODUCT_ATTRIBUTES_REQUEST_KEY);
    }

    public void openEditProfile() {
        Intent intent = new Intent(context, SignUpActivity.class);
        // Opens the sign-up screen in edit mode through EDIT_REQUEST_KEY, started without a
        // result, unlike openSignUp.
        intent.putExtra(EDIT_REQUEST_KEY, true);
        context.startActivity(intent);
    }

    /**
     * Starts the activity of the detail of a cms page
     */
    public void openCmsPage(int id) {
        Intent intent = new Intent(context, SiteActivity.class);
        // No title extra is added, unlike openSitePageById.
        intent.putExtra("idPagina", id);
        context.startActivity(intent);
    }

    public void openOrdersHistory() {
        // A plain start with no select flag and no result, unlike openOrdersHistory(boolean).
        Intent intent = new Intent(context, OrdersHistoryActivity.class);
        context.startActivity(intent);
    }

    public void openVouchersForResult(int request) {
        // The caller picks the request code; VOUCHER_FROM_CART_KEY is always true here, while
        // openVouchers starts the same list without it.
        Intent intent = new Intent(context, VoucherListActivity.class);
        intent.putExtra(VOUCHER_FROM_CART_KEY, true);
        context.startActivityForResult(intent, request);
    }

    public void openSettings() {
        Intent intent = new Intent(context, SettingsActivity.class);
        context.startActivity(intent);
    }

    /**
     * Starts the activity of the list of the notifications
     */
    public void openNotifications() {
        // Target of the fallbacks in openPushTarget and the route methods, and of the GENERIC
        // type.
        Intent intent = new Intent(context, NotificationsActivity.class);
        context.startActivity(intent);
    }

    public void openSearch() {
        Intent intent = new Intent(context, SearchActivity.class);
        context.startActivity(intent);
    }

    public void openFacets() {
        Intent intent = new Intent(context, FacetsActivity.class);
        context.startActivity(intent);
    }

    public void openPaymentMethods() {
        Intent intent = new Intent(context, PaymentMethodsActivity.class);
        context.startActivity(intent);
    }

    public void openAddressList() {
        Intent intent = new Intent(context, AddressesListActivity.class);
        context.startActivity(intent);
    }

    public void openEditPassword() {
        Intent intent = new Intent(context, EditPasswordActivity.class);
        context.startActivity(intent);
    }

    public void handleLaunchIntent() {
        // Reads string extras from the intent that launched the activity; with no TYPE nothing
        // opens, and an unknown type does nothing either.
        Intent intent = context.getIntent();
        String type = intent.getStringExtra("TYPE");
        if (type == null) {
            return;
        }

        // TITLE is used only by the category/brand, new-products and special-offers branches.
        String title = intent.getStringExtra("TITLE");
        if (NotificationTarget.PRODUCT_DETAIL.name().equals(type)) {
            String productId = intent.getStringExtra("ID_PRODUCT");
            if (productId != null) {
                // Ids arrive as strings and are parsed here; a non-numeric value throws
                // NumberFormatException, and a missing id opens nothing.
                openProductDetail(Integer.parseInt(productId));
            }
        }
        else if (NotificationTarget.CATEGORY_BRAND.name().equals(type)) {
            String data = intent.getStringExtra("CATEGORY_BRAND");
            if (data != null) {
                openProductsFromQuery(data, title);
            }
        }
        else if (NotificationTarget.GENERIC.name().equals(type)) {
            openNotifications();
        }
        else if (NotificationTarget.NEW_PRODUCTS.name().equals(type)) {
            // Same flags as routeNotification, but the pushed title is kept.
            openProductListByFlags(true, false, title);
        }
        else if (NotificationTarget.SPECIAL_OFFERS.name().equals(type)) {
            openProductListByFlags(false, true, title);
        }
        else if (NotificationTarget.CMS.name().equals(type)) {
            String data = intent.getStringExtra("ID_CMS");
            if (data != null) {
                // The CMS id is parsed the same way; openCmsPage gets no title even though TITLE
                // was read.
                openCmsPage(Integer.parseInt(data));
            }
        }
        else if (NotificationTarget.ORDER_STATE_CHANGED.name().equals(type)) {
            String data = intent.getStringExtra("ID_ORDER");
            // Unlike routeOrderStateChanged, an anonymous user or a missing id gets no fallback
            // screen.
            if (data != null && AuthStorage.isLogged(context)) {
                openOrderDetail(Integer.parseInt(data), "");
            }
        }
    }

    public void openLanguages() {
        Intent intent = new Intent(context, LanguagesActivity.class);
        context.startActivity(intent);
    }

    public void openCurrencies() {
        Intent intent = new Intent(context, CurrencyActivity.class);
        context.startActivity(intent);
    }

    public void openVouchers() {
        Intent intent = new Intent(context, VoucherListActivity.class);
        context.startActivity(intent);
    }

    public void openCustomerService() {
        Intent intent = new Intent(context, CustomerServiceActivity.class);
        context.startActivity(intent);
    }
}
