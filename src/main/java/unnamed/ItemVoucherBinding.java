/*
 * Each of the view model's five strings goes to its own TextView, whose visibility follows the
 * length of that string. Nothing is observed: setViewModel sets bit 0x1, invalidateAll sets 0x2,
 * and executeBindings clears the flags under a lock and refreshes text and visibility together. A
 * tap on the root reaches onItemClick through PositionClickListener and calls notifyIfCodePresent.
 */
package unnamed;

import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.View;

/**
 * Binds a VoucherItemViewModel to five text rows and makes the root the click target.
 */
public class ItemVoucherBinding extends VoucherItemBinding implements PositionClickListener.ItemClickCallback {

    private static final ViewDataBinding.IncludedLayouts includes = null;

    private static final SparseIntArray viewsWithIds = null;
    // views
    private final android.widget.TextView titleText;

    private final android.widget.TextView codeText;

    private final android.widget.TextView discountText;

    private final android.widget.TextView descriptionText;

    private final android.widget.TextView imageUrlText;
    // listeners
    private final View.OnClickListener clickListener;

    /**
     * Starts at -1 until the constructor's invalidateAll sets 0x2 for a full refresh.
     */
    private long dirtyFlags = -1;

    public ItemVoucherBinding(BindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, includes, viewsWithIds));

    }

    private ItemVoucherBinding(BindingComponent bindingComponent, View root, Object[] bindings) {
        // There are no observable slots. Only the root LinearLayout at index 0 is passed up, and
        // the five texts at indexes 1 to 5 are kept in this class.
        super(bindingComponent, root, 0
                , (android.widget.LinearLayout) bindings[0]
        );
        this.root.setTag(null);
        this.titleText = (android.widget.TextView) bindings[1];
        this.titleText.setTag(null);
        this.codeText = (android.widget.TextView) bindings[2];
        this.codeText.setTag(null);
        this.discountText = (android.widget.TextView) bindings[3];
        this.discountText.setTag(null);
        this.descriptionText = (android.widget.TextView) bindings[4];
        this.descriptionText.setTag(null);
        this.imageUrlText = (android.widget.TextView) bindings[5];
        this.imageUrlText.setTag(null);
        setRootTag(root);

        // onItemClick does not check source id 1, because the root is the only click target.
        clickListener = new PositionClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object variable, int fieldId) {
        return false;
    }

    @Override
    public final void onItemClick(int sourceId, android.view.View view) {

        // The view model is read once. Without one, the tap is ignored.
        VoucherItemViewModel viewModel = this.viewModel;
        boolean viewModelJavaLangObjectNull = (viewModel) != (null);

        if (viewModelJavaLangObjectNull) {
            viewModel.notifyIfCodePresent();
        }
    }

    @Override
    public void setViewModel(VoucherItemViewModel ViewModel) {

        // The model is stored and 0x1 is set before requestRebind, so the pass that gets scheduled
        // reads the new model.
        this.viewModel = ViewModel;
        synchronized (this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        String viewModelTitle = null;
        String viewModelCode = null;
        String viewModelDiscount = null;
        String viewModelDescription = null;
        String viewModelImageUrl = null;
        boolean titleVisible = false;
        boolean codeVisible = false;
        boolean discountVisible = false;
        boolean descriptionVisible = false;
        boolean imageUrlVisible = false;

        // Copying and clearing under the lock means a setViewModel during this pass sets fresh
        // bits for another pass.
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        VoucherItemViewModel viewModel = this.viewModel;

        if ((dirtyFlags & 0x3L) != 0) {

            if (viewModel != null) {
                viewModelDiscount = viewModel.getDiscount();
                viewModelDescription = viewModel.getDescription();
                viewModelCode = viewModel.getCode();
                viewModelImageUrl = viewModel.getImageUrl();
                viewModelTitle = viewModel.getTitle();
            }
            // a text is shown only when it is not empty
            discountVisible = (viewModelDiscount != null ? viewModelDiscount.length() : 0) > 0;
            // Each string gets the same null-safe length test. Example: a null description gives
            // length 0, so false, while "Free shipping" gives 13, so true.
            descriptionVisible = (viewModelDescription != null ? viewModelDescription.length() : 0) > 0;
            codeVisible = (viewModelCode != null ? viewModelCode.length() : 0) > 0;
            imageUrlVisible = (viewModelImageUrl != null ? viewModelImageUrl.length() : 0) > 0;
            titleVisible = (viewModelTitle != null ? viewModelTitle.length() : 0) > 0;
        }
        // The listener depends on no data, so it is attached only on the 0x2 full refresh.
        if ((dirtyFlags & 0x2L) != 0) {
            this.root.setOnClickListener(clickListener);
        }
        // Text and visibility are set in pairs under one mask, so each view's text and visibility
        // always come from the same read of the view model.
        if ((dirtyFlags & 0x3L) != 0) {
            TextViewBindingAdapter.setText(this.titleText, viewModelTitle);
            BindingUtils.setVisibleOrInvisible(this.titleText, titleVisible);
            TextViewBindingAdapter.setText(this.codeText, viewModelCode);
            BindingUtils.setVisibleOrInvisible(this.codeText, codeVisible);
            TextViewBindingAdapter.setText(this.discountText, viewModelDiscount);
            BindingUtils.setVisibleOrInvisible(this.discountText, discountVisible);
            TextViewBindingAdapter.setText(this.descriptionText, viewModelDescription);
            BindingUtils.setVisibleOrInvisible(this.descriptionText, descriptionVisible);
            TextViewBindingAdapter.setText(this.imageUrlText, viewModelImageUrl);
            BindingUtils.setVisibleOrInvisible(this.imageUrlText, imageUrlVisible);
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x2L;
        }
        requestRebind();
    }
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): null
    flag mapping end*/
}
