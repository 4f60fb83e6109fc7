package unnamed;

import android.databinding.ObservableBoolean;

import com.google.gson.JsonObject;
import com.cynenix.mrshop.base.view.BaseActivity;

public class WishlistViewModel extends BaseViewModel {

    /** True while the wishlist is being loaded */
    public ObservableBoolean loading = new ObservableBoolean(false);

    private WishlistListener listener;

    public WishlistViewModel(BaseActivity activity, WishlistListener listener) {
        // Loading starts in the constructor, so listener must be ready before construction.
        super(activity, MessageType.WISHLIST, false);
        this.listener = listener;

        // Load the wishlist from the server
        reloadWishlist();
    }

    /** Remove a product from the wishlist */
    public void removeProduct(int idProduct) {
        ShopRepository.removeFromWishlist(activity, idProduct, new Callback<JsonObject>() {
            @Override
            public void onCompleted(JsonObject result) {
                // The list is reloaded whether or not the removal succeeded.
                reloadWishlist();
            }
        });
    }

    /** Load the wishlist from the server and save it in the storage */
    public void reloadWishlist() {
        loading.set(true);
        ShopRepository.getWishlist(activity, new Callback<JsonObject>() {
            @Override
            public void onCompleted(JsonObject result) {
                // On failure the cached wishlist is kept, and the listener is still told to stop
                // loading and redraw.
                if (result == null) {
                    // Do not update the wishlist
                    loading.set(false);
                    listener.onWishlistChanged();
                    return;
                }

                // Clear previously cached results
                DatabaseHelper.getInstance().clearWishlist();

                // Save the fetched results to the database
                DatabaseHelper.getInstance().saveWishlist(activity, result, new Callback<ProductGroup>() {
                    @Override
                    public void onCompleted(ProductGroup result) {
                        loading.set(false);

                        // Deliver to the activity that now has new cached products
                        listener.onWishlistChanged();
                    }
                });
            }
        });
    }

    /** A listener for this view model */
    public interface WishlistListener {

        /** Called when the data source of the RecyclerView has changed */
        void onWishlistChanged();

    }
}
