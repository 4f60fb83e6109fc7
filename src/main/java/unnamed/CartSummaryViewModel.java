/*
 * Formats one summary line for either a product or a cart rule. hasProduct decides which source
 * each getter reads. A rule counts as quantity 1 and shows its discount as a negative amount.
 */
package unnamed;

import com.cynenix.mrshop.base.view.BaseActivity;

public class CartSummaryViewModel {

    private final BaseActivity context;
    private CartProduct product;
    private CartRule rules;
    private final CartSummaryListener listener;

    public CartSummaryViewModel(BaseActivity context, CartProduct product, CartRule rule,
                                CartSummaryListener listener) {
        this.context = context;
        this.product = product;
        this.rules = rule;
        this.listener = listener;
    }

    private String getTitle() {
        return hasProduct() ? product.getProductName() : rules.getNameValue();
    }

    private int getQuantity() {
        return hasProduct() ? product.getQuantityValue() : 1;
    }

    public boolean hasProduct() {
        return product != null;
    }

    public String getSummary() {
        // Fills the x_y string resource with the quantity and the title, in that order.
        return String.format(context.getString(R.string.x_y), getQuantity(), getTitle());
    }

    public String getPrice() {
        // For a rule, the discount text gets a leading "-", so "5.00" is shown as "-5.00".
        return hasProduct() ? product.getTotalPriceText() : "-" + rules.getDiscountAmountText();
    }

    public interface CartSummaryListener {

    }
}
