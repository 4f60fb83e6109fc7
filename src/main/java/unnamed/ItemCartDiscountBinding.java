/*
 * Binds a CartItemViewModel's discount rule to a row: the rule name goes to a plain label and the
 * rule description to quantityText, which is drawn in the accent colour. No observables are
 * watched, so only setViewModel (bit 0x1) and invalidateAll (bit 0x2) lead to executeBindings. A
 * long press on quantityLayout calls the model's onRuleClick through a LongClickHandler and
 * returns its result.
 */
package unnamed;

import android.view.View;

public class ItemCartDiscountBinding extends QuantityPickerBinding implements LongClickHandler.LongClickListener {
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    private final android.widget.LinearLayout mboundView0;
    private final android.widget.TextView mboundView2;
    private long mDirtyFlags = -1L;
    // listeners
    private final android.view.View.OnLongClickListener mCallback76;

    public ItemCartDiscountBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    private ItemCartDiscountBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A slot count of 0 means nothing is observed, which is why onFieldChange always returns
        // false.
        super(bindingComponent, root, 0,
            (android.widget.RelativeLayout) bindings[1], (android.widget.TextView) bindings[3]);
        this.quantityLayout.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.quantityText.setTag(null);
        setRootTag(root);
        // listeners
        mCallback76 = new LongClickHandler(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 lies inside both masks tested in executeBindings, so a full refresh rewrites
                // every view.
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
    public final boolean onLongClick(int position, View view) {
        final CartItemViewModel cartItemViewModel = viewModel;
        final boolean cartItemViewModelJavaLangObjectNull = (cartItemViewModel) != (null);
        // With no model the long press returns false and is not consumed.
        return (cartItemViewModelJavaLangObjectNull) ? (cartItemViewModel.onRuleClick()) : (false);
    }
    @Override
    public void setViewModel(CartItemViewModel ViewModel) {
        this.viewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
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
        CartItemViewModel cartItemViewModel = this.viewModel;
        // 0x3 matches a model change or a full refresh; e.g. the first pass after construction has
        // 0x2 and no model, so both labels are set to null.
        long viewModelDirty = 0x3L & dirtyFlags;
        java.lang.String cartItemViewModelRuleDescription = null;
        java.lang.String cartItemViewModelRuleName;
        if (viewModelDirty != 0 && cartItemViewModel != null) {
            cartItemViewModelRuleDescription = cartItemViewModel.getRuleDescription();
            cartItemViewModelRuleName = cartItemViewModel.getRuleName();
        } else {
            cartItemViewModelRuleName = null;
        }
        // The listener and accent colour do not depend on the model, so they are applied only on a
        // full refresh.
        if ((dirtyFlags & 0x2L) != 0) {
            this.quantityLayout.setOnLongClickListener(mCallback76);
            BindingUtils.setTextColorAccent(this.quantityText, true);
        }
        if (viewModelDirty != 0) {
            TextViewBindingAdapter.setText(this.mboundView2, cartItemViewModelRuleName);
            TextViewBindingAdapter.setText(this.quantityText, cartItemViewModelRuleDescription);
        }
    }
}
