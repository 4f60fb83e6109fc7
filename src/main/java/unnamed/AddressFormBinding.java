/*
 * Concrete binding for an address form: a root LinearLayout, a ScrollView holding an included
 * address-fields layout, and a toolbar. The constructor maps the view tree into a four-slot array
 * and hands the included AddressFieldsBinding and the toolbar to BaseToolbarBinding. It then
 * requests a first bind. The dirty state is a bit mask guarded by synchronizing on this object.
 * The included binding is invalidated, rebound and checked for pending work together with this
 * one.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import com.cynenix.mrshop.theme_based_layouts.StyleableToolbar;

public class AddressFormBinding extends BaseToolbarBinding {

    private static final IncludedLayouts sIncludes;

    static {
        // Four slots: 0 root, 1 scroll view, 2 included address fields, 3 toolbar; the include
        // sits inside slot 1 and its binding is stored in slot 2.
        sIncludes = new IncludedLayouts(4);
        sIncludes.setIncludes(1
                , new String[]{"campi_indirizzo"}
                , new int[]{2}
                , new int[]{R.layout.campi_indirizzo});
    }

    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        // The toolbar is found by its id and placed in slot 3, the index the private constructor
        // casts to StyleableToolbar.
        sViewsWithIds.put(R.id.toolbar, 3);
    }

    private final LinearLayout mboundView0;
    private final ScrollView mboundView1;
    /**
     * Starts with every bit set; invalidateAll in the constructor replaces it with 0x4.
     */
    private long mDirtyFlags = -1L;

    public AddressFormBinding(BindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    private AddressFormBinding(BindingComponent bindingComponent, View root, Object[] bindings) {
        // localFieldCount 1: the included AddressFieldsBinding is the only observed object,
        // reported as local field 0 in onFieldChange.
        super(bindingComponent, root, 1
                , (AddressFieldsBinding) bindings[2]
                , (StyleableToolbar) bindings[3]
        );
        mboundView0 = (LinearLayout) bindings[0];
        // Clearing the tag removes the marker used to locate this view while mapping bindings.
        mboundView0.setTag(null);
        mboundView1 = (ScrollView) bindings[1];
        mboundView1.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    /**
     * A change with field id 0 sets bit 0x1 and returns true, so the base class schedules a
     * rebind; other ids return false and are ignored.
     */
    private boolean onAddressFieldsChanged(AddressFieldsBinding addressFields, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    mDirtyFlags |= 0x1L;
                }
                return true;
            }
            default:
                return false;
        }
    }

    /**
     * Only stores the presenter; no dirty bit is set and no rebind is requested.
     */
    @Override
    public void setPresenter(AddressFormPresenter presenter) {
        this.presenter = presenter;
    }

    /**
     * Local field 0 is the contained address-fields binding; any other index is not observed and
     * returns false.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onAddressFieldsChanged((AddressFieldsBinding) object, fieldId);
        }
        return false;
    }

    /**
     * Clears the mask under the lock, then runs the included binding's pending work; this binding
     * sets no view values of its own.
     */
    @Override
    public void executeBindings() {
        synchronized (this) {
            long dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        executeBindingsOn(addressFields);
    }

    /**
     * Bit 0x4 marks a full rebind, and the included binding is invalidated as well, so both
     * refresh on the next pass.
     */
    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x4L;
        }
        addressFields.invalidateAll();
        requestRebind();
    }

    /**
     * Pending if this mask is nonzero, or else if the included binding still has work to do.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return addressFields.hasPendingBindings();
    }
}
