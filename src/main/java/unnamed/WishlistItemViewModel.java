package unnamed;

import com.cynenix.mrshop.base.view.BaseActivity;

public class WishlistItemViewModel extends ProductItemViewModel {

    private WishlistItemListener listener;

    public WishlistItemViewModel(BaseActivity activity, Product product, WishlistItemListener listener, boolean attributeArrowVisible, boolean nameVisible) {
        super(activity, listener, product, attributeArrowVisible, nameVisible);
        this.listener = listener;
    }

    /** Ask the listener to remove the item from the wishlist */
    public boolean requestRemove() {
        // Always returns true, which reports the event as handled.
        listener.onRemoveRequested(product);
        return true;
    }

    /** The product's image, never the large one */
    public String getImage() {
        return product.getImageValue();
    }

    /** Check whether the full price equals the discounted price */
    public boolean hasNoDiscount() {
        // Throws if the full price value is null.
        return product.getFullPriceValue().equals(product.getDiscountedPriceValue());
    }

    public interface WishlistItemListener extends ProductItemViewModel.ProductClickListener {

        /** Called to request removal of the product */
        void onRemoveRequested(Product product);

    }
}
