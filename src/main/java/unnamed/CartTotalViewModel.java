/*
 * Exposes three text values from the CartTotals object given at construction for data binding.
 * Each getter returns one stored string directly, without formatting or computation.
 */
package unnamed;

import com.cynenix.mrshop.base.view.BaseActivity;

public class CartTotalViewModel {

    private final BaseActivity context;
    private final CartTotals cartTotalInfo;

    public CartTotalViewModel(BaseActivity context, CartTotals cartTotalInfo) {
        this.context = context;
        this.cartTotalInfo = cartTotalInfo;
    }

    public String getTotal() {
        return cartTotalInfo.getProductsTotal();
    }

    public String getDiscount() {
        return cartTotalInfo.getShippingTotal();
    }

    public String getShipping() {
        return cartTotalInfo.getTotal();
    }

}
