package unnamed;

import android.databinding.ViewDataBinding;
import android.support.v7.widget.RecyclerView;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.cynenix.mrshop.theme_based_layouts.ColoredSecondaryButton;
import com.cynenix.mrshop.theme_based_layouts.StyleableToolbar;

/**
 * Binding of activity_order_details to an OrderViewModel: status in its colour, date, delivery
 * address (and the invoice address when it differs), payment and its note, carrier, total, and the
 * tracking link when the order has one. Toolbar, line list and reorder button are found by id.
 */
public class ActivityOrderDetailsBinding extends ViewDataBinding implements PositionClickListener.ItemClickCallback {
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.toolbar, 12);
        sViewsWithIds.put(R.id.recycler_view, 13);
        sViewsWithIds.put(R.id.reorder_button, 14);
    }

    public final StyleableToolbar toolbar;
    public final RecyclerView recyclerView;
    public final ColoredSecondaryButton reorderButton;
    private final TextView status;
    private final TextView date;
    private final TextView addressLabel;
    private final TextView deliveryAddress;
    private final LinearLayout invoiceLayout;
    private final TextView invoiceAddress;
    private final TextView payment;
    private final TextView paymentNote;
    private final TextView carrier;
    private final TextView total;
    private final TextView trackingLink;
    private final View.OnClickListener trackingClick;
    private OrderViewModel viewModel;
    // 0x1 view model, 0x2 all
    private long mDirtyFlags = -1L;

    public ActivityOrderDetailsBinding(BindingComponent bindingComponent, View root) {
        // 15 slots: 0 root, 1 to 11 the bound views, 12 to 14 the views found only by id.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, null, sViewsWithIds));
    }

    private ActivityOrderDetailsBinding(BindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        ((View) bindings[0]).setTag(null);
        this.status = (TextView) bindings[1];
        this.date = (TextView) bindings[2];
        this.addressLabel = (TextView) bindings[3];
        this.deliveryAddress = (TextView) bindings[4];
        this.invoiceLayout = (LinearLayout) bindings[5];
        this.invoiceAddress = (TextView) bindings[6];
        this.payment = (TextView) bindings[7];
        this.paymentNote = (TextView) bindings[8];
        this.carrier = (TextView) bindings[9];
        this.total = (TextView) bindings[10];
        this.trackingLink = (TextView) bindings[11];
        // Only the bound views 1 to 11 get their tags cleared; the views found by id at 12 to 14
        // are left as they are.
        for (int i = 1; i <= 11; i++) {
            ((View) bindings[i]).setTag(null);
        }
        this.toolbar = (StyleableToolbar) bindings[12];
        this.recyclerView = (RecyclerView) bindings[13];
        this.reorderButton = (ColoredSecondaryButton) bindings[14];
        setRootTag(root);
        // One listener is made at construction; the position 1 it reports is ignored by
        // onItemClick.
        trackingClick = new PositionClickListener(this, 1);
        invalidateAll();
    }

    public void setViewModel(OrderViewModel viewModel) {
        this.viewModel = viewModel;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    @Override
    public final void onItemClick(int position, View view) {
        OrderViewModel viewModel = this.viewModel;
        if (viewModel != null) {
            viewModel.openTrackingUrl();
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Narrowed to the full-bind bit only, which is what reattaches the tracking listener.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        OrderViewModel viewModel = this.viewModel;
        // The listener is attached on a full bind only, not when the view model changes.
        if ((dirtyFlags & 0x2L) != 0) {
            this.trackingLink.setOnClickListener(trackingClick);
        }
        // With no view model the views keep their previous text; nothing is cleared.
        if ((dirtyFlags & 0x3L) != 0 && viewModel != null) {
            // getOrder must not return null here, since order is read without a check.
            Order order = viewModel.getOrder();
            TextBindingAdapter.setText(this.status, order.getCurrentStateName());
            this.status.setTextColor(viewModel.getStatusColor());
            TextBindingAdapter.setText(this.date, viewModel.getDateText());
            TextBindingAdapter.setText(this.addressLabel, viewModel.getAddressLabel());
            // Four lines: name, street, city, country. Only the country is trimmed, so
            // getDeliveryCountry must not return null.
            TextBindingAdapter.setText(this.deliveryAddress, viewModel.getDeliveryName() + "\n" + viewModel.getDeliveryStreet()
                    + "\n" + viewModel.getDeliveryCity() + "\n" + viewModel.getDeliveryCountry().trim());
            // The invoice block is hidden when both addresses match, but its text is still filled
            // in.
            BindingUtils.setVisibleOrHidden(this.invoiceLayout, !viewModel.isSameAddress());
            TextBindingAdapter.setText(this.invoiceAddress, viewModel.getInvoiceName() + "\n" + viewModel.getInvoiceStreet()
                    + "\n" + viewModel.getInvoiceCity() + "\n" + viewModel.getInvoiceCountry().trim());
            // Labels are read from resources on every bind, giving label text, then ": ", then the
            // value.
            TextBindingAdapter.setText(this.payment, payment.getResources().getString(R.string.label_payment) + ": " + viewModel.getPaymentName());
            TextBindingAdapter.setText(this.paymentNote, viewModel.getPaymentNote());
            TextBindingAdapter.setText(this.carrier, carrier.getResources().getString(R.string.label_carrier) + ": " + viewModel.getCarrierName());
            TextBindingAdapter.setText(this.total, total.getResources().getString(R.string.label_order_total) + ": " + order.getTotalPaidValue());
            // The tracking link shows only when the order has a tracking URL.
            BindingUtils.setVisibleOrHidden(this.trackingLink, viewModel.hasTrackingUrl());
        }
    }
}
