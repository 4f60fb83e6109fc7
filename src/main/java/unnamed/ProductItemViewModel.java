/*
 * Exposes a product's name, prices, availability colour and image to a list cell, with title and
 * subtitle visibility flags set from the constructor. Prices are handled as strings. Taps are
 * passed to a ProductClickListener.
 */
package unnamed;

import android.databinding.ObservableBoolean;

import com.cynenix.mrshop.MrShopApplication;
import com.cynenix.mrshop.base.view.BaseActivity;

/**
 * Binds one product cell.
 */
public class ProductItemViewModel {

    public ObservableBoolean titleVisible = new ObservableBoolean(true);
    public ObservableBoolean subtitleVisible = new ObservableBoolean(true);
    protected final BaseActivity activity;
    protected final Product product;

    private final ProductClickListener listener;

    public ProductItemViewModel(BaseActivity activity, ProductClickListener listener, Product product, boolean titleVisible, boolean subtitleVisible) {
        this.activity = activity;
        this.listener = listener;
        this.product = product;
        this.titleVisible.set(titleVisible);
        this.subtitleVisible.set(subtitleVisible);
    }

    public String getAvailabilityColor() {
        return product.getAvailabilityColorValue();
    }

    public String getName() {
        return product.getNameValue();
    }

    public String getDiscountedPrice() {
        return product.getDiscountedPriceValue();
    }

    public String getFullPrice() {
        return product.getFullPriceValue();
    }

    /**
     * The comparison is textual. Full "10,00" with discounted "8,00" gives true, while equal
     * strings or either price null give false.
     */
    public boolean isDiscounted() {
        return product.getFullPriceValue() != null &&
                product.getDiscountedPriceValue() != null &&
                !product.getFullPriceValue().equals(product.getDiscountedPriceValue());
    }

    /**
     * Tablets use the large image when it is present and non-empty. Otherwise the regular image is
     * returned, which may itself be null.
     */
    public String getImageUrl() {
        String image = product.getImageValue();
        if (MrShopApplication.isTablet() && product.getImageLargeValue() != null && !product.getImageLargeValue().isEmpty()) {
            image = product.getImageLargeValue();
        }
        return image;
    }


    /**
     * Only the product is null-checked, so the listener must be non-null whenever a product is
     * set.
     */
    public void onClick() {
        if (product != null) {
            this.listener.onProductClick(product);
        }
    }

    public interface ProductClickListener {
        void onProductClick(Product product);
    }
}
