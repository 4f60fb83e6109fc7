package unnamed;

import android.os.Bundle;

import com.google.firebase.analytics.FirebaseAnalytics;
import com.cynenix.mrshop.base.view.BaseActivity;

/**
 * Wrapper for {@link FirebaseAnalytics}.
 */
public class AnalyticsTracker {
    /**
     * Every method logs one named event; keys and event names are fixed strings.
     */
    private FirebaseAnalytics firebaseAnalytics;

    public AnalyticsTracker(BaseActivity activity) {
        /* Obtain the FirebaseAnalytics instance. */
        firebaseAnalytics = FirebaseAnalytics.getInstance(activity);
    }

    /**
     * User views the home screen.
     */
    public void trackHomeView() {
        // Events with no parameters are logged with a null bundle.
        firebaseAnalytics.logEvent("view_home", null);
    }

    /**
     * User views a category.
     *
     * @param categoryId The parent category the user entered.
     */
    public void trackCategoriesView(int categoryId) {
        Bundle bundle = new Bundle();
        // The id is sent under the key "fatherCategoryId".
        bundle.putInt("fatherCategoryId", categoryId);
        firebaseAnalytics.logEvent("view_categories", bundle);
    }

    /**
     * User selected the order addresses.
     *
     * @param billingAddressId  The billing address id.
     * @param shippingAddressId The shipping address id.
     */
    public void trackOrderSelectAddress(int billingAddressId, int shippingAddressId) {
        Bundle bundle = new Bundle();
        bundle.putInt("billingAddressId", billingAddressId);
        bundle.putInt("shippingAddressId", shippingAddressId);
        firebaseAnalytics.logEvent("order_select_address", bundle);
    }

    /**
     * Product added to the cart.
     *
     * @param productId     The id of the product.
     * @param quantity      The quantity of the product.
     * @param idCombination Value sent as "idGuest".
     */
    public void trackCartAdd(int productId, int quantity, int idCombination) {
        Bundle bundle = new Bundle();
        bundle.putInt("productId", productId);
        bundle.putInt("quantity", quantity);
        // The combination id is sent under the key "idGuest", not "combinationId" as in
        // trackProductDetailView.
        bundle.putInt("idGuest", idCombination);
        firebaseAnalytics.logEvent("cart_add", bundle);
    }

    /**
     * User adds a product in the wishlist.
     *
     * @param productId The id of the product.
     * @param whislist  The wishlist flag.
     */
    public void trackWishlistAdd(int productId, boolean whislist) {
        Bundle bundle = new Bundle();
        bundle.putInt("productId", productId);
        // Despite the event name, the boolean is logged as given, so a false value is logged too.
        bundle.putBoolean("wishlist", whislist);
        firebaseAnalytics.logEvent("wishlist_add", bundle);
    }

    /**
     * Product details screen visits.
     *
     * @param productId     The id of the product.
     * @param wishlist      The wishlist flag.
     * @param combinationId The combination id.
     */
    public void trackProductDetailView(int productId, boolean wishlist, int combinationId) {
        Bundle bundle = new Bundle();
        bundle.putInt("productId", productId);
        bundle.putBoolean("wishlist", wishlist);
        bundle.putInt("combinationId", combinationId);
        firebaseAnalytics.logEvent("view_product_detail", bundle);
    }

    /**
     * Signup.
     *
     * @param gender        The user's gender.
     * @param newsletter    Whether the user chose to receive the newsletter.
     * @param specialOffers Whether the user chose to receive special offers.
     */
    public void trackSignup(int gender, boolean newsletter, boolean specialOffers) {
        Bundle bundle = new Bundle();
        bundle.putInt("gender", gender);
        bundle.putBoolean("newsletter", newsletter);
        bundle.putBoolean("special_offers", specialOffers);
        firebaseAnalytics.logEvent("signup", bundle);
    }

    /**
     * Search performed by the user.
     *
     * @param searchTerm The typed query.
     */
    public void trackSearch(String searchTerm) {
        Bundle bundle = new Bundle();
        // The raw query text is sent as typed.
        bundle.putString("query", searchTerm);
        firebaseAnalytics.logEvent("search", bundle);
    }

    /**
     * Order confirmation.
     *
     * @param orderId  The order id.
     * @param success  Whether the order was confirmed or not.
     * @param reason Error message.
     */
    public void trackOrderConfirm(String orderId, boolean success, String reason) {
        Bundle bundle = new Bundle();
        // orderId and reason are put even when null; reason is logged under the key "error".
        bundle.putString("orderId", orderId);
        bundle.putBoolean("success", success);
        bundle.putString("error", reason);
        firebaseAnalytics.logEvent("order_confirm", bundle);
    }

    /**
     * User views the cart.
     */
    public void trackCartView() {
        firebaseAnalytics.logEvent("view_cart", null);
    }

    /**
     * Product removed from the cart.
     *
     * @param productId The id of the product.
     */
    public void trackCartRemove(int productId) {
        Bundle bundle = new Bundle();
        bundle.putInt("productId", productId);
        firebaseAnalytics.logEvent("cart_remove", bundle);
    }

    /**
     * User adds a discount code.
     *
     * @param voucherCode The inserted voucher code.
     */
    public void trackDiscountAdd(String voucherCode) {
        Bundle bundle = new Bundle();
        // The voucher code itself is sent, not an id.
        bundle.putString("code", voucherCode);
        firebaseAnalytics.logEvent("discount_add", bundle);
    }

    /**
     * User views the wishlist.
     */
    public void trackWishlistView() {
        firebaseAnalytics.logEvent("view_wishlist", null);
    }

    /**
     * User edits an address.
     *
     * @param addressId The address id.
     */
    public void trackAddressEdit(int addressId) {
        Bundle bundle = new Bundle();
        bundle.putInt("addressId", addressId);
        firebaseAnalytics.logEvent("address_edit", bundle);
    }

    /**
     * User removes a discount code.
     *
     * @param voucherCode The removed voucher code.
     */
    public void trackDiscountRemove(String voucherCode) {
        Bundle bundle = new Bundle();
        // Uses the same "code" key as trackDiscountAdd so the two events can be matched.
        bundle.putString("code", voucherCode);
        firebaseAnalytics.logEvent("discount_remove", bundle);
    }

    /**
     * User views an Information.
     */
    public void trackInformationView() {
        firebaseAnalytics.logEvent("view_information", null);
    }

    /**
     * User removes an address.
     *
     * @param addressId The address id.
     */
    public void trackAddressRemove(int addressId) {
        Bundle bundle = new Bundle();
        bundle.putInt("addressId", addressId);
        firebaseAnalytics.logEvent("address_remove", bundle);
    }

    /**
     * User views the special offers products.
     */
    public void trackSpecialOffersView() {
        firebaseAnalytics.logEvent("view_special_offers", null);
    }

    /**
     * User selected a shipping method.
     *
     * @param shippingId The shipping Id.
     */
    public void trackOrderSelectShipping(int shippingId) {
        Bundle bundle = new Bundle();
        bundle.putInt("shippingId", shippingId);
        firebaseAnalytics.logEvent("order_select_shipping", bundle);
    }

    /**
     * User views the new products.
     */
    public void trackNewProductsView() {
        firebaseAnalytics.logEvent("view_new_products", null);
    }

    /**
     * User selected a payment method.
     *
     * @param paymentId The payment method id.
     */
    public void trackOrderSelectPayment(int paymentId) {
        Bundle bundle = new Bundle();
        bundle.putInt("paymentId", paymentId);
        firebaseAnalytics.logEvent("order_select_payment", bundle);
    }

    /**
     * User views notifications.
     */
    public void trackNotificationsView() {
        firebaseAnalytics.logEvent("view_notifications", null);
    }

    /**
     * User opens the search window.
     */
    public void trackSearchView() {
        firebaseAnalytics.logEvent("view_search", null);
    }

    /**
     * User views login.
     */
    public void trackLoginView() {
        firebaseAnalytics.logEvent("view_login", null);
    }

    /**
     * User views signup.
     */
    public void trackSignupView() {
        firebaseAnalytics.logEvent("view_signup", null);
    }

    /**
     * Login.
     */
    public void trackLogin() {
        firebaseAnalytics.logEvent("login", null);
    }

    /**
     * User views the profile.
     */
    public void trackProfileView() {
        firebaseAnalytics.logEvent("view_profile", null);
    }

    /**
     * Logout.
     */
    public void trackLogout() {
        firebaseAnalytics.logEvent("logout", null);
    }

    /**
     * User views the orders history window.
     */
    public void trackOrdersHistoryView() {
        firebaseAnalytics.logEvent("view_orders_history", null);
    }

    /**
     * User views the addresses window.
     */
    public void trackAddressesView() {
        firebaseAnalytics.logEvent("view_addresses", null);
    }

    /**
     * User views the form to edit profile data.
     */
    public void trackProfileDataView() {
        firebaseAnalytics.logEvent("view_profile_data", null);
    }

    /**
     * User views the form to change the password.
     */
    public void trackEditPasswordView() {
        firebaseAnalytics.logEvent("view_edit_password", null);
    }

    /**
     * User created an address.
     */
    public void trackAddressCreate() {
        firebaseAnalytics.logEvent("address_create", null);
    }

    /**
     * User edited his profile data.
     */
    public void trackEditProfileData() {
        firebaseAnalytics.logEvent("edit_profile_data", null);
    }

    /**
     * User edited his password.
     */
    public void trackEditPassword() {
        firebaseAnalytics.logEvent("edit_password", null);
    }

    /**
     * User views the settings window.
     */
    public void trackSettingsView() {
        firebaseAnalytics.logEvent("view_settings", null);
    }

    /**
     * User tries to review the app.
     */
    public void trackAppReview() {
        firebaseAnalytics.logEvent("app_review", null);
    }

    /**
     * User tries to share the app.
     */
    public void trackAppShare() {
        firebaseAnalytics.logEvent("app_share", null);
    }

    /**
     * User views the store.
     */
    public void trackStoreView() {
        firebaseAnalytics.logEvent("view_store", null);
    }

    /**
     * User views the social networks.
     */
    public void trackSocialView() {
        firebaseAnalytics.logEvent("view_social", null);
    }
}
