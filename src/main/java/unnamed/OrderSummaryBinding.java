/*
 * Declares the order summary layout's binding: 36 public final view references, set once by the
 * protected constructor from the views the subclass collects. It holds no view model and no
 * observable state.
 */
package unnamed;

import android.databinding.ViewDataBinding;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

public abstract class OrderSummaryBinding extends ViewDataBinding {

    public final LinearLayout contentLayout;
    /**
     * These are the TextViews from R.id.billing_recipient (slot 26) and R.id.shipping_recipient
     * (slot 33) in the subclass.
     */
    public final TextView billingRecipient;
    public final TextView shippingRecipient;
    /**
     * The five ColoredImageView fields are taken from slots 16, 20, 11, 18 and 14, in declaration
     * order.
     */
    public final com.cynenix.mrshop.theme_based_layouts.ColoredImageView itemLocationPinProminent;
    public final com.cynenix.mrshop.theme_based_layouts.ColoredImageView itemLocationText;
    public final com.cynenix.mrshop.theme_based_layouts.ColoredImageView itemLocationTextProminent;
    public final com.cynenix.mrshop.theme_based_layouts.ColoredImageView itemLocationTextSecondary;
    public final com.cynenix.mrshop.theme_based_layouts.ColoredImageView itemLocationTextTertiary;
    /**
     * itemList, itemOptionsLayout, itemPrices, itemQuantityLayout and itemSummary come from slots
     * 3, 2, 1, 4 and 5, which have no id entry and are found by binding tag.
     */
    public final LinearLayout itemList;
    public final TextView itemListPrompt;
    /**
     * itemOptions is the ScrollView at slot 8, and itemOptionsHeader is the RelativeLayout at slot
     * 9.
     */
    public final ScrollView itemOptions;
    public final RelativeLayout itemOptionsHeader;
    public final TextView itemOptionsHeaderBody;
    public final TextView itemOptionsHeaderSubtitle;
    public final LinearLayout itemOptionsLayout;
    public final TextView itemOwnerName;
    public final LinearLayout itemPrices;
    public final TextView itemPricesLabel;
    public final TextView itemPricesText;
    /**
     * The only ProgressBar, taken from slot 36, the highest slot.
     */
    public final ProgressBar itemProgress;
    public final TextView itemQuantityCaption;
    public final TextView itemQuantityEntry;
    public final LinearLayout itemQuantityLayout;
    public final TextView itemQuantityText;
    /**
     * itemStyleName, itemStyleValue, itemStyleValueSecondary and itemStyleNameSecondary come from
     * slots 28, 35, 25 and 32.
     */
    public final TextView itemStyleName;
    public final TextView itemStyleValue;
    public final TextView itemStyleValueSecondary;
    public final TextView itemStyleNameSecondary;
    public final LinearLayout itemSummary;
    public final TextView itemSummaryDescription;
    /**
     * Filled from slot 6, which the subclass maps to R.id.toolbar.
     */
    public final com.cynenix.mrshop.theme_based_layouts.StyleableToolbar itemToolbar;
    public final ImageView itemWidget;
    /**
     * The four label fields come from slots 23, 30, 24 and 31, matching their
     * R.id.label_order_summary ids.
     */
    public final TextView labelOrderSummaryEnquire;
    public final TextView labelOrderSummaryEnquireSubtitle;
    public final TextView labelOrderSummaryShipping;
    public final TextView labelOrderSummaryShippingSubtitle;
    /**
     * Each argument is stored in the field of the same name, in declaration order. The subclass
     * casts its slots in this same order, so adding or reordering a parameter here must be matched
     * there, or a view would be cast to the wrong type or stored in the wrong field.
     */
    protected OrderSummaryBinding(BindingComponent _bindingComponent, android.view.View _root, int _localeFieldCount, LinearLayout contentLayout, TextView billingRecipient,
                                  TextView shippingRecipient, com.cynenix.mrshop.theme_based_layouts.ColoredImageView itemLocationPinProminent, com.cynenix.mrshop.theme_based_layouts.ColoredImageView itemLocationText, com.cynenix.mrshop.theme_based_layouts.ColoredImageView itemLocationTextProminent, com.cynenix.mrshop.theme_based_layouts.ColoredImageView itemLocationTextSecondary, com.cynenix.mrshop.theme_based_layouts.ColoredImageView itemLocationTextTertiary,
                                  LinearLayout itemList, TextView itemListPrompt, ScrollView itemOptions, RelativeLayout itemOptionsHeader, TextView itemOptionsHeaderBody, TextView itemOptionsHeaderSubtitle,
                                  LinearLayout itemOptionsLayout, TextView itemOwnerName, LinearLayout itemPrices, TextView itemPricesLabel, TextView itemPricesText, ProgressBar itemProgress,
                                  TextView itemQuantityCaption, TextView itemQuantityEntry, LinearLayout itemQuantityLayout, TextView itemQuantityText, TextView itemStyleName, TextView itemStyleValue,
                                  TextView itemStyleValueSecondary, TextView itemStyleNameSecondary,
                                  LinearLayout itemSummary, TextView itemSummaryDescription, com.cynenix.mrshop.theme_based_layouts.StyleableToolbar itemToolbar, ImageView itemWidget, TextView labelOrderSummaryEnquire,
                                  TextView labelOrderSummaryEnquireSubtitle, TextView labelOrderSummaryShipping, TextView labelOrderSummaryShippingSubtitle) {
        // The count argument goes unchanged to ViewDataBinding; the subclass passes 0.
        super(_bindingComponent, _root, _localeFieldCount);
        this.contentLayout = contentLayout;
        this.billingRecipient = billingRecipient;
        this.shippingRecipient = shippingRecipient;
        this.itemLocationPinProminent = itemLocationPinProminent;
        this.itemLocationText = itemLocationText;
        this.itemLocationTextProminent = itemLocationTextProminent;
        this.itemLocationTextSecondary = itemLocationTextSecondary;
        this.itemLocationTextTertiary = itemLocationTextTertiary;
        this.itemList = itemList;
        this.itemListPrompt = itemListPrompt;
        this.itemOptions = itemOptions;
        this.itemOptionsHeader = itemOptionsHeader;
        this.itemOptionsHeaderBody = itemOptionsHeaderBody;
        this.itemOptionsHeaderSubtitle = itemOptionsHeaderSubtitle;
        this.itemOptionsLayout = itemOptionsLayout;
        this.itemOwnerName = itemOwnerName;
        this.itemPrices = itemPrices;
        this.itemPricesLabel = itemPricesLabel;
        this.itemPricesText = itemPricesText;
        this.itemProgress = itemProgress;
        this.itemQuantityCaption = itemQuantityCaption;
        this.itemQuantityEntry = itemQuantityEntry;
        this.itemQuantityLayout = itemQuantityLayout;
        this.itemQuantityText = itemQuantityText;
        this.itemStyleName = itemStyleName;
        this.itemStyleValue = itemStyleValue;
        this.itemStyleValueSecondary = itemStyleValueSecondary;
        this.itemStyleNameSecondary = itemStyleNameSecondary;
        this.itemSummary = itemSummary;
        this.itemSummaryDescription = itemSummaryDescription;
        this.itemToolbar = itemToolbar;
        this.itemWidget = itemWidget;
        this.labelOrderSummaryEnquire = labelOrderSummaryEnquire;
        this.labelOrderSummaryEnquireSubtitle = labelOrderSummaryEnquireSubtitle;
        this.labelOrderSummaryShipping = labelOrderSummaryShipping;
        this.labelOrderSummaryShippingSubtitle = labelOrderSummaryShippingSubtitle;
    }
}
