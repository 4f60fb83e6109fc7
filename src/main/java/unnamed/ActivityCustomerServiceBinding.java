package unnamed;

import android.databinding.ViewDataBinding;
import android.support.design.widget.TextInputEditText;
import android.support.v7.widget.SwitchCompat;
import android.view.View;
import android.widget.TextView;

import com.cynenix.mrshop.theme_based_layouts.ColoredPrimaryTextView;
import com.cynenix.mrshop.theme_based_layouts.StyleableToolbar;

/**
 * Base binding of the customer service form (activity_customer_service); SettingsFormBinding fills
 * the views in this order.
 */
public abstract class ActivityCustomerServiceBinding extends ViewDataBinding {
    public final ColoredPrimaryTextView actionView;
    public final TextView attachmentLabel;
    public final TextView attachmentName;
    public final TextView subtitleText;
    public final TextView titleText;
    public final TextView contactLabel;
    public final TextInputEditText emailField;
    public final TextView messageLabel;
    public final TextInputEditText bodyField;
    public final TextView orderField;
    public final TextView orderLabel;
    public final SwitchCompat privacyCheckBox;
    public final TextView footerView;
    public final StyleableToolbar toolbar;
    protected RequestFormViewModel formViewModel;

    /**
     * Several parameters share a type (TextView, TextInputEditText), so swapping two in a caller
     * still compiles but binds the wrong view to the field.
     */
    protected ActivityCustomerServiceBinding(BindingComponent bindingComponent, View root, int localFieldCount,
            ColoredPrimaryTextView actionView, TextView attachmentLabel, TextView attachmentName,
            TextView subtitleText, TextView titleText, TextView contactLabel, TextInputEditText emailField,
            TextView messageLabel, TextInputEditText bodyField, TextView orderField, TextView orderLabel,
            SwitchCompat privacyCheckBox, TextView footerView, StyleableToolbar toolbar) {
        // localFieldCount is the number of observables a subclass can register for change
        // tracking.
        super(bindingComponent, root, localFieldCount);
        this.actionView = actionView;
        this.attachmentLabel = attachmentLabel;
        this.attachmentName = attachmentName;
        this.subtitleText = subtitleText;
        this.titleText = titleText;
        this.contactLabel = contactLabel;
        this.emailField = emailField;
        this.messageLabel = messageLabel;
        this.bodyField = bodyField;
        this.orderField = orderField;
        this.orderLabel = orderLabel;
        this.privacyCheckBox = privacyCheckBox;
        this.footerView = footerView;
        this.toolbar = toolbar;
    }

    public abstract void setFormViewModel(RequestFormViewModel formViewModel);
}
