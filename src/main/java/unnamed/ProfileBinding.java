/*
 * Concrete binding for a screen of seven row layouts, seven image views and seven text views under
 * a toolbar. It maps the inflated tree into a 23-slot array and passes the views to
 * ScreenBindingBase. It observes no fields and evaluates no expressions. Its dirty mask therefore
 * only tracks whether a first bind is pending: invalidateAll sets 0x1, executeBindings clears it,
 * and hasPendingBindings reports it.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.cynenix.mrshop.theme_based_layouts.ColoredImageView;
import com.cynenix.mrshop.theme_based_layouts.StyleableToolbar;

public class ProfileBinding extends ScreenBindingBase {

    /**
     * No included layouts in this screen.
     */
    private static final IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;

    static {
        // Slots 8 to 22 are found by id: 8 is the toolbar and 9 to 22 are the image and text views
        // of the rows. Slots 0 to 7 are the root and the seven row layouts.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 8);
        sViewsWithIds.put(R.id.activity_followus_view_9, 9);
        sViewsWithIds.put(R.id.activity_followus_view_10, 10);
        sViewsWithIds.put(R.id.activity_followus_view_11, 11);
        sViewsWithIds.put(R.id.activity_followus_view_12, 12);
        sViewsWithIds.put(R.id.activity_followus_view_13, 13);
        sViewsWithIds.put(R.id.activity_followus_view_14, 14);
        sViewsWithIds.put(R.id.activity_followus_view_15, 15);
        sViewsWithIds.put(R.id.activity_followus_view_16, 16);
        sViewsWithIds.put(R.id.activity_followus_view_17, 17);
        sViewsWithIds.put(R.id.activity_followus_view_18, 18);
        sViewsWithIds.put(R.id.activity_followus_view_19, 19);
        sViewsWithIds.put(R.id.activity_followus_view_20, 20);
        sViewsWithIds.put(R.id.activity_followus_view_21, 21);
        sViewsWithIds.put(R.id.activity_followus_view_22, 22);
    }

    private final LinearLayout mboundView0;
    /**
     * Fully set at first; the constructor's invalidateAll narrows it to 0x1.
     */
    private long mDirtyFlags = -1L;

    public ProfileBinding(BindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 23, sIncludes, sViewsWithIds));
    }

    private ProfileBinding(BindingComponent bindingComponent, View root, Object[] bindings) {
        // localFieldCount 0: nothing is observed, which is why onFieldChange returns false for
        // every input.
        super(bindingComponent, root, 0
                , (RelativeLayout) bindings[1]
                , (TextView) bindings[10]
                , (RelativeLayout) bindings[5]
                , (TextView) bindings[18]
                , (ColoredImageView) bindings[9]
                , (ColoredImageView) bindings[17]
                , (ColoredImageView) bindings[13]
                , (ColoredImageView) bindings[19]
                , (ColoredImageView) bindings[11]
                , (ColoredImageView) bindings[21]
                , (ColoredImageView) bindings[15]
                , (TextView) bindings[14]
                , (RelativeLayout) bindings[3]
                , (RelativeLayout) bindings[6]
                , (TextView) bindings[20]
                , (StyleableToolbar) bindings[8]
                , (TextView) bindings[12]
                , (RelativeLayout) bindings[2]
                , (RelativeLayout) bindings[7]
                , (TextView) bindings[22]
                , (RelativeLayout) bindings[4]
                , (TextView) bindings[16]
        );
        // Clears the tags that marked the row layouts and the root during mapping.
        this.firstRow.setTag(null);
        this.fifthRow.setTag(null);
        this.thirdRow.setTag(null);
        mboundView0 = (LinearLayout) bindings[0];
        mboundView0.setTag(null);
        this.sixthRow.setTag(null);
        this.secondRow.setTag(null);
        this.seventhRow.setTag(null);
        this.fourthRow.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    /**
     * No observed fields, so no change can mark this binding dirty.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Only clears the mask, because there are no view values to set.
     */
    @Override
    public void executeBindings() {
        synchronized (this) {
            long dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }

    /**
     * Bit 0x1 is the only flag; it keeps hasPendingBindings true until the scheduled pass runs.
     */
    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    /**
     * Reflects only whether invalidateAll has run since the last executeBindings.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }
}
