/*
 * Exposes an order's fields as display strings for binding: date, status colour, delivery and
 * invoice addresses, payment method, carrier and tracking link. Each getter checks that its part
 * of the order is present and returns an empty string when it is absent, so a partial order binds
 * without null lookups. isSameAddress decides whether one address label covers both roles. The
 * tracking link is opened in whatever app handles an ACTION_VIEW intent.
 */
package unnamed;

import android.content.Intent;
import android.graphics.Color;
import android.net.Uri;

import com.cynenix.mrshop.R;
import com.cynenix.mrshop.base.view.BaseActivity;

import java.text.SimpleDateFormat;
import java.util.Date;

public class OrderViewModel {

    /**
     * Day-month-year with two-digit day and month.
     */
    private static final String orderDateFormat = "dd-MM-yyyy";

    private final BaseActivity context;
    private final Order order;

    public OrderViewModel(BaseActivity context, Order order) {
        this.context = context;
        this.order = order;
    }

    private boolean hasDeliveryAddress() {
        return order.getAddressDeliveryValue() != null;
    }
    private boolean hasInvoiceAddress() {
        return order.getAddressInvoiceValue() != null;
    }
    private boolean hasPaymentInfo() {
        return order.getPaymentMethodValue() != null;
    }
    private boolean hasCarrierInfo() {
        return order.getCarrierValue() != null;
    }

    public Order getOrder() {
        return order;
    }

    public String getDateText() {
        // A new formatter is created per call, using the default locale and time zone.
        return new SimpleDateFormat(orderDateFormat)
                .format(new Date(order.getDateAddValue() * 1000L));
    }

    public int getStatusColor() {
        // parseColor accepts colour strings such as "#RRGGBB" or known colour names. Any exception
        // while parsing falls back to a fixed grey.
        try {
            return Color.parseColor(order.getCurrentStateColorName());
        } catch (Exception e) {
            return Color.parseColor("#a2a5aa");
        }
    }

    public String getDeliveryName() {
        return hasDeliveryAddress() ? order.getAddressDeliveryValue().getFullName() : "";
    }

    public String getDeliveryStreet() {
        return hasDeliveryAddress() ?
                order.getAddressDeliveryValue().getStreet() + " " + order.getAddressDeliveryValue().getStreetNumber() :
                "";
    }

    public String getDeliveryCity() {
        return hasDeliveryAddress() ? order.getAddressDeliveryValue().getCity() : "";
    }

    public String getDeliveryCountry() {
        return hasDeliveryAddress() ?
                order.getAddressDeliveryValue().getStateName() + " " + order.getAddressDeliveryValue().getCountryName() :
                "";
    }

    public String getInvoiceName() {
        return hasInvoiceAddress() ? order.getAddressInvoiceValue().getFullName() : "";
    }

    public String getInvoiceStreet() {
        return hasInvoiceAddress() ?
                order.getAddressInvoiceValue().getStreet() + " " + order.getAddressInvoiceValue().getStreetNumber() :
                "";
    }

    public String getInvoiceCity() {
        return hasInvoiceAddress() ? order.getAddressInvoiceValue().getCity() : "";
    }

    public String getInvoiceCountry() {
        return hasInvoiceAddress() ?
                order.getAddressInvoiceValue().getStateName() + " " + order.getAddressInvoiceValue().getCountryName() :
                "";
    }

    /**
     * True only when both addresses exist and share an id. Two separate address records with the
     * same content still count as different.
     */
    public boolean isSameAddress() {
        return hasDeliveryAddress() && hasInvoiceAddress()
                && order.getAddressDeliveryValue().getIdValue() ==
                order.getAddressInvoiceValue().getIdValue();
    }

    public String getAddressLabel() {
        return isSameAddress() ? context.getString(R.string.address_of_both) : context.getString(R.string.address_delivery_invoice);
    }

    public String getPaymentName() {
        return hasPaymentInfo() ? order.getPaymentMethodValue().getDisplayName() : "";
    }

    public String getPaymentType() {
        return hasPaymentInfo() ? order.getPaymentMethodValue().getType() : "";
    }

    public String getPaymentNote() {
        return hasPaymentInfo() ? order.getPaymentMethodValue().getDescription() : "";
    }

    public String getCarrierName() {
        return hasCarrierInfo() ? order.getCarrierValue().getName() : "";
    }

    public String getCarrierCode() {
        return hasCarrierInfo() ? order.getCarrierValue().getType() : "";
    }

    public boolean hasTrackingUrl() {
        return order.getTrackingUrlValue() != null;
    }

    public void openTrackingUrl() {
        final Intent browserIntent = new Intent(Intent.ACTION_VIEW);
        // Uri.parse needs a non-null string, so this relies on hasTrackingUrl being true.
        browserIntent.setData(Uri.parse(order.getTrackingUrlValue()));
        context.startActivity(browserIntent);
    }
}
