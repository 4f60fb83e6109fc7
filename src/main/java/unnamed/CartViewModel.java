/*
 * Drives cart loading, quantity changes and voucher actions. Requests go through CartRepository;
 * each server response is either replaced by the stored cart from DatabaseHelper or saved into it.
 * The saved Cart then reaches CartViewListener.onCartLoaded through a save callback. The loading
 * flag is raised by fetchCart and cleared on either outcome of that fetch.
 */
package unnamed;

import android.databinding.ObservableBoolean;

import com.google.gson.JsonObject;
import com.cynenix.mrshop.base.view.BaseActivity;

import retrofit2.Call;

public class CartViewModel extends BaseViewModel {

    private CartViewListener listener;
    private Cart cart;

    public ObservableBoolean loading = new ObservableBoolean(false);
    public ObservableField<String> voucher = new ObservableField<>();

    public CartViewModel(BaseActivity context, CartViewListener cartListener) {
        super(context, MessageType.CART, false);
        this.listener = cartListener;
    }

    /**
     * Returns the pending Call so the caller can cancel an older quantity request.
     */
    public Call<JsonObject> updateQuantity(CartProduct product, int newQuantity) {
        return CartRepository.addToCart(
                activity,
                product.getIdLineValue(),
                product.getProductAttributeId(),
                newQuantity,
                this::handleCartUpdate
        );
    }

    private void handleCartUpdate(ApiResult<JsonObject> apiResult) {
        if (apiResult == null) {
            return;
        }

        // With no result, the stored cart is sent back to the listener so the rows show the
        // quantities the database still holds. Then the server message, or a default text, appears
        // as a snackbar.
        if (apiResult.getResult() == null) {
            listener.onCartLoaded(DatabaseHelper.getInstance().getCart());

            if (apiResult.getMessage() != null) {
                listener.showSnackbar(apiResult.getMessage());
            } else {
                listener.showSnackbar(activity.getString(R.string.change_quantity_error));
            }

            return;
        }

        DatabaseHelper.getInstance().saveCart(activity, apiResult.getResult(), this::notifyCartChanged);
    }

    private void notifyCartChanged(Cart cart) {
        // Passes the saved cart given as the argument.
        listener.onCartLoaded(cart);
    }

    public void setVoucher(String value) {
        voucher.set(value);
    }

    /**
     * True only when the cart is neither empty nor loading: (false, false) gives true, and any
     * true argument gives false.
     */
    public boolean shouldShowCheckoutBar(boolean isLoading, boolean isEmpty) {
        return !isEmpty && !isLoading;
    }

    /**
     * Apply and remove use differently named callbacks, but both end in handleVoucherResponse.
     */
    public void applyVoucher(String code) {
        CartRepository.applyCoupon(activity, code, this::onRemoveResponse);
    }

    public void removeVoucher(String code) {
        CartRepository.removeCoupon(activity, code, this::onVoucherResponse);
    }

    private void onVoucherResponse(ApiResult<JsonObject> apiResult) {
        handleVoucherResponse(apiResult);
    }

    private void onRemoveResponse(ApiResult<JsonObject> apiResult) {
        handleVoucherResponse(apiResult);
    }

    private void handleVoucherResponse(ApiResult<JsonObject> apiResult) {
        if (apiResult == null) {
            return;
        }

        // A response without a result shows its message in a dialog and leaves the stored cart as
        // it is.
        if (apiResult.getResult() == null) {
            listener.showMessageDialog(apiResult.getMessage());

            return;
        }

        DatabaseHelper.getInstance().saveCart(activity, apiResult.getResult(), this::notifyCart);
    }

    private void notifyCart(Cart cart) {
        listener.onCartLoaded(cart);
    }

    /**
     * Reads the stored cart and opens the address step with its id only when its payment method
     * allows proceeding. Otherwise the payment method's message is shown through onError.
     */
    private void refreshCart() {
        cart = DatabaseHelper.getInstance().getCart();

        if (cart.getPaymentMethod().isProceedable()) {
            activity.getNavigator().openOrderAddresses(cart.getIdValue());
        } else {
            listener.onError(cart.getPaymentMethod().getMessage());
        }
    }

    /**
     * Logged-in users go on to refreshCart; anyone else is sent to the login screen.
     */
    public void refreshIfOnline() {
        if (AuthStorage.isLogged(activity)) {
            refreshCart();
        } else {
            activity.getNavigator().openLogin();
        }
    }

    public void fetchCart() {
        loading.set(true);

        CartRepository.getCart(activity, this::handleCartResponse);
    }

    private void handleCartResponse(JsonObject jsonObject) {
        // A null response ends loading and falls back to whatever cart the database holds.
        if (jsonObject == null) {
            loading.set(false);

            cart = DatabaseHelper.getInstance().getCart();

            listener.onCartLoaded(cart);

            return;
        }

        // Stored carts are cleared before the fetched JSON is saved; handleCart then ends loading
        // with the saved cart.
        DatabaseHelper.getInstance().clearCarts();
        DatabaseHelper.getInstance().saveCart(activity, jsonObject, this::handleCart);
    }

    private void handleCart(Cart cart) {
        loading.set(false);

        this.cart = cart;

        listener.onCartLoaded(cart);
    }

    public String getVoucherLabel() {
        return activity.getString(R.string.voucher) + ": ";
    }


    public interface CartViewListener {
        void onCartLoaded(Cart cart);

        void onError(String message);

        void showSnackbar(String message);

        void showMessageDialog(String responseMessage);
    }

}
