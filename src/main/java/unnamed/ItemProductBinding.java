/*
 * Binds an AddressDefaultViewModel held in mItem to a product card made of an image, a divider,
 * title, subtitle and action texts, and a toggle icon inside a toggle container. Setting the item,
 * or a change in one of its four observed ObservableBoolean fields, sets a bit in dirtyFlags and
 * requests a rebind. executeBindings then takes the flags, zeroes them and refreshes only the
 * views whose mask matches. Taps on the container and on the toggle image both go through
 * PositionClickListener into onItemClick, which calls item.onClick or item.toggleDefault depending
 * on the source id.
 */
package unnamed;

import android.databinding.ObservableBoolean;
import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.View;

public class ItemProductBinding extends ProductCardBinding implements PositionClickListener.ItemClickCallback {

    /**
     * Both lookup tables are null because the layout has no included layouts and no views looked
     * up by id. mapBindings fills the array from tagged views only.
     */
    private static final ViewDataBinding.IncludedLayouts includes = null;

    private static final SparseIntArray viewsWithIds = null;
    // views
    private final android.widget.ImageView toggleImage;
    private final android.widget.RelativeLayout toggleContainer;
    // listeners
    private final View.OnClickListener containerClickListener;
    private final View.OnClickListener toggleClickListener;

    /**
     * Starts at -1 so that every bit is set until the constructor's invalidateAll narrows it to
     * 0x20. The bits follow the flag mapping at the end of the class.
     */
    private long dirtyFlags = -1;

    public ItemProductBinding(BindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, includes, viewsWithIds));

    }

    private ItemProductBinding(BindingComponent bindingComponent, View root, Object[] bindings) {
        // Four observable slots are reserved, one for each updateRegistration index 0 to 3 used in
        // executeBindings.
        super(bindingComponent, root, 4
                , (com.cynenix.mrshop.theme_based_layouts.SquareImageView) bindings[1]
                , (android.view.View) bindings[2]
                , (android.widget.RelativeLayout) bindings[0]
                , (android.widget.TextView) bindings[3]
                , (android.widget.TextView) bindings[7]
                , (android.widget.TextView) bindings[6]
        );
        // Each view's tag is cleared once the view is stored, so the tags mapBindings used to find
        // the views do not stay on them. setRootTag then marks the root as belonging to this
        // binding.
        this.imageView.setTag(null);
        this.divider.setTag(null);
        this.container.setTag(null);
        this.toggleImage = (android.widget.ImageView) bindings[4];
        this.toggleImage.setTag(null);
        this.toggleContainer = (android.widget.RelativeLayout) bindings[5];
        this.toggleContainer.setTag(null);
        this.titleView.setTag(null);
        this.subtitleView.setTag(null);
        this.actionView.setTag(null);
        setRootTag(root);

        // Ids 1 and 2 come back as the sourceId that onItemClick switches on, so they must match
        // its cases. The listeners are attached only in the 0x20 branch of executeBindings.
        containerClickListener = new PositionClickListener(this, 1);
        toggleClickListener = new PositionClickListener(this, 2);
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
        // localFieldId is the slot passed to updateRegistration: slots 0 and 1 both hold
        // item.isSelected, slot 2 holds item.isDefault and slot 3 holds item.subtitleVisible. An
        // unknown slot returns false, which reports no change.
        switch (localFieldId) {
            case 0:
                return onChangeLoading((android.databinding.ObservableBoolean) variable, fieldId);
            case 1:
                return onChangeSelected((android.databinding.ObservableBoolean) variable, fieldId);
            case 2:
                return onChangeVisible((android.databinding.ObservableBoolean) variable, fieldId);
            case 3:
                return onChangeEnabled((android.databinding.ObservableBoolean) variable, fieldId);
        }
        return false;
    }

    private boolean onChangeLoading(android.databinding.ObservableBoolean Loading, int fieldId) {
        // Only fieldId 0 marks item.isSelected (slot 0) dirty. Any other field id leaves the flags unchanged
        // and returns false.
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

    private boolean onChangeSelected(android.databinding.ObservableBoolean Selected, int fieldId) {
        switch (fieldId) {
            // fieldId 0 is what an ObservableBoolean reports when its whole value is set. For slot
            // 1 it adds bit 0x2, and any other id returns false.
            case 0: {
                synchronized (this) {
                    dirtyFlags |= 0x2L;
                }
                return true;
            }
        }
        return false;
    }

    /**
     * Slot 2 holds item.isDefault. Bit 0x4 makes executeBindings reread it and redraw the favorite
     * icon on toggleImage.
     */
    private boolean onChangeVisible(android.databinding.ObservableBoolean Visible, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    dirtyFlags |= 0x4L;
                }
                return true;
            }
        }
        return false;
    }

    /**
     * Slot 3 holds item.subtitleVisible. Bit 0x8 reaches only the divider visibility update under
     * mask 0x38.
     */
    private boolean onChangeEnabled(android.databinding.ObservableBoolean Enabled, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    dirtyFlags |= 0x8L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    public final void onItemClick(int sourceId, android.view.View view) {

        // mItem is read once into a local, so the null check and the call see the same object.
        // With no item set, both clicks do nothing.
        AddressDefaultViewModel item = this.mItem;
        boolean itemJavaLangObjectNull = (item) != (null);

        // sourceId 1 comes from containerClickListener and 2 from toggleClickListener. Any other
        // id falls through and is ignored.
        switch (sourceId) {

            case 1: {
                if (itemJavaLangObjectNull) {

                    item.onClick();
                }

                break;
            }
            case 2: {
                if (itemJavaLangObjectNull) {

                    item.toggleDefault();
                }

                break;
            }

        }
    }

    @Override
    public void setItem(AddressDefaultViewModel Item) {

        // Bit 0x10 is part of every inner mask in executeBindings (0x31, 0x30, 0x32, 0x34 and
        // 0x38), so a new item rereads every field and re-registers all four observables.
        this.mItem = Item;
        synchronized (this) {
            dirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        // The flags are copied and zeroed under the lock. A change that arrives while the bindings
        // run sets fresh bits and triggers another pass instead of being lost.
        long dirtyFlags = 0;
        ObservableBoolean itemLoading = null;
        ObservableBoolean itemSelected = null;
        ObservableBoolean itemVisible = null;
        ObservableBoolean itemEnabled = null;
        boolean itemLoadingValue = false;
        boolean itemSelectedValue = false;
        boolean itemVisibleValue = false;
        boolean itemEnabledValue = false;
        String itemAvailabilityColor = null;
        String itemTitle = null;
        String itemActionLabel = null;
        String itemSubtitle = null;
        String itemImageUrl = null;
        boolean itemSubtitleVisible = false;

        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        AddressDefaultViewModel item = this.mItem;

        // 0x3f covers all six flags. Each inner mask pairs one observable's bit with 0x10 (new
        // item) and 0x20 (full refresh).
        if ((dirtyFlags & 0x3fL) != 0) {

            // Example: after invalidateAll only 0x20 is set, so every inner block runs. With item
            // still null, each observable stays null, updateRegistration with null drops any old
            // listener, and every boolean keeps its false default.
            if ((dirtyFlags & 0x31L) != 0) {
                if (item != null) {
                    itemLoading = item.isSelected;
                }
                updateRegistration(0, itemLoading);
                if (itemLoading != null) {
                    itemLoadingValue = itemLoading.get();
                }
            }
            // These getters are not observed, so they are reread only on a new item or a full
            // refresh, never when a single ObservableBoolean changes.
            if ((dirtyFlags & 0x30L) != 0) {
                if (item != null) {
                    itemAvailabilityColor = item.getAvailabilityColor();
                    itemTitle = item.getName();
                    itemActionLabel = item.getDiscountedPrice();
                    itemSubtitle = item.getFullPrice();
                    itemImageUrl = item.getImageUrl();
                    itemSubtitleVisible = item.isDiscounted();
                }
            }
            if ((dirtyFlags & 0x32L) != 0) {
                if (item != null) {
                    itemSelected = item.isSelected;
                }
                updateRegistration(1, itemSelected);
                if (itemSelected != null) {
                    itemSelectedValue = itemSelected.get();
                }
            }
            if ((dirtyFlags & 0x34L) != 0) {
                if (item != null) {
                    itemVisible = item.isDefault;
                }
                updateRegistration(2, itemVisible);
                if (itemVisible != null) {
                    itemVisibleValue = itemVisible.get();
                }
            }
            if ((dirtyFlags & 0x38L) != 0) {
                if (item != null) {
                    itemEnabled = item.subtitleVisible;
                }
                updateRegistration(3, itemEnabled);
                if (itemEnabled != null) {
                    itemEnabledValue = itemEnabled.get();
                }
            }
        }
        // Runs under the same 0x30 mask as the getter reads above. With a null item, the text
        // views get null strings and the subtitle gets a false visibility flag.
        if ((dirtyFlags & 0x30L) != 0) {
            BindingUtils.loadImage(this.imageView, itemImageUrl);
            BindingUtils.bindAvailabilityColor(this.divider, itemAvailabilityColor);
            TextViewBindingAdapter.setText(this.titleView, itemTitle);
            TextViewBindingAdapter.setText(this.subtitleView, itemSubtitle);
            BindingUtils.setVisibleOrHidden(this.subtitleView, itemSubtitleVisible);
            TextViewBindingAdapter.setText(this.actionView, itemActionLabel);
        }
        if ((dirtyFlags & 0x38L) != 0) {
            BindingUtils.setVisibleOrHidden(this.divider, itemEnabledValue);
        }
        // Listeners and fixed styling depend on no data, so they are applied only on the 0x20 full
        // refresh.
        if ((dirtyFlags & 0x20L) != 0) {
            this.container.setOnClickListener(containerClickListener);
            this.toggleImage.setOnClickListener(toggleClickListener);
            BindingUtils.setStrikeThrough(this.subtitleView, true);
            BindingUtils.setTextColorAccent(this.actionView, true);
        }
        // item.isSelected drives toggleImage visibility, and item.isDefault picks its favorite icon.
        if ((dirtyFlags & 0x31L) != 0) {
            BindingUtils.setVisibleOrHidden(this.toggleImage, itemLoadingValue);
        }
        if ((dirtyFlags & 0x34L) != 0) {
            BindingUtils.setFavoriteIcon(this.toggleImage, itemVisibleValue);
        }
        // A change to item.isSelected alone sets 0x2, which matches only the 0x32 and 0x3f masks, so
        // only toggleContainer is updated.
        if ((dirtyFlags & 0x32L) != 0) {
            BindingUtils.setVisibleOrHidden(this.toggleContainer, itemSelectedValue);
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x20L;
        }
        requestRebind();
    }
    /* flag mapping
        flag 0 (0x1L): item.isSelected
        flag 1 (0x2L): item.isSelected
        flag 2 (0x4L): item.isDefault
        flag 3 (0x8L): item.subtitleVisible
        flag 4 (0x10L): item
        flag 5 (0x20L): null
    flag mapping end*/
}
