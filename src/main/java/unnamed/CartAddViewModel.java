/*
 * Sends a product id and the chosen quantity to ProductRepository, then stores the returned
 * product. submitCart first reports onLoading. The repository callback either ends early on a null
 * response, or clears product attributes and adds the product through DatabaseHelper. After the
 * add it reports onSuccess, and it finishes the activity with result code 201 only when the add
 * returned at least one product.
 */
package unnamed;

import android.databinding.ObservableInt;

import com.google.gson.JsonObject;
import com.cynenix.mrshop.base.view.BaseActivity;

import java.util.List;

public class CartAddViewModel {
    public ObservableInt quantity = new ObservableInt(0);

    private BaseActivity context;
    private int productId;
    private CartListener listener;

    public CartAddViewModel(BaseActivity context, int productId, int quantity, CartListener listener) {
        this.context = context;
        this.productId = productId;

        this.quantity.set(quantity);
        this.listener = listener;
    }

    public void addToCart() {
        submitCart();
    }

    public void setQuantity(int quantity) {
        this.quantity.set(quantity);
    }

    public void submitCart() {
        listener.onLoading();

        ProductRepository.loadProduct(context, productId, quantity.get(), new Callback<JsonObject>() {
            @Override
            public void onCompleted(JsonObject object) {
                // On a null response both listener callbacks fire, and the database is left
                // untouched.
                if (object == null) {
                    listener.onSuccess();
                    listener.onFailure();
                    return;
                }

                DatabaseHelper.getInstance().clearProductAttributes();
                DatabaseHelper.getInstance().addProduct(context, object, new Callback<List<Product>>() {
                    @Override
                    public void onCompleted(List<Product> products) {
                        listener.onSuccess();
                        if (products != null && products.size() > 0) {
                            context.setResult(201);
                            context.finish();
                        }
                    }
                });
            }
        });
    }

    /**
     * Only zero is rejected; negative values such as -1 pass.
     */
    public boolean isValidQuantity(int quantity) {
        return quantity != 0;
    }

    public interface CartListener {
        void onLoading();

        void onSuccess();

        void onFailure();
    }
}
