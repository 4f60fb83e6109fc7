/*
 * Binds a WishlistItemViewModel to a product row: an image, an availability divider, two price
 * texts and a name caption, plus click and long-click handling. In dirtyFlags, bit 0x1 marks a
 * change of the model's subtitleVisible observable, 0x2 a new view model, and 0x4 a full
 * invalidation. executeBindings snapshots and clears these bits and updates only the views each
 * bit affects. Clicks arrive through PositionClickListener and LongClickHandler, which call back
 * onItemClick and onLongClickItem.
 */
package unnamed;

import android.databinding.ObservableBoolean;
import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

public class ProductItemBinding extends DataBindingBase implements PositionClickListener.Listener, LongClickHandler.Listener {
    
    private static final ViewDataBinding.IncludedLayouts includes = null;
    private static final SparseIntArray viewsWithIds = null;
    
    private long dirtyFlags = -1L;
    private final LinearLayout rootLayout;
    private final View.OnLongClickListener longClickCallback;
    private final View.OnClickListener clickCallback;

    public ProductItemBinding (BindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, includes, viewsWithIds));
    }
    private ProductItemBinding (BindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 1 gives one observable slot, slot 0, which executeBindings uses
        // for subtitleVisible.
        super(bindingComponent, root, 1
            , (ImageView) bindings[2]
            , (View) bindings[3]
            , (RelativeLayout) bindings[1]
            , (TextView) bindings[4]
            , (TextView) bindings[6]
            , (TextView) bindings[5]
            );
        this.image.setTag(null);
        this.divider.setTag(null);
        this.container.setTag(null);
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.title.setTag(null);
        this.subtitle.setTag(null);
        this.caption.setTag(null);
        setRootTag(root);
        // listeners
        this.longClickCallback = new LongClickHandler(this, 2);
        // Both callback objects are built once here, but they are attached to the container only
        // when bit 0x4 is handled in executeBindings.
        this.clickCallback = new PositionClickListener(this, 1);
        invalidateAll();
    }
    /**
     * Marks bit 0x1 only for field id 0 and returns false for other ids. Bit 0x1 alone skips the
     * getter block, so only the divider visibility is redone.
     */
    private boolean onBooleanChanged(ObservableBoolean observable, int baseVariableId ) {
        if ( baseVariableId == 0 ) {
            synchronized(this) {
                    dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    @Override
    public final void onItemClick(int viewModelVariableId, View callbackView) {
        // localize variables for thread safety
        WishlistItemViewModel viewModel = this.viewModel;
        // viewModel != null
        boolean productJavaLangObjectNull = false;

        productJavaLangObjectNull = (viewModel) != (null);
        if (productJavaLangObjectNull) {
            viewModel.onClick();
        }
    }
    /**
     * Marks bit 0x2, which makes executeBindings re-read every getter and re-register
     * subtitleVisible; property id 3 is also notified to observers of this binding.
     */
    @Override
    public void setViewModel(WishlistItemViewModel viewModel) {
        this.viewModel = viewModel;
        synchronized(this) {
            dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }
    @Override
    public boolean onFieldChange(int fieldId, Object object, int fieldId2) {
        switch (fieldId) {
        case 0 :
            return onBooleanChanged((ObservableBoolean) object, fieldId2);
        }
        return false;
    }
    /**
     * Returns the model's requestRemove result, so the long click counts as handled only when that
     * result is true; with no view model it returns false.
     */
    @Override
    public final boolean onLongClickItem(int viewModelVariableId,View callbackView) {
        // localize variables for thread safety
        WishlistItemViewModel viewModel = this.viewModel;
        // viewModel != null
        boolean productJavaLangObjectNull = false;

        productJavaLangObjectNull = (viewModel) != (null);
        if (productJavaLangObjectNull) {

            return viewModel.requestRemove();
        }
        return false;
    }
    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        // localize variables for thread safety
        WishlistItemViewModel viewModel = this.viewModel;
        // viewModel.subtitleVisible.get()
        boolean viewModelSelected = false;
        // !viewModel.hasNoDiscount()
        boolean viewModelDiscounted = false;
        // viewModel.oldPrice
        String viewModelDiscountedPrice = null;
        // viewModel.productName2 (image)
        String viewModelImage = null;
        // viewModel.imageUrl (name)
        String viewModelName = null;
        // viewModel.price
        String viewModelFullPrice = null;
        // viewModel.productName (availability color)
        String viewModelAvailabilityColor = null;
        // viewModel.defaultVariant
        boolean viewModelNoDiscount = false;
        // viewModel.subtitleVisible
        ObservableBoolean viewModelSelectedGet = null;

        // After setViewModel the flags are 0x2, so both 0x7 and 0x6 match and all getters run.
        // After a subtitleVisible change the flags are 0x1, so only the observable part below
        // runs.
        if ((dirtyFlags & 0x7L) != 0) {
            if ((dirtyFlags & 0x6L) != 0) {
                // With a null model the strings stay null and viewModelNoDiscount stays false, so
                // the subtitle's setVisibleOrHidden call receives true.
                if (viewModel != null) {
                    viewModelFullPrice = viewModel.getFullPrice();
                    viewModelName = viewModel.getName();
                    viewModelNoDiscount = viewModel.hasNoDiscount();
                    viewModelAvailabilityColor = viewModel.getAvailabilityColor();
                    viewModelDiscountedPrice = viewModel.getDiscountedPrice();
                    viewModelImage = viewModel.getImage();
                }

                viewModelDiscounted = !viewModelNoDiscount;
            }

            if (viewModel != null) {
                viewModelSelectedGet = viewModel.subtitleVisible;
            }
            // updateRegistration points slot 0 at the current model's subtitleVisible, dropping
            // any previous one, or stops observing when it is null.
            this.updateRegistration(0, viewModelSelectedGet);
            if (viewModelSelectedGet != null) {
                // read viewModel.subtitleVisible.get()
                viewModelSelected = viewModelSelectedGet.get();
            }
        }
        // batch finished
        if ((dirtyFlags & 0x6L) != 0) {
            BindingUtils.loadImage(this.image, viewModelImage);
            BindingUtils.bindAvailabilityColor(this.divider, viewModelAvailabilityColor);
            TextViewBindingAdapter.setText(this.title, viewModelDiscountedPrice);
            TextViewBindingAdapter.setText(this.subtitle, viewModelFullPrice);
            // The old price is shown when the prices differ.
            BindingUtils.setVisibleOrHidden((View) this.subtitle, viewModelDiscounted);
            TextViewBindingAdapter.setText(this.caption, viewModelName);
        }
        if ((dirtyFlags & 0x7L) != 0) {
            // The divider's visibility comes from subtitleVisible, while its color comes from
            // getAvailabilityColor above.
            BindingUtils.setVisibleOrHidden(this.divider, viewModelSelected);
        }
        // Bit 0x4 is set only by invalidateAll, so the listeners, the strike-through and the
        // medium typeface are applied only after construction or a full invalidation.
        if ((dirtyFlags & 0x4L) != 0) {
            this.container.setOnClickListener(this.clickCallback);
            this.container.setOnLongClickListener(this.longClickCallback);
            BindingUtils.setStrikeThrough(this.subtitle, true);
            BindingUtils.setTypefaceMedium(this.caption, true);
        }
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Assigns rather than ORs, but 0x4 falls inside every mask in executeBindings, so all
            // views are rebound.
            dirtyFlags = 0x4L;
        }
        requestRebind();
    }
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }
}
