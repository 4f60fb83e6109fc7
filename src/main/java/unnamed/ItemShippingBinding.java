/*
 * Binds a CarrierViewModel to a card: the carrier code, name and description go into the title,
 * subtitle and price texts, and viewModel.selected drives the image's visibility. setViewModel, or
 * a change in selected, marks dirtyFlags and requests a rebind. executeBindings then clears the
 * flags and refreshes only the views those bits cover. A tap on layoutRoot reaches onItemClick
 * through PositionClickListener and calls select on the view model.
 */
package unnamed;

import android.databinding.ObservableBoolean;
import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.View;

public class ItemShippingBinding extends AbstractCardBinding implements PositionClickListener.ItemClickCallback {

    private static final ViewDataBinding.IncludedLayouts includes = null;

    private static final SparseIntArray viewsWithIds = null;
    // views
    private final android.widget.LinearLayout rootLayout;
    // listeners
    private final View.OnClickListener clickListener;

    /**
     * Starts at -1, and the constructor's invalidateAll then sets 0x4 for a full refresh. 0x1
     * marks viewModel.selected and 0x2 a new view model.
     */
    private long dirtyFlags = -1;

    public ItemShippingBinding(BindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, includes, viewsWithIds));

    }

    private ItemShippingBinding(BindingComponent bindingComponent, View root, Object[] bindings) {
        // One observable slot is reserved, for viewModel.selected. In bindings, layoutRoot is at
        // index 1, image at 5, title at 3, subtitle at 2 and price at 4. Index 0 is the outer
        // LinearLayout, which is kept only in this class.
        super(bindingComponent, root, 1
                , (android.widget.RelativeLayout) bindings[1]
                , (com.cynenix.mrshop.theme_based_layouts.ColoredImageView) bindings[5]
                , (android.widget.TextView) bindings[3]
                , (android.widget.TextView) bindings[2]
                , (android.widget.TextView) bindings[4]
        );
        this.layoutRoot.setTag(null);
        this.image.setTag(null);
        this.titleText.setTag(null);
        this.subtitleText.setTag(null);
        this.priceText.setTag(null);
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);

        // Source id 1 is passed back to onItemClick, which does not check it because the card has
        // a single click target.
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
        switch (localFieldId) {
            case 0:
                return onChangeHasImage((android.databinding.ObservableBoolean) variable, fieldId);
        }
        return false;
    }

    private boolean onChangeHasImage(android.databinding.ObservableBoolean HasImage, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    dirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    public final void onItemClick(int sourceId, android.view.View view) {

        // If no view model is set, the tap does nothing.
        CarrierViewModel viewModel = this.viewModel;
        boolean viewModelJavaLangObjectNull = (viewModel) != (null);

        if (viewModelJavaLangObjectNull) {
            viewModel.select();
        }
    }

    @Override
    public void setViewModel(CarrierViewModel ViewModel) {
        this.viewModel = ViewModel;
        // 0x2 lies inside both 0x7 and 0x6, so a new model rereads the texts and re-registers
        // selected.
        synchronized (this) {
            dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        String viewModelCode = null;
        String viewModelName = null;
        String viewModelDescription = null;
        ObservableBoolean viewModelSelected = null;
        boolean Boolean0 = false;

        // Copying and then zeroing under the lock means a change that arrives mid-pass leaves
        // fresh bits for the next pass.
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        CarrierViewModel viewModel = this.viewModel;

        if ((dirtyFlags & 0x7L) != 0) {

            if ((dirtyFlags & 0x6L) != 0) {
                if (viewModel != null) {
                    viewModelCode = viewModel.getCarrierCode();
                    viewModelName = viewModel.getCarrierName();
                    viewModelDescription = viewModel.getCarrierDescription();
                }
            }

            // selected is reread and re-registered whenever any bit is set, including on a full
            // refresh. With a null model, updateRegistration(0, null) drops the listener and the
            // image gets false.
            if (viewModel != null) {
                // read viewModel.selected
                viewModelSelected = viewModel.selected;
            }

            updateRegistration(0, viewModelSelected);

            if (viewModelSelected != null) {
                Boolean0 = viewModelSelected.get();
            }
        }
        // The click listener needs no data, so it is attached only on the 0x4 full refresh.
        if ((dirtyFlags & 0x4L) != 0) {
            this.layoutRoot.setOnClickListener(clickListener);
        }
        if ((dirtyFlags & 0x7L) != 0) {
            BindingUtils.setVisibleOrHidden(this.image, Boolean0);
        }
        // Example: when selected toggles, dirtyFlags is 0x1. Since 0x1 & 0x6 is 0, the texts are
        // left alone and only the image visibility changes.
        if ((dirtyFlags & 0x6L) != 0) {
            TextViewBindingAdapter.setText(this.titleText, viewModelCode);
            TextViewBindingAdapter.setText(this.subtitleText, viewModelName);
            TextViewBindingAdapter.setText(this.priceText, viewModelDescription);
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x4L;
        }
        requestRebind();
    }
    /* flag mapping
        flag 0 (0x1L): viewModel.selected
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): null
    flag mapping end*/
}
