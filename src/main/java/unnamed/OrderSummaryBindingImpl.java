package unnamed;

import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.widget.LinearLayout;

/**
 * Binding for the order summary layout. It has no variables, so executeBindings only clears the
 * dirty flags.
 */
public class OrderSummaryBindingImpl extends OrderSummaryBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps each resource id to its index in the bindings array. Indices 1 to 5 are tagged views
     * found by tag instead of listed here, and index 0 is the root.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(2131296898, 6);
        sViewsWithIds.put(2131296437, 7);
        sViewsWithIds.put(2131296620, 8);
        sViewsWithIds.put(2131296622, 9);
        sViewsWithIds.put(2131296912, 10);
        sViewsWithIds.put(2131296531, 11);
        sViewsWithIds.put(2131296749, 12);
        sViewsWithIds.put(2131296748, 13);
        sViewsWithIds.put(2131296533, 14);
        sViewsWithIds.put(2131296743, 15);
        sViewsWithIds.put(2131296528, 16);
        sViewsWithIds.put(2131296619, 17);
        sViewsWithIds.put(2131296532, 18);
        sViewsWithIds.put(2131296838, 19);
        sViewsWithIds.put(2131296529, 20);
        sViewsWithIds.put(2131296894, 21);
        sViewsWithIds.put(2131296677, 22);
        sViewsWithIds.put(2131296914, 23);
        sViewsWithIds.put(2131296932, 24);
        sViewsWithIds.put(2131296889, 25);
        sViewsWithIds.put(2131296507, 26);
        sViewsWithIds.put(2131296786, 27);
        sViewsWithIds.put(2131296859, 28);
        sViewsWithIds.put(2131296678, 29);
        sViewsWithIds.put(2131296915, 30);
        sViewsWithIds.put(2131296933, 31);
        sViewsWithIds.put(2131296890, 32);
        sViewsWithIds.put(2131296508, 33);
        sViewsWithIds.put(2131296787, 34);
        sViewsWithIds.put(2131296860, 35);
        sViewsWithIds.put(2131296760, 36);
    }

    private final LinearLayout mboundView0;

    public OrderSummaryBindingImpl(BindingComponent bindingComponent, android.view.View root) {
        // 37 is the bindings array size, covering indices 0 to 36 in the table above. Adding a
        // view means raising this count.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 37, sIncludes, sViewsWithIds));
    }

    private OrderSummaryBindingImpl(BindingComponent bindingComponent, android.view.View root, Object[] bindings) {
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
        // Clearing the tags on the tagged views and the root, after mapping, leaves their tag free
        // for other uses.
        this.itemList.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.itemOptionsLayout.setTag(null);
        this.itemPrices.setTag(null);
        this.itemQuantityLayout.setTag(null);
        this.itemSummary.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }

    @Override
    public boolean hasPendingBindings() {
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
            // One bit covers the whole layout. Setting it marks a pending rebind.
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object variable, int bindingComponentLayoutId) {
        return false;
    }

    /**
     * Starts with every bit set, so hasPendingBindings is true before the first invalidateAll.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
