/*
 * Shows a CartTotalViewModel's figures in three labels: the discount in titleText, the total in
 * valueText and the shipping in subtitleText, with the total in the accent colour. Nothing is
 * observed, so only setViewModel (0x1) and invalidateAll (0x2) schedule executeBindings. That
 * method takes and clears the bits and rewrites all three labels when either bit is set.
 */
package unnamed;

import android.view.View;

public class ItemCartTotalBinding extends OrderSummaryBinding2 {
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    private final android.widget.LinearLayout mboundView0;
    private long mDirtyFlags = -1L;

    public ItemCartTotalBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    private ItemCartTotalBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0,
            (android.widget.TextView) bindings[1], (android.widget.TextView) bindings[3], (android.widget.TextView) bindings[2]);
        this.titleText.setTag(null);
        this.valueText.setTag(null);
        this.subtitleText.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        requestRebind();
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
    public void setViewModel(CartTotalViewModel ViewModel) {
        this.viewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With no observable slots, no field change ever requires a rebind.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Swap-and-clear under the lock, so a model set during this pass triggers the next
            // one.
            mDirtyFlags = 0;
        }
        CartTotalViewModel cartTotalViewModel = this.viewModel;
        long viewModelDirty = 0x3L & dirtyFlags;
        java.lang.String cartTotalViewModelTotal = null;
        java.lang.String cartTotalViewModelShipping;
        java.lang.String cartTotalViewModelDiscount;
        // With no model, all three labels are cleared to null.
        if (viewModelDirty != 0 && cartTotalViewModel != null) {
            cartTotalViewModelTotal = cartTotalViewModel.getTotal();
            cartTotalViewModelShipping = cartTotalViewModel.getShipping();
            cartTotalViewModelDiscount = cartTotalViewModel.getDiscount();
        } else {
            cartTotalViewModelDiscount = null;
            cartTotalViewModelShipping = null;
        }
        if (viewModelDirty != 0) {
            TextViewBindingAdapter.setText(this.titleText, cartTotalViewModelDiscount);
            TextViewBindingAdapter.setText(this.valueText, cartTotalViewModelTotal);
            TextViewBindingAdapter.setText(this.subtitleText, cartTotalViewModelShipping);
        }
        // The accent colour does not depend on the model, so it is applied only on a full refresh.
        if ((dirtyFlags & 0x2L) != 0) {
            BindingUtils.setTextColorAccent(this.valueText, true);
        }
    }
}
