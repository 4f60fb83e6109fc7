/*
 * Builds display strings for one order from string resource labels. A selection is forwarded to
 * the OrderSelectListener with the order id and module name.
 */
package unnamed;

import com.cynenix.mrshop.base.view.BaseActivity;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

public class OrderFormatter {
    private static final String orderDateFormat = "dd-MM-yyyy";

    private BaseActivity context;
    private final OrderSelectListener listener;
    private Order order;

    public OrderFormatter(BaseActivity context, Order order, OrderSelectListener listener) {
        this.context = context;
        this.order = order;
        this.listener = listener;
    }

    public void notifySelected() {
        listener.onSelected(order.getOrderId(), order.getModuleName());
    }

    public Order getOrder() {
        return order;
    }

    public String formatDate() {
        // Each format joins a label resource with a separator and a %s slot. The date is stored in
        // seconds, so 0 renders as 01-01-1970 when the default zone is UTC.
        return String.format(context.getString(R.string.label_order_date) + ": %s", new SimpleDateFormat(orderDateFormat, Locale.getDefault()).format(new Date(order.getDateAddValue() * 1000L)));
    }

    public String formatTitle() {
        return String.format(context.getString(R.string.label_order_reference) + " %s", order.getReferenceValue());
    }

    public String formatTotal() {
        // With a label resource reading Total and a paid value of 12.50, this returns Total:
        // 12.50.
        return String.format(context.getString(R.string.label_order_total) + ": %s", order.getTotalPaidValue());
    }

    public String formatPayment() {
        return String.format(context.getString(R.string.label_payment) + ": %s", order.getPaymentName());
    }

    public interface OrderSelectListener {
        void onSelected(int idOrder, String moduleName);
    }
}
