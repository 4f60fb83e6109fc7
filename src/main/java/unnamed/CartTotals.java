/*
 * Immutable snapshot of a cart's three display totals: the products total, the shipping total and
 * the grand total.
 */
package unnamed;

public class CartTotals {
    private final String productsTotal;
    private final String shippingTotal;
    private final String total;

    public CartTotals(String productsTotal, String shippingTotal, String total) {
        this.productsTotal = productsTotal;
        this.shippingTotal = shippingTotal;
        this.total = total;
    }

    /**
     * Reads the three strings through the cart's wrapper getters at call time; later edits to the
     * cart do not reach this object. A null cart throws NullPointerException.
     */
    public static CartTotals fromCart(Cart cart) {
        return new CartTotals(
                cart.getProductsTotalText(),
                cart.getShippingTotalText(),
                cart.getTotalText()
        );
    }

    public String getProductsTotal() {
        return productsTotal;
    }

    public String getShippingTotal() {
        return shippingTotal;
    }

    public String getTotal() {
        return total;
    }
}
