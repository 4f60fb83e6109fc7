/*
 * Loads everything a checkout screen shows, then starts the payment. The constructor reads the
 * stored cart and calls loadCart, which fetches the cart with the given code, saves it and starts
 * three independent loads: addresses, allowed carriers and payment methods. Each saved load marks
 * its slot in callList. The load that completes the set lets checkAllLoaded read the addresses,
 * carrier and payment method back from DatabaseHelper and report onCheckoutResult(true), which the
 * getters need first. submitOrder starts the payment, and handlePaymentResult routes the reply to
 * an SDK callback, a web payment or the thank-you screen.
 */
package unnamed;

import android.content.Context;
import android.text.TextUtils;

import com.google.gson.FieldNamingPolicy;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.cynenix.mrshop.base.view.BaseActivity;

import java.util.Arrays;
import java.util.List;

public class CheckoutFlow {

    private BaseActivity context;
    private Cart cart;
    private CheckoutListener listener;
    /**
     * One completion flag per parallel load: index 0 is addresses, 1 is allowed carriers and 2 is
     * payment methods.
     */
    private List<Boolean> callList;
    /**
     * The id checkAllLoaded uses to read the chosen payment method from the database.
     */
    private int paymentMethodId;

    /**
     * These four fields stay null until checkAllLoaded succeeds, so the getters that read them
     * throw NullPointerException if called before onCheckoutResult(true).
     */
    private PaymentModule paymentMethod;
    private Carrier carrier;
    private Address shippingAddress, billingAddress;

    private static final String EXTRA_PHONE_NUMBER = "phone_number";

    public interface CheckoutListener{

        void onCheckoutResult(boolean result);
        void onCancel();
        void onHideLoading();
        void onSdkMethodRequested(String paymentType, PaymentResponse response);
    }

    public CheckoutFlow(BaseActivity context, int methodId, String plateId, CheckoutListener listener){
        this.context = context;
        // The stored cart lets the cart getters work before loadCart replaces it with the saved
        // response.
        this.cart = DatabaseHelper.getInstance().getCart();
        this.listener = listener;
        this.paymentMethodId = methodId;
        // Arrays.asList gives a fixed-size list: set() works for the flags, but add() or remove()
        // would throw.
        this.callList = Arrays.asList(false, false, false);
        // Loading starts inside the constructor, so the listener must be ready for callbacks as
        // soon as the object exists.
        loadCart(plateId);
    }

    public RealmList<CartProduct> getCartLines(){
        return cart.getProducts();
    }

    public RealmList<CartRule> getCartSummaries(){
        return cart.getCartRules();
    }

    public String getCartId(){
        return cart.getTotalText();
    }

    public String getShippingStreet(){
        return shippingAddress.getStreet();
    }

    public String getShippingRecipient(){
        return shippingAddress.getFirstName() + " " + shippingAddress.getLastName();
    }

    public String getShippingPostcode(){
        return shippingAddress.getPostcode();
    }

    public String getShippingStreetLine(){
        return shippingAddress.getStreetLineStart() + " " + shippingAddress.getStreetLineEnd();
    }

    public String getBillingStreet(){
        return billingAddress.getStreet();
    }

    public String getBillingRecipient(){
        return billingAddress.getFirstName() + " " + billingAddress.getLastName();
    }

    public String getBillingPostcode(){
        return billingAddress.getPostcode();
    }

    public String getBillingStreetLine(){
        return billingAddress.getStreetLineStart() + " " + billingAddress.getStreetLineEnd();
    }

    /**
     * Compares the two id values with ==; getAddressLabel uses the combined-address string when
     * they match.
     */
    public boolean isSameAddress(){
        return shippingAddress.getIdValue() == billingAddress.getIdValue();
    }

    public String getAddressLabel(){
        return context.getString(isSameAddress() ? R.string.addressBoth : R.string.addressUnique);
    }

    public String getCarrierName(){
        return carrier.getName();
    }

    public String getCarrierDetails(){
        return carrier.getDetails();
    }

    public String getCarrierFee(){
        return carrier.getFee();
    }

    public String getPaymentMethodName(){
        return paymentMethod.getDisplayNameValue();
    }

    public String getPaymentMethodDescription(){
        return paymentMethod.getDescriptionValue();
    }

    public void requestCartUpdate(String promoCode, String paymentType){

        // The result string decides the outcome in showStatusMessage: a non-empty string opens the
        // success screen with it, while null or empty opens the failure screen.
        CartRepository.validateSatispayPayment(this.context, promoCode, cart.getIdValue(), paymentType, statusMessage ->
                showStatusMessage((String) statusMessage));
    }

    private void handlePaymentResult(boolean sdk, JsonObject object){

        // With no response, an SDK payment only hides the loading indicator, while other payments
        // also open the thank-you screen with success false.
        if (object == null) {
            listener.onHideLoading();
            if (!sdk) context.getNavigator().openThanks(false, null, null);
            return;
        }

        // LOWER_CASE_WITH_UNDERSCORES maps JSON keys such as some_field onto PaymentResponse
        // fields named someField.
        PaymentResponse response = new GsonBuilder().setFieldNamingPolicy(FieldNamingPolicy.LOWER_CASE_WITH_UNDERSCORES)
                .create().fromJson(object, PaymentResponse.class);

        // A type outside the OrderSource constants hides the loading indicator and opens the
        // failed-order screen.
        OrderSource source;
        try{
            // valueOf needs the exact constant name, so a type of WEB does not match web and goes
            // to the catch branch.
            source = OrderSource.valueOf(response.getType());
        } catch (IllegalArgumentException ignored){
            listener.onHideLoading();
            context.getNavigator().openThanks(false, null, null);
            return;
        }

        switch (source){

            // The loading indicator stays visible here; the listener gets the payment method's
            // name and the parsed response.
            case sdk:
                listener.onSdkMethodRequested(paymentMethod.getNameValue(), response);
                break;

            case web:
                listener.onHideLoading();
                context.getNavigator().openWebPayment(response);
                break;

            // Tracks the order confirmation with true, then opens the thank-you screen as a
            // success with the response text and reference.
            case paymentdelayed:
                listener.onHideLoading();
                context.getTracker().trackOrderConfirm(response.getReference(), true, null);
                context.getNavigator().openThanks(true, response.getText(), response.getReference());
                break;
        }
    }

    public void openCurrentSite(){
        FormValidator.openCurrentSite(this.context);
    }

    public void fetchPaymentInfo(String paymentId, String paymentType){

        // The sandbox flag comes from the loaded payment method, so this needs checkAllLoaded to
        // have succeeded.
        CartRepository.validatePaypalPayment(context, paymentId, paymentType, paymentMethod.isSandboxValue(), statusMessage ->
            showStatusAlert((String) statusMessage));
    }

    private void showStatusMessage(String statusMessage){
        listener.onHideLoading();
        // TextUtils.isEmpty treats null like an empty string, so both open the thank-you screen
        // with success false.
        context.getNavigator().openThanks(!TextUtils.isEmpty(statusMessage), null, statusMessage);
    }

    private void showStatusAlert(String statusMessage){
        listener.onHideLoading();
        context.getNavigator().openThanks(!TextUtils.isEmpty(statusMessage), null, statusMessage);
    }

    public void submitOrder(String paymentType, boolean sdk, String phoneNumber){

        JsonObject extras = null;
        // Extras are sent only for a non-empty phone number; otherwise null goes to the
        // repository. For 12345, extras becomes {"phone_number":"12345"}.
        if (!TextUtils.isEmpty(phoneNumber)){
            extras = new JsonObject();
            extras.addProperty(EXTRA_PHONE_NUMBER, phoneNumber);
        }

        // Uses paymentMethod, so this depends on checkAllLoaded having run; the sdk flag is
        // carried into handlePaymentResult for the null-response case.
        CartRepository.initPaymentWithExtra(context, paymentMethod.getNameValue(), paymentType, extras, secondResponse ->
                handlePaymentResult(sdk, (JsonObject) secondResponse));
    }

    public void goBack(){
        listener.onCancel();
    }

    /**
     * Runs in this order: fetch the cart, save it, then start the three loads in parallel. A null
     * response is reported to the listener as a failure.
     */
    private void loadCart(final String plateId){

        CartRepository.getCartWithVoucher((Context) this.context, plateId, new Callback() {

            public void handleResponse(JsonObject responseData) {

                if (responseData != null)
                    DatabaseHelper.getInstance().saveCart(context, responseData, new Callback() {

                        public void handleCart(Cart updatedCart) {

                            if (updatedCart != null){
                                // The saved cart replaces the stored one before the loads start,
                                // because checkAllLoaded reads the address and carrier ids from
                                // it.
                                cart = updatedCart;
                                loadShippingAddresses();
                                loadBillingAddresses();
                                loadCarriers();
                            }
                            else listener.onCheckoutResult(false);
                        }

                        @Override
                        public void onCompleted(Object o) {
                            handleCart((Cart) o);
                        }
                    });
                else listener.onCheckoutResult(false);
            }

            @Override
            public void onCompleted(Object o) {
                handleResponse((JsonObject) o);
            }
        });
    }

    private void loadShippingAddresses(){

        ShopRepository.getAddresses(this.context, new Callback(){

            public void handleAddresses(JsonArray addresses) {

                // Every failing branch of the three loads calls onCheckoutResult(false) on its
                // own, so with several failures the listener can be told false more than once.
                if (addresses != null){

                    // The stored facets are cleared before the size check, so an empty list leaves
                    // none stored and reports failure.
                    DatabaseHelper.getInstance().clearFacets();

                    if (addresses.size() > 0)

                        DatabaseHelper.getInstance().saveAddresses(context, addresses, new Callback(){

                            public void handleSaved(Boolean saved) {

                                if (saved){
                                    // Sets slot 0; whichever load finishes last sees every slot
                                    // true. Example: payment methods finish and then addresses,
                                    // and checkAllLoaded returns false both times; the allowed
                                    // carriers then set slot 1 and the check succeeds.
                                    callList.set(0, true);
                                    if (checkAllLoaded()) listener.onCheckoutResult(true);
                                }
                                else listener.onCheckoutResult(false);
                            }

                            @Override
                            public void onCompleted(Object o) {
                                handleSaved((Boolean) o);
                            }
                        });

                    else listener.onCheckoutResult(false);
                }
                else listener.onCheckoutResult(false);
            }

            @Override
            public void onCompleted(Object o) {
                handleAddresses((JsonArray) o);
            }
        });
    }

    private void loadBillingAddresses(){

        CartRepository.getAllowedCarriers(this.context, new Callback() {

            public void handleBillingAddresses(JsonArray carriers) {

                // Same steps as the address load: clear, reject an empty list, save, then mark
                // slot 1.
                if (carriers != null){
                    DatabaseHelper.getInstance().clearCarriers();
                    if (carriers.size() > 0)

                        DatabaseHelper.getInstance().saveCarriers(context, carriers, new Callback() {

                            public void handleSaved(Boolean saved) {

                                if (saved){
                                    callList.set(1, true);
                                    if (checkAllLoaded()) listener.onCheckoutResult(true);

                                } else listener.onCheckoutResult(false);
                            }

                            @Override
                            public void onCompleted(Object o) {
                                handleSaved((Boolean) o);
                            }
                        });

                    else listener.onCheckoutResult(false);
                }
                else listener.onCheckoutResult(false);
            }

            @Override
            public void onCompleted(Object o) {
                handleBillingAddresses((JsonArray) o);
            }
        });
    }

    private void loadCarriers(){

        CartRepository.getPaymentMethods(this.context, new Callback() {

            public void handleCarriers(JsonArray paymentMethods) {

                if (paymentMethods != null){
                    // Payment methods follow the same steps and mark slot 2 once saved.
                    DatabaseHelper.getInstance().clearPaymentMethods();

                    if (paymentMethods.size() > 0)

                        DatabaseHelper.getInstance().savePaymentMethods(paymentMethods, new Callback() {

                            public void handleSaved(Boolean saved) {

                                if (saved){
                                    callList.set(2, true);
                                    if (checkAllLoaded()) listener.onCheckoutResult(true);
                                } else listener.onCheckoutResult(false);
                            }

                            @Override
                            public void onCompleted(Object o) {
                                handleSaved((Boolean) o);
                            }
                        });

                    else listener.onCheckoutResult(false);
                }
                else listener.onCheckoutResult(false);
            }

            @Override
            public void onCompleted(Object o) {
                handleCarriers((JsonArray) o);
            }
        });
    }

    //once all three loads have finished, reads the checkout data back from the database
    private boolean checkAllLoaded(){

        // Returns false while any slot is still false, so the reads below happen only once all
        // three slots are true.
        for (Boolean loaded : callList) if (!loaded) return false;

        // The cart's delivery and invoice address ids pick the shipping and billing records; equal
        // ids make isSameAddress true.
        shippingAddress = DatabaseHelper.getInstance().getFacet(cart.getDeliveryAddressId());
        billingAddress = DatabaseHelper.getInstance().getFacet(cart.getInvoiceAddressId());

        carrier = DatabaseHelper.getInstance().getCarrierByCarrierId(cart.getCarrierId());
        paymentMethod = DatabaseHelper.getInstance().getPaymentMethod(paymentMethodId);
        return true;
    }

    public String getLabelPrefix(){
        // Appends ": " to the label text, so a label X yields "X: ".
        return context.getString(R.string.labelTitle) + ": ";
    }
}
