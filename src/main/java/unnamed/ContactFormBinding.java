/*
 * Binds the contact form layout to a FormViewModel. mapBindings collects ten views: the inputs and
 * switches go to the base class, and the action layout gets a click listener that forwards to the
 * model's onActionClick. State is one dirty-flag word guarded by synchronized(this). setViewModel
 * sets 0x1, invalidateAll sets 0x2, and executeBindings takes and clears the word, attaching the
 * listener only when 0x2 is set. The constructor ends with invalidateAll, so the listener is
 * attached on the first rebind.
 */
package unnamed;

import android.databinding.ViewDataBinding;
import android.support.design.widget.TextInputEditText;
import android.support.design.widget.TextInputLayout;
import android.support.v7.widget.SwitchCompat;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

public class ContactFormBinding extends ContactFormBaseBinding implements PositionClickListener.ItemClickCallback  {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;

    /**
     * Maps view ids to slots in the bindings array, for example input_name to slot 5. Slots 0 and
     * 1, absent here, hold the root and action layouts.
     */
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.layout_contact_form, 2);
        sViewsWithIds.put(R.id.layout_message, 3);
        sViewsWithIds.put(R.id.input_layout_name, 4);
        sViewsWithIds.put(R.id.input_name, 5);
        sViewsWithIds.put(R.id.input_layout_email, 6);
        sViewsWithIds.put(R.id.input_email, 7);
        sViewsWithIds.put(R.id.switch_screenshot, 8);
        sViewsWithIds.put(R.id.switch_file, 9);
    }

    // views
    private final LinearLayout rootLayout;

    private final RelativeLayout actionLayout;

    // listeners
    private final View.OnClickListener clickListener;

    /**
     * Starts all ones, but the constructor's invalidateAll overwrites it with 0x2 before any
     * rebind.
     */
    private long mDirtyFlags = -1L;

    public ContactFormBinding(BindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }

    private ContactFormBinding(BindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (TextInputEditText) bindings[5]
            , (TextView) bindings[2]
            , (TextInputEditText) bindings[4]
            , (TextInputEditText) bindings[3]
            , (SwitchCompat)bindings[8]
            , (SwitchCompat)bindings[9], (TextInputEditText) bindings[7]
            , (TextInputLayout) bindings[6]
        );
        rootLayout = (LinearLayout) bindings[0];
        rootLayout.setTag(null);
        actionLayout = (RelativeLayout) bindings[1];
        actionLayout.setTag(null);
        setRootTag(root);
        // The 1 is the position that reaches onItemClick, which has just this one case.
        clickListener = new PositionClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public final void onItemClick(int position, View view) {
        // position 1
        FormViewModel vm = viewModel;

        if (vm != null) {

            vm.onActionClick();
        }

    }
    @Override
    public void setViewModel(FormViewModel viewModel) {
        this.viewModel = viewModel;
        synchronized(this) {
            mDirtyFlags |= 1L;
            
        }
        // id of the view model variable
        notifyPropertyChanged(3);
        super.requestRebind();
    }
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observables are registered (the local field count is 0), so a field change never
        // marks anything dirty.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        FormViewModel viewModel = this.viewModel;

        // Only the invalidateAll bit attaches the listener. The setViewModel bit 0x1 alone changes
        // nothing here, because the listener reads viewModel at click time.
        if ((dirtyFlags & 0x2L) != 0) {
            this.actionLayout.setOnClickListener(clickListener);
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }


}
