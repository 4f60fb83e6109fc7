/*
 * Binds one item of a pack to a view. The getters pass through the cart item's name, attributes
 * and image, and a tap reports the item's id and attribute id to an optional listener.
 * productInPack must be non-null, since every getter dereferences it.
 */
package unnamed;

import com.cynenix.mrshop.base.view.BaseActivity;

import java.util.Locale;

public class ProductInPackViewModel {

    private final BaseActivity context;
    private final CartItem productInPack;

    private final PackListener listener;

    public ProductInPackViewModel(BaseActivity activity, PackListener listener, CartItem productInPack) {
        this.context = activity;
        this.listener = listener;
        this.productInPack = productInPack;
    }

    /**
     * With a null listener a tap does nothing. The first argument is the cart item's getId(),
     * which the listener receives as idProduct.
     */
    public void onClick() {
        if (listener != null) {
            listener.onQuantityChanged(productInPack.getId(), productInPack.getIdProductAttribute());
        }
    }

    public String getQuantityLabel() {
        // Uses the default locale and the string resource for the label. For a resource reading
        // "Quantity" and a count of 3 this gives "Quantity: 3".
        return String.format(Locale.getDefault(), "%s: %d", context.getString(R.string.quantity), productInPack.getQuantity());
    }

    public String getName() {
        return productInPack.getName();
    }

    public String getSku() {
        return productInPack.getAttributes();
    }

    public String getImage() {
        return productInPack.getImage();
    }


    public interface PackListener {
        void onQuantityChanged(int idProduct, int idProductAttribute);
    }
}
