/*
 * Binds a CartItemViewModel to a cart row: image, name, price, an optional description and a
 * quantity spinner. Three listeners feed back into the model: a tap on the container calls onTap,
 * a long press calls onDelete, and a spinner selection writes the selected position plus one
 * through setQuantity. The model's quantity ObservableInt is watched in slot 0, so a quantity
 * change sets a dirty bit and executeBindings moves the spinner to quantity minus one. Setting the
 * model or invalidateAll sets other bits, and each executeBindings pass takes and clears them.
 */
package unnamed;

import android.databinding.InverseBindingListener;
import android.databinding.ObservableInt;
import android.view.View;
import android.widget.AdapterView;

public class ItemCartBinding extends ProductEditorBase implements PositionClickListener.ItemClickCallback,
        PositionItemSelectedListener.ItemSelectedCallback, LongClickHandler.LongClickListener {
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * The view with id normalPad is captured at index 7 through this id map and passed to the base
     * constructor as its fourth TextView.
     */
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(R.id.normalPad, 7);
    }
    // views
    private final android.widget.LinearLayout mboundView0;
    /**
     * Dirty bits: 0x1 quantity changed, 0x2 model replaced, 0x4 full refresh.
     */
    private long mDirtyFlags = -1L;
    // listeners
    private final android.view.View.OnLongClickListener mCallback39;
    private final AdapterViewBindings.OnItemSelected mCallback40;
    private final android.view.View.OnClickListener mCallback38;

    public ItemCartBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }

    private ItemCartBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observable slot, used only for the model's quantity.
        super(bindingComponent, root, 1,
            (android.widget.ImageView) bindings[2], (android.widget.RelativeLayout) bindings[1], (android.widget.TextView) bindings[3], (android.widget.TextView) bindings[7], (android.widget.TextView) bindings[6], (android.widget.TextView) bindings[4], (android.support.v7.widget.AppCompatSpinner) bindings[5]);
        this.image.setTag(null);
        this.container.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.nameText.setTag(null);
        this.priceText.setTag(null);
        this.descriptionText.setTag(null);
        this.spinner.setTag(null);
        setRootTag(root);
        // listeners
        mCallback39 = new LongClickHandler(this, 2);
        mCallback40 = new PositionItemSelectedListener(this, 3);
        mCallback38 = new PositionClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 lies inside both the 0x6 and 0x7 masks, so a full refresh rewrites every
                // view.
                mDirtyFlags = 0x4L;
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

    private boolean onChangeQuantity(android.databinding.ObservableInt Quantity, int fieldId) {
        // fieldId 0 means the quantity value was set; any other id returns false and schedules
        // nothing.
        switch (fieldId) {
            case 0:
                synchronized(this) {
                    mDirtyFlags |= 0x1L;
                }
                return true;
        }
        return false;
    }

    @Override
    public final void onItemClick(int position, View view) {
        // Do not execute if listener is null.
        final CartItemViewModel cartItemViewModel = mViewModel;
        final boolean cartItemViewModelJavaLangObjectNull = (cartItemViewModel) != (null);
        if (cartItemViewModelJavaLangObjectNull) {
            cartItemViewModel.onTap();
        }
    }
    @Override
    public final void onItemSelected(int position, AdapterView adapterView, View view, int integer, long id) {
        final CartItemViewModel cartItemViewModel = mViewModel;
        final boolean cartItemViewModelJavaLangObjectNull = (cartItemViewModel) != (null);
        // Runs only with both a model and a spinner; the 0-based position becomes a 1-based
        // quantity, e.g. spinner row 2 writes quantity 3.
        if (cartItemViewModelJavaLangObjectNull && spinner != null) {
            // read spinner.getSelectedItemPosition()
            spinner.getSelectedItemPosition();
            cartItemViewModel.setQuantity(spinner.getSelectedItemPosition() + 1);
        }
    }
    @Override
    public void setViewModel(CartItemViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeQuantity((android.databinding.ObservableInt) object, fieldId);
        }
        return false;
    }

    @Override
    public final boolean onLongClick(int position, View view) {
        final CartItemViewModel cartItemViewModel = mViewModel;
        final boolean cartItemViewModelJavaLangObjectNull = (cartItemViewModel) != (null);
        // The model's onDelete result tells whether the long press is consumed; with no model it
        // returns false.
        return (cartItemViewModelJavaLangObjectNull) ? (cartItemViewModel.onDelete()) : (false);
    }
    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        CartItemViewModel cartItemViewModel = mViewModel;
        // 0x7 matches any bit, so the quantity is re-read on a quantity change, a model change or
        // a full refresh.
        long quantityDirty = 0x7L & dirtyFlags;
        boolean cartItemViewModelHasDescription = false;
        java.lang.String cartItemViewModelPrice;
        java.lang.String cartItemViewModelName;
        java.lang.String cartItemViewModelDescription;
        int cartItemViewModelQuantityGet1;
        java.lang.String cartItemViewModelImageUrl;
        if (quantityDirty != 0) {
            // Getters run only on a model change or full refresh (0x6); a quantity-only change
            // (0x1) skips them.
            if ((dirtyFlags & 0x6L) != 0 && cartItemViewModel != null) {
                cartItemViewModelPrice = cartItemViewModel.getPrice();
                cartItemViewModelName = cartItemViewModel.getName();
                cartItemViewModelDescription = cartItemViewModel.getDescription();
                cartItemViewModelHasDescription = cartItemViewModel.hasDescription();
                cartItemViewModelImageUrl = cartItemViewModel.getImageUrl();
            } else {
                cartItemViewModelPrice = null;
                cartItemViewModelName = null;
                cartItemViewModelDescription = null;
                cartItemViewModelImageUrl = null;
                cartItemViewModelHasDescription = false;
            }
            ObservableInt cartItemViewModelQuantity;
            if (cartItemViewModel != null) {
                cartItemViewModelQuantity = cartItemViewModel.quantity;
            } else {
                cartItemViewModelQuantity = null;
            }
            // Re-points slot 0 to the current model's quantity, or drops it when there is no
            // model, so the replaced model's quantity stops triggering rebinds.
            updateRegistration(0, cartItemViewModelQuantity);
            int cartItemViewModelQuantityGet = 0;
            if (cartItemViewModelQuantity != null) {
                cartItemViewModelQuantityGet = cartItemViewModelQuantity.get();
            }
            // spinner positions start at 0, quantities at 1
            cartItemViewModelQuantityGet1 = cartItemViewModelQuantityGet - 1;
        } else {
            cartItemViewModelImageUrl = null;
            cartItemViewModelPrice = null;
            cartItemViewModelName = null;
            cartItemViewModelDescription = null;
            cartItemViewModelQuantityGet1 = 0;
        }
        if ((dirtyFlags & 0x6L) != 0) {
            BindingUtils.loadImage(this.image, cartItemViewModelImageUrl);
            TextViewBindingAdapter.setText(this.nameText, cartItemViewModelName);
            TextViewBindingAdapter.setText(this.priceText, cartItemViewModelPrice);
            TextViewBindingAdapter.setText(this.descriptionText, cartItemViewModelDescription);
            // With hasDescription false the description label is made invisible.
            BindingUtils.setVisibleOrInvisible((View) this.descriptionText, cartItemViewModelHasDescription);
        }
        if ((dirtyFlags & 0x4L) != 0) {
            this.container.setOnClickListener(mCallback38);
            this.container.setOnLongClickListener(mCallback39);
            BindingUtils.setTextColorAccent(this.priceText, true);
            // The selection listener has no handler for an empty selection and no inverse-binding
            // listener.
            AdapterViewBindings.setOnItemSelectedListener(spinner, mCallback40, (AdapterViewBindings.OnNothingSelected) null, (InverseBindingListener) null);
        }
        // Runs after the listener is attached, so for quantity 3 the spinner moves to row 2, and a
        // resulting selection writes 2 + 1 = 3 back, leaving the value unchanged.
        if (quantityDirty != 0) {
            AdapterViewBindings.setSelectedItemPosition(spinner, cartItemViewModelQuantityGet1);
        }
    }
}
