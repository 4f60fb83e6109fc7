/*
 * Binds the order summary layout. mapBindings walks the view tree and fills a 37-slot array, using
 * the static id table for slots 6 to 36 and binding tags for the root and slots 1 to 5. The
 * constructor then casts each slot into OrderSummaryBinding. Dirty flags guarded by this object
 * track pending rebinds, but executeBindings touches no view and onFieldChange reports no change.
 */
package unnamed;

import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.widget.LinearLayout;

public class OrderSummaryBindingImpl extends OrderSummaryBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.toolbar, 6);
        sViewsWithIds.put(R.id.content_layout, 7);
        sViewsWithIds.put(R.id.item_options, 8);
        sViewsWithIds.put(R.id.item_options_header, 9);
        sViewsWithIds.put(R.id.item_widget, 10);
        sViewsWithIds.put(R.id.item_location_text_prominent, 11);
        sViewsWithIds.put(R.id.item_prices_text, 12);
        sViewsWithIds.put(R.id.item_prices_label, 13);
        sViewsWithIds.put(R.id.item_location_text_tertiary, 14);
        sViewsWithIds.put(R.id.item_owner_name, 15);
        sViewsWithIds.put(R.id.item_location_pin_prominent, 16);
        sViewsWithIds.put(R.id.item_list_prompt, 17);
        sViewsWithIds.put(R.id.item_location_text_secondary, 18);
        sViewsWithIds.put(R.id.item_quantity_text, 19);
        sViewsWithIds.put(R.id.item_location_text, 20);
        sViewsWithIds.put(R.id.item_summary_description, 21);
        sViewsWithIds.put(R.id.item_options_header_body, 22);
        sViewsWithIds.put(R.id.label_order_summary_enquire, 23);
        sViewsWithIds.put(R.id.label_order_summary_shipping, 24);
        sViewsWithIds.put(R.id.item_style_value_secondary, 25);
        sViewsWithIds.put(R.id.billing_recipient, 26);
        sViewsWithIds.put(R.id.item_quantity_caption, 27);
        sViewsWithIds.put(R.id.item_style_name, 28);
        sViewsWithIds.put(R.id.item_options_header_subtitle, 29);
        sViewsWithIds.put(R.id.label_order_summary_enquire_subtitle, 30);
        sViewsWithIds.put(R.id.label_order_summary_shipping_subtitle, 31);
        sViewsWithIds.put(R.id.item_style_name_secondary, 32);
        sViewsWithIds.put(R.id.shipping_recipient, 33);
        sViewsWithIds.put(R.id.item_quantity_entry, 34);
        sViewsWithIds.put(R.id.item_style_value, 35);
        sViewsWithIds.put(R.id.item_progress, 36);
    }

    private final LinearLayout mboundView0;

    public OrderSummaryBindingImpl(BindingComponent bindingComponent, android.view.View root) {
        // 37 is the total slot count, 0 through 36; it must grow if an id or a tagged view is
        // added.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 37, sIncludes, sViewsWithIds));
    }

    private OrderSummaryBindingImpl(BindingComponent bindingComponent, android.view.View root, Object[] bindings) {
        // Slots are cast in the order of OrderSummaryBinding's constructor parameters. For
        // example, R.id.billing_recipient maps to 26 above, and bindings[26] is the second view
        // argument, billingRecipient. A wrong slot here would give a view to the wrong field or
        // fail the cast.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.TextView) bindings[26]
            , (android.widget.TextView) bindings[33]
            , (com.cynenix.mrshop.theme_based_layouts.ColoredImageView) bindings[16]
            , (com.cynenix.mrshop.theme_based_layouts.ColoredImageView) bindings[20]
            , (com.cynenix.mrshop.theme_based_layouts.ColoredImageView) bindings[11]
            , (com.cynenix.mrshop.theme_based_layouts.ColoredImageView) bindings[18]
            , (com.cynenix.mrshop.theme_based_layouts.ColoredImageView) bindings[14]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.TextView) bindings[17]
            , (android.widget.ScrollView) bindings[8]
            , (android.widget.RelativeLayout) bindings[9]
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[29]
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.TextView) bindings[15]
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[12]
            , (android.widget.ProgressBar) bindings[36]
            , (android.widget.TextView) bindings[27]
            , (android.widget.TextView) bindings[34]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[28]
            , (android.widget.TextView) bindings[35]
            , (android.widget.TextView) bindings[25]
            , (android.widget.TextView) bindings[32]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.TextView) bindings[21]
            , (com.cynenix.mrshop.theme_based_layouts.StyleableToolbar) bindings[6]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.TextView) bindings[23]
            , (android.widget.TextView) bindings[30]
            , (android.widget.TextView) bindings[24]
            , (android.widget.TextView) bindings[31]
            );
        // Clears the binding tags on the views found by tag (slots 0 to 5), leaving their tags
        // free for other use.
        this.itemList.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.itemOptionsLayout.setTag(null);
        this.itemPrices.setTag(null);
        this.itemQuantityLayout.setTag(null);
        this.itemSummary.setTag(null);
        // setRootTag links the root view to this binding so the binding can later be looked up
        // from the view.
        setRootTag(root);
        // mDirtyFlags already holds its all-ones initializer, which ran after super returned;
        // invalidateAll replaces it with 0x1 and requests a rebind.
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        // Copies and zeroes the flags inside the lock, so a flag set concurrently lands either in
        // this pass or in the next; the copy is then unused and no view is touched.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        // True from construction until the first executeBindings clears the flags.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object variable, int bindingComponentLayoutId) {
        // Always false: this binding observes no fields, so no field change can trigger a rebind.
        return false;
    }

    /**
     * All ones until the constructor's invalidateAll sets it to 0x1.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
