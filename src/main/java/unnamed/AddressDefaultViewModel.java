/*
 * Wraps a product item for data binding and toggles whether that product is on the user's
 * wishlist, exposing selection and wishlist membership as observable flags. A toggle first checks
 * login, then calls the remote add or remove depending on the current flag. A non-null response is
 * written to the local database, and only after that write reports success does the flag flip and
 * the cached wishlist get rebuilt from the response. A null response leaves the flag unchanged and
 * reports an error through the listener.
 */
package unnamed;

import android.databinding.ObservableBoolean;

import com.google.gson.JsonObject;
import com.cynenix.mrshop.R;
import com.cynenix.mrshop.base.view.BaseActivity;

public class AddressDefaultViewModel extends ProductItemViewModel {

    private AddressDefaultListener listener;
    public ObservableBoolean isSelected = new ObservableBoolean(false);
    public ObservableBoolean isDefault = new ObservableBoolean(false);

    public AddressDefaultViewModel(BaseActivity context, Product product, AddressDefaultListener listener,
                                   boolean isSelected, boolean hasName, boolean isName2Visible) {
        super(context, listener, product, hasName, isName2Visible);
        this.listener = listener;
        this.isSelected.set(isSelected);
        // Seeding the flag from the product makes the first toggle choose the right remote call:
        // true leads to remove, false leads to add.
        isDefault.set(product.isWishlistValue());
    }

    public void toggleDefault() {
        if (AuthStorage.isLogged(activity)) {
            if (isDefault.get()) {
                ShopRepository.removeFromWishlist(activity, product.getIdValue(), new Callback<JsonObject>() {
                    @Override
                    public void onCompleted(JsonObject result) {
                        setDefaultAddress(result, false);
                    }
                });
            } else {
                ShopRepository.addToWishlist(activity, product.getIdValue(), new Callback<JsonObject>() {
                    @Override
                    public void onCompleted(JsonObject result) {
                        setDefaultAddress(result, true);
                    }
                });
            }
        } else {
            // Without a login there is no remote call, and the flag stays as it was.
            activity.getNavigator().openLogin();
        }
    }

    /**
     * The isDefault parameter is the target state, not the current one. The response object is
     * both the success signal (non-null) and the data the local wishlist is rebuilt from.
     */
    private void setDefaultAddress(final JsonObject address, final boolean isDefault) {
        if (address != null) {
            DatabaseHelper.getInstance()
                    .setProductWishlisted(product.getIdValue(),isDefault, new Callback<Boolean>() {
                        @Override
                        public void onCompleted(Boolean result) {
                            if (result) {
                                // The observable is set only after the database confirms the
                                // write, so the UI never shows a state the local store failed to
                                // record.
                                AddressDefaultViewModel.this.isDefault.set(isDefault);
                                // The cache is cleared first, so afterwards it holds only what
                                // this response contains.
                                DatabaseHelper.getInstance().clearWishlist();
                                DatabaseHelper.getInstance().saveWishlist(activity, address, null);
                            }
                        }
                    });
        } else {
            // The message names the action that failed. A target of true picks
            // error_address_default, and false picks error_address_not_default.
            listener.showError(activity.getString(isDefault ? R.string.error_address_default : R.string.error_address_not_default));
        }
    }

    public interface AddressDefaultListener extends ProductItemViewModel.ProductClickListener {
        void showError(String message);
    }
}
