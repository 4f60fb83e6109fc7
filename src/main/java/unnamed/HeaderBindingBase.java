/*
 * Holds the cart header's views as final fields, set once by the constructor in parameter order,
 * and the CheckoutFlow that a subclass binds. No setter for checkoutFlow is declared here, so a
 * subclass assigns it directly.
 */
package unnamed;

import android.databinding.ViewDataBinding;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

/**
 * Base binding of the cart's shipping and payment header (shipping_payment_layout);
 * ContentHeaderBinding fills the views in this order.
 */
public abstract class HeaderBindingBase extends ViewDataBinding {
    public final RelativeLayout cartPaymentMethodLayout;
    public final RelativeLayout cartCarrierLayout;
    public final TextView total;
    public final TextView voucherAmount;
    /**
     * voucherLayout is a TextView set from the fifth view argument. The four voucher views share
     * that type, so their order in the call decides which is which.
     */
    public final TextView voucherLayout;
    public final TextView voucherMessage;
    public final TextView voucherValue;
    /**
     * Null until a subclass assigns it.
     */
    protected CheckoutFlow checkoutFlow;

    protected HeaderBindingBase(BindingComponent bindingComponent, View root, int localFieldCount,
            RelativeLayout cartPaymentMethodLayout, RelativeLayout cartCarrierLayout, TextView total,
            TextView voucherAmount, TextView voucherLayout, TextView voucherMessage, TextView voucherValue) {
        super(bindingComponent, root, localFieldCount);
        this.cartPaymentMethodLayout = cartPaymentMethodLayout;
        this.cartCarrierLayout = cartCarrierLayout;
        this.total = total;
        this.voucherAmount = voucherAmount;
        this.voucherLayout = voucherLayout;
        this.voucherMessage = voucherMessage;
        this.voucherValue = voucherValue;
    }
}
