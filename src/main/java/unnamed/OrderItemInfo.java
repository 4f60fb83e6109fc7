/*
 * Presents one row of an order, built either from an order detail line or, when that is null, from
 * a cart rule. The order detail takes precedence in every getter, and the rule is used only when
 * no detail is given.
 */
package unnamed;

import com.cynenix.mrshop.R;
import com.cynenix.mrshop.base.view.BaseActivity;

public class OrderItemInfo {

    private OrderDetail orderDetail;
    private CartRule rules;
    private final BaseActivity context;
    private final OrderItemListener listener;

    public OrderItemInfo(BaseActivity context, OrderDetail orderDetail, CartRule rules, OrderItemListener listener) {
        this.context = context;
        this.orderDetail = orderDetail;
        this.rules = rules;
        this.listener = listener;
    }

    private String getTitleText() {
        return hasOrderDetail() ? orderDetail.getNameValue() : rules.getNameValue();
    }

    private int getQuantity() {
        // A cart rule always counts as quantity 1.
        return hasOrderDetail() ? orderDetail.getQuantityValue() : 1;
    }

    public boolean hasOrderDetail() {
        return orderDetail != null;
    }

    public String getLabel() {
        // The label fills the quantity_form resource with quantity and title, in that order. For
        // example, a detail with quantity 3 fills in 3 and the detail's name.
        return String.format(context.getString(R.string.quantity_form), getQuantity(), getTitleText());
    }

    public String getSubtitle() {
        // For an order line this is its total price; for a rule it is the discount text.
        return hasOrderDetail() ? orderDetail.getTotalPriceValue() : rules.getDiscountAmountText();
    }

    public interface OrderItemListener {

    }
}
