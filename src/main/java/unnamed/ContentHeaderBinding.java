/*
 * Binds a CheckoutFlow to a header layout of five text views and two relative layouts.
 * setCheckoutFlow and invalidateAll set bits in dirtyFlags and request a rebind. executeBindings
 * then takes and clears those bits under the lock. When either bit is set, it copies five strings
 * from the flow into the text views. hasPendingBindings reports whether any bit is still set.
 */
package unnamed;

import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

public class ContentHeaderBinding extends HeaderBindingBase {
    
    private static final ViewDataBinding.IncludedLayouts includes = null;
    /**
     * Maps the two id-only views to slots 6 and 7 of the bindings array, which the constructor
     * casts to RelativeLayout.
     */
    private static final SparseIntArray viewsWithIds = new SparseIntArray();
    static {
        viewsWithIds.put(R.id.cart_carrier_layout, 6);
        viewsWithIds.put(R.id.cart_payment_method_layout, 7);
    }
    
    /**
     * Starts at -1, so every bit is set until the constructor's invalidateAll replaces it with
     * 0x2; bit 0x1 means a new flow was set.
     */
    private long dirtyFlags = -1L;
    private final LinearLayout rootLayout;

    public ContentHeaderBinding (BindingComponent bindingComponent, View root) {
        // mapBindings fills an array of 8 views from the root, using the layout tags and the id
        // map above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, includes, viewsWithIds));
    }
    private ContentHeaderBinding (BindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (RelativeLayout) bindings[7]
            , (RelativeLayout) bindings[6]
            , (TextView) bindings[5]
            , (TextView) bindings[4]
            , (TextView) bindings[2]
            , (TextView) bindings[1]
            , (TextView) bindings[3]
            );
        this.rootLayout = (LinearLayout) bindings[0];
        // The tags that mapBindings read are cleared from the root and the five bound text views.
        this.rootLayout.setTag(null);
        this.total.setTag(null);
        this.voucherAmount.setTag(null);
        this.voucherLayout.setTag(null);
        this.voucherMessage.setTag(null);
        this.voucherValue.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    public void setCheckoutFlow(CheckoutFlow checkoutFlow) {
        this.checkoutFlow = checkoutFlow;
        // The flag update is locked because executeBindings reads and resets dirtyFlags under the
        // same monitor.
        synchronized(this) {
            dirtyFlags |= 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int type, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        // localize variables for thread safety
        CheckoutFlow checkoutFlow = this.checkoutFlow;
        String checkoutFlowCarrierDetails = null;
        String checkoutFlowPaymentMethodName = null;
        String checkoutFlowCarrierName = null;
        String checkoutFlowCarrierFee = null;
        String checkoutFlowPaymentMethodDescription = null;
        boolean checkoutFlowJavaLangObjectNull = false;

        checkoutFlowJavaLangObjectNull = (checkoutFlow) != (null);
        // With a null flow nothing is read, so all five strings stay null and the text views are
        // set to null below. For example, invalidateAll before any flow is set leaves flags at
        // 0x2, which matches 0x3 and clears the texts.
        if ((dirtyFlags & 0x3L) != 0 && checkoutFlowJavaLangObjectNull) {

            checkoutFlowCarrierDetails = checkoutFlow.getCarrierDetails();
            checkoutFlowPaymentMethodName = checkoutFlow.getPaymentMethodName();
            checkoutFlowCarrierName = checkoutFlow.getCarrierName();
            checkoutFlowCarrierFee = checkoutFlow.getCarrierFee();
            checkoutFlowPaymentMethodDescription = checkoutFlow.getPaymentMethodDescription();
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {
            TextViewBindingAdapter.setText(this.total, checkoutFlowPaymentMethodDescription);
            TextViewBindingAdapter.setText(this.voucherAmount, checkoutFlowPaymentMethodName);
            TextViewBindingAdapter.setText(this.voucherLayout, checkoutFlowCarrierDetails);
            TextViewBindingAdapter.setText(this.voucherMessage, checkoutFlowCarrierName);
            TextViewBindingAdapter.setText(this.voucherValue, checkoutFlowCarrierFee);
        }
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
            dirtyFlags = 0x2L;
        }
        requestRebind();
    }
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }
}
