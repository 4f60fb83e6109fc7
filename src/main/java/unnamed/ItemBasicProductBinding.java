/*
 * Binds a ProductItemViewModel to a product tile: thumbnail, name, current price, a struck-through
 * full price, an availability colour on the container, and a badge area that takes taps. Replacing
 * the model, invalidateAll, or a change in the model's titleVisible or subtitleVisible flags sets
 * a bit in mDirtyFlags and requests a rebind. executeBindings takes and clears the bits and
 * refreshes only the views tied to them. A tap on the badge layout runs through a
 * PositionClickListener into onItemClick, which calls the model's onClick.
 */
package unnamed;

import android.databinding.ObservableBoolean;
import android.view.View;

public class ItemBasicProductBinding extends ProductTileBinding implements PositionClickListener.ItemClickCallback {
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    private final android.widget.RelativeLayout mboundView4;
    /**
     * Dirty bits: 0x1 titleVisible changed, 0x2 subtitleVisible changed, 0x4 model replaced, 0x8
     * full refresh; the initial -1 is replaced by invalidateAll's 0x8 in the constructor.
     */
    private long mDirtyFlags = -1L;
    // listeners
    private final android.view.View.OnClickListener mCallback69;

    public ItemBasicProductBinding(DataBindingComponent bindingComponent, View root) {
        // Seven views are collected; indices 0, 1, 2, 3, 5 and 6 go to the base class fields, and
        // index 4 stays here as mboundView4.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }

    private ItemBasicProductBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The argument order maps bindings[2] to container, [0] to badgeLayout, [5] to titleText,
        // [1] to thumbnail, [3] to priceText and [6] to subtitleText; the 2 reserves slot 0 for
        // titleVisible and slot 1 for subtitleVisible.
        super(bindingComponent, root, 2,
            (android.view.View) bindings[2], (android.widget.RelativeLayout) bindings[0], (android.widget.TextView) bindings[5], (com.cynenix.mrshop.theme_based_layouts.SquareImageView) bindings[1], (android.widget.TextView) bindings[3], (android.widget.TextView) bindings[6]);
        this.container.setTag(null);
        this.badgeLayout.setTag(null);
        this.titleText.setTag(null);
        this.thumbnail.setTag(null);
        this.priceText.setTag(null);
        this.subtitleText.setTag(null);
        this.mboundView4 = (android.widget.RelativeLayout) bindings[4];
        this.mboundView4.setTag(null);
        setRootTag(root);
        // listeners
        mCallback69 = new PositionClickListener(this, 1);
        // Marks a full refresh so the first pass fills every view even before a model is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning drops pending bits without losing work, because 0x8 lies inside every
                // mask tested in executeBindings.
                mDirtyFlags = 0x8L;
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

    private boolean onChangeVisible(android.databinding.ObservableBoolean Visible, int fieldId) {
        // fieldId 0 is what the observable reports when its value is set; other ids return false
        // and schedule nothing.
        switch (fieldId) {
            case 0:
                synchronized(this) {
                    mDirtyFlags |= 0x1L;
                }
                return true;
        }
        return false;
    }
    /**
     * Despite its name, this handles slot 1, which executeBindings registers to the model's
     * subtitleVisible flag; it sets bit 0x2.
     */
    private boolean onChangeEnabled(android.databinding.ObservableBoolean Enabled, int fieldId) {
        switch (fieldId) {
            case 0:
                synchronized(this) {
                    mDirtyFlags |= 0x2L;
                }
                return true;
        }
        return false;
    }

    @Override
    public final void onItemClick(int position, View view) {
        // Do not execute if listener is null.
        final ProductItemViewModel productItemViewModel = itemModel;
        final boolean productItemViewModelJavaLangObjectNull = (productItemViewModel) != (null);
        if (productItemViewModelJavaLangObjectNull) {
            productItemViewModel.onClick();
        }
    }
    @Override
    public void setViewModel(ProductItemViewModel ViewModel) {
        // Stored before the dirty bit so the following executeBindings reads the new model.
        this.itemModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        // Notifies observers about property id 3, then schedules the rebind.
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeVisible((android.databinding.ObservableBoolean) object, fieldId);
            case 1 :
                return onChangeEnabled((android.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            // Swap-and-clear under the lock, so bits raised by callbacks during this pass trigger
            // the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ProductItemViewModel productItemViewModel = this.itemModel;
        // Initialised here because the outer else branch below leaves it unassigned.
        boolean productItemViewModelDiscounted = false;
        java.lang.String productItemViewModelName;
        java.lang.String productItemViewModelOldPrice;
        boolean productItemViewModelTitleVisibleGetB;
        boolean productItemViewModelSubtitleVisibleGetB;
        java.lang.String productItemViewModelColor;
        java.lang.String productItemViewModelPrice;
        java.lang.String productItemViewModelImageUrl;
        if ((dirtyFlags & 0xfL) != 0) {
            // Getters run only on a model change or full refresh (0xc); getFullPrice feeds
            // subtitleText and getDiscountedPrice feeds priceText, so priceText shows the current
            // price and subtitleText the earlier one.
            if ((dirtyFlags & 0xcL) != 0 && productItemViewModel != null) {
                productItemViewModelOldPrice = productItemViewModel.getFullPrice();
                productItemViewModelName = productItemViewModel.getName();
                productItemViewModelColor = productItemViewModel.getAvailabilityColor();
                productItemViewModelPrice = productItemViewModel.getDiscountedPrice();
                productItemViewModelImageUrl = productItemViewModel.getImageUrl();
                productItemViewModelDiscounted = productItemViewModel.isDiscounted();
            } else {
                productItemViewModelOldPrice = null;
                productItemViewModelName = null;
                productItemViewModelColor = null;
                productItemViewModelPrice = null;
                productItemViewModelImageUrl = null;
                productItemViewModelDiscounted = false;
            }
            if ((dirtyFlags & 0xdL) != 0) {
                ObservableBoolean productItemViewModelTitleVisible;
                if (productItemViewModel != null) {
                    productItemViewModelTitleVisible = productItemViewModel.titleVisible;
                } else {
                    productItemViewModelTitleVisible = null;
                }
                // Re-points slot 0 to the current model's titleVisible, or drops it when there is
                // no model, so a replaced model's flag no longer triggers rebinds.
                updateRegistration(0, productItemViewModelTitleVisible);
                if (productItemViewModelTitleVisible != null) {
                    productItemViewModelTitleVisibleGetB = productItemViewModelTitleVisible.get();
                } else {
                    productItemViewModelTitleVisibleGetB = false;
                }
            } else {
                productItemViewModelTitleVisibleGetB = false;
            }
            if ((dirtyFlags & 0xeL) != 0) {
                ObservableBoolean productItemViewModelSubtitleVisible;
                if (productItemViewModel != null) {
                    productItemViewModelSubtitleVisible = productItemViewModel.subtitleVisible;
                } else {
                    productItemViewModelSubtitleVisible = null;
                }
                // Same re-pointing for slot 1 and subtitleVisible.
                updateRegistration(1, productItemViewModelSubtitleVisible);
                if (productItemViewModelSubtitleVisible != null) {
                    productItemViewModelSubtitleVisibleGetB = productItemViewModelSubtitleVisible.get();
                } else {
                    productItemViewModelSubtitleVisibleGetB = false;
                }
            } else {
                productItemViewModelSubtitleVisibleGetB = false;
            }
        } else {
            productItemViewModelColor = null;
            productItemViewModelImageUrl = null;
            productItemViewModelName = null;
            productItemViewModelPrice = null;
            productItemViewModelOldPrice = null;
            productItemViewModelSubtitleVisibleGetB = false;
            productItemViewModelTitleVisibleGetB = false;
        }
        // With isDiscounted false, subtitleText is hidden, so the struck-through full price
        // appears only on discounted products.
        if ((dirtyFlags & 0xcL) != 0) {
            BindingUtils.bindAvailabilityColor(this.container, productItemViewModelColor);
            TextViewBindingAdapter.setText(this.titleText, productItemViewModelName);
            BindingUtils.loadImage(this.thumbnail, productItemViewModelImageUrl);
            TextViewBindingAdapter.setText(this.priceText, productItemViewModelPrice);
            TextViewBindingAdapter.setText(this.subtitleText, productItemViewModelOldPrice);
            BindingUtils.setVisibleOrHidden((View) this.subtitleText, productItemViewModelDiscounted);
        }
        // The subtitleVisible flag shows or hides the whole container, not subtitleText.
        if ((dirtyFlags & 0xeL) != 0) {
            BindingUtils.setVisibleOrHidden(this.container, productItemViewModelSubtitleVisibleGetB);
        }
        // These settings do not depend on the model, so they run only on a full refresh: the badge
        // tap listener, an accent title colour and a strike-through on the full price.
        if ((dirtyFlags & 0x8L) != 0) {
            this.badgeLayout.setOnClickListener(mCallback69);
            BindingUtils.setTextColorAccent(this.titleText, true);
            BindingUtils.setStrikeThrough(this.subtitleText, true);
        }
        if ((dirtyFlags & 0xdL) != 0) {
            // The titleVisible flag shows or hides mboundView4.
            BindingUtils.setVisibleOrHidden(this.mboundView4, productItemViewModelTitleVisibleGetB);
        }
    }
}
