/*
 * Wraps a home section record. It copies the section's type, products and layout at construction
 * and opens a product list chosen by the type when tapped. Types other than the three constants do
 * nothing. A null type, as left by null data, makes the switch throw a NullPointerException.
 */
package unnamed;

import com.cynenix.mrshop.base.view.BaseActivity;

public class SectionViewModel extends BaseItemViewModel {
    private static final String TYPE_SHOWCASE_PRODUCTS = "SHOWCASE_PRODUCTS";
    private static final String TYPE_SPECIAL_OFFERS = "SPECIAL_OFFERS";
    private static final String TYPE_NEW_PRODUCTS = "NEW_PRODUCTS";

    private String type;
    private ProductCollection<Product> products;
    private int layout;

    public SectionViewModel(BaseActivity activity, Banner data) {
        super(activity, data);
        if (data != null) {
            type = data.getTypeValue();
            products = data.getProductsValue();
            layout = data.getLayoutText();
        }
    }

    public void openSection() {
        // Showcase sections open the default category with the title. The other two open the
        // flag-based list, with new products or special offers set to true.
        switch (type) {
            case TYPE_SHOWCASE_PRODUCTS:
                activity.getNavigator().openDefaultCategory(this.activity, getTitle());
                break;
            case TYPE_NEW_PRODUCTS:
                activity.getNavigator().openProductListByFlags(true, false, getTitle());
                break;
            case TYPE_SPECIAL_OFFERS:
                activity.getNavigator().openProductListByFlags(false, true, getTitle());
                break;
        }
    }

    public ProductCollection<Product> getProducts() {
        return products;
    }

    public int getLayout() {
        return layout;
    }
}
