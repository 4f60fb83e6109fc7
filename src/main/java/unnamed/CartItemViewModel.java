/*
 * Backs one cart row, built for either a product or a cart rule. The product getters dereference
 * product and the rule getters dereference cartRules, so each row must only use the getters for
 * what it was given. User actions go to a CartItemListener; quantity edits are reported as a
 * change from the current value.
 */
package unnamed;

import android.databinding.ObservableInt;

import com.cynenix.mrshop.base.view.BaseActivity;

public class CartItemViewModel {

    /**
     * Seeded from the product in the constructor. On a rule row (product null) it stays at
     * ObservableInt's default of 0.
     */
    public ObservableInt quantity = new ObservableInt();

    private BaseActivity context;
    private CartProduct product;
    private CartRule cartRules;
    private CartItemListener listener;

    public CartItemViewModel(BaseActivity context, CartProduct product, CartRule cartRule,
                             CartItemListener listener) {
        this.context = context;
        this.product = product;
        this.cartRules = cartRule;
        this.listener = listener;

        if (product != null) {
            this.quantity.set(product.getQuantityValue());
        }
    }

    public void onTap() {
        if (product != null) {
            listener.onTap(product);
        }
    }

    /**
     * The listener receives the difference, not the new value: moving from 3 to 5 sends 2, and
     * from 5 to 3 sends -2. Setting the same value sends nothing.
     */
    public void setQuantity(int newValue) {
        int delta = newValue - quantity.get();

        if (delta != 0) {
            quantity.set(newValue);

            // The listener is null-checked only here; onTap, onDelete and onRuleClick call it
            // directly.
            if (listener != null) {
                listener.onQuantityChanged(product, delta);
            }
        }
    }

    public boolean onDelete() {
        listener.onDelete(product);

        return true;
    }

    /**
     * Passes the rule's coupon code text to onVoucherApplied and returns true.
     */
    public boolean onRuleClick() {
        listener.onVoucherApplied(cartRules.getCouponCodeText());

        return true;
    }

    public String getName() {
        return product.getProductName();
    }

    public String getDescription() {
        return product.getAttributesText();
    }

    /**
     * Only a null attribute text counts as missing; an empty string still reports a description.
     */
    public boolean hasDescription() {
        return product.getAttributesText() != null;
    }

    public String getPrice() {
        return product.getTotalPriceText();
    }

    public String getImageUrl() {
        return product.getImageUrl();
    }

    public String getRuleName() {
        return cartRules.getNameValue();
    }

    public String getRuleDescription() {
        return cartRules.getDiscountAmountText();
    }

    public interface CartItemListener {
        void onTap(CartProduct product);

        void onQuantityChanged(CartProduct product, int quantity);

        void onVoucherApplied(String value);

        void onDelete(CartProduct product);
    }

}
