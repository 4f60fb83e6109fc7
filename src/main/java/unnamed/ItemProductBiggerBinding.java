/*
 * Binds an AddressDefaultViewModel to a card with an image, a coloured divider, three text views,
 * a tappable icon and an inner layout, and routes taps on the card and on the icon to the model.
 * Four ObservableBooleans of the item sit in local fields 0 to 3. Each owns a dirty bit from 0x1
 * to 0x8, set by its own change handler, while 0x10 marks a new item and 0x20 a full refresh.
 * executeBindings reads only the groups whose bit, or the item bit, is set and writes only the
 * views that depend on them. Both listeners are fixed objects, attached on full refresh, that read
 * mItem at tap time.
 */
package unnamed;

import android.databinding.ObservableBoolean;
import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.cynenix.mrshop.theme_based_layouts.SquareImageView;

public class ItemProductBiggerBinding extends ProductCardBiggerBinding implements PositionClickListener.ItemClickCallback {

  private static final ViewDataBinding.IncludedLayouts sIncludes = null;
  private static final SparseIntArray sViewsWithIds = null;

  private final ImageView mboundView4;
  private final View.OnClickListener mCallback35;
  private final View.OnClickListener mCallback34;
  private final RelativeLayout mboundView5;

  private long mDirtyFlags = 0xffffffffffffffffL;

  public ItemProductBiggerBinding(DataBindingComponent bindingComponent, View root) {
    // Eight tagged views: 0 is the container, 1 the square image, 2 the divider, 3 the title, 4
    // the icon, 5 the inner layout, 6 the action text and 7 the subtitle.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
  }

  private ItemProductBiggerBinding(DataBindingComponent bindingComponent, View root, Object[]
      root_res) {
    // Four observer slots, one for each ObservableBoolean registered in executeBindings.
    super(bindingComponent, root, 4
        , (SquareImageView) root_res[1]
        , (View) root_res[2]
        , (RelativeLayout) root_res[0]
        , (TextView) root_res[3]
        , (TextView) root_res[7]
        , (TextView) root_res[6]
    );
    this.imageView.setTag(null);
    this.divider.setTag(null);
    this.container.setTag(null);
    // The icon and inner layout are kept only in this class, since the parent has no fields for
    // them; their tags are cleared like the others.
    this.mboundView4 = (ImageView) root_res[4];
    this.mboundView4.setTag(null);
    this.mboundView5 = (RelativeLayout) root_res[5];
    this.mboundView5.setTag(null);
    this.titleView.setTag(null);
    this.subtitleView.setTag(null);
    this.actionView.setTag(null);
    setRootTag(root);
    // listeners
    mCallback34 = new PositionClickListener(this, 1 /* clickItemPosition */);
    mCallback35 = new PositionClickListener(this, 2 /* clickItemPosition */);
    invalidateAll();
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

  @Override
  public void invalidateAll() {
    synchronized (this) {
      // 0x20 alone is the full-refresh state. Each group mask below contains 0x20, so every block
      // runs on the first pass.
      mDirtyFlags = 0x20L;
    }
    requestRebind();
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object variable, int fieldId) {
    // Each slot number matches the one used in executeBindings's updateRegistration calls, which
    // is what makes each cast valid.
    switch (localFieldId) {
      case 0:
        return onSelectedChanged((ObservableBoolean) variable, fieldId);
      case 1:
        return onFavoriteChanged((ObservableBoolean) variable, fieldId);
      case 2:
        return onEnabledChanged((ObservableBoolean) variable, fieldId);
      case 3:
        return onVisibleChanged((ObservableBoolean) variable, fieldId);
      default:
        break;
    }
    return false;
  }

  @Override
  public void setItem(AddressDefaultViewModel item) {
    mItem = item;
    synchronized (this) {
      // 0x10 is in every group mask (0x31, 0x30, 0x32, 0x34, 0x38), so a new item re-reads all
      // values and moves all four observers to the new item's fields.
      mDirtyFlags |= 0x10L;
    }
    notifyPropertyChanged(3);
    super.requestRebind();
  }

  @Override
  public void executeBindings() {
    long dirtyFlags = 0;
    synchronized (this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }

    final AddressDefaultViewModel item = mItem;
    boolean itemFavorite = false;
    android.databinding.ObservableBoolean itemIsEnabled = null;
    android.databinding.ObservableBoolean itemIsSelected = null;
    java.lang.String itemDiscountedPrice = null;
    java.lang.String itemFullPrice = null;
    boolean itemIsEnabledGet = false;
    android.databinding.ObservableBoolean itemFavorite2 = null;
    android.databinding.ObservableBoolean itemIsVisible = null;
    boolean itemIsSelectedGet = false;
    boolean itemIsVisibleGet = false;
    boolean itemSubtitleVisible = false;
    java.lang.String itemName = null;
    java.lang.String itemAvailabilityColor = null;
    java.lang.String itemImageUrl = null;

    // 0x3f is the union of all six bits, and the checks inside pick the groups. For example, flags
    // of 0x4 (the isDefault flag changed) pass only the 0x34 check, so only the icon image is
    // updated.
    if ((dirtyFlags & 0x3fL) != 0) {


      if ((dirtyFlags & 0x31L) != 0) {

        if (item != null) {
          // read item.isSelected
          itemIsSelected = item.isSelected;
        }
        // Re-registering on each item or refresh pass keeps slot 0 on the current item's field,
        // and a null item drops the observer.
        updateRegistration(0, itemIsSelected);


        if (itemIsSelected != null) {
          // read item.isSelected.get()
          itemIsSelectedGet = itemIsSelected.get();
        }
      }
      // Plain strings and isDiscounted are not observed, so they refresh only with a new item or a
      // full refresh.
      if ((dirtyFlags & 0x30L) != 0) {

        if (item != null) {
          // read item.availabilityColor
          itemAvailabilityColor = item.getAvailabilityColor();
          // read item.name
          itemName = item.getName();
          // read item.discountedPrice
          itemDiscountedPrice = item.getDiscountedPrice();
          // read item.fullPrice
          itemFullPrice = item.getFullPrice();
          // read item.imageUrl
          itemImageUrl = item.getImageUrl();
          // isDiscounted decides whether the full-price subtitle is shown at all.
          itemSubtitleVisible = item.isDiscounted();
        }
      }
      if ((dirtyFlags & 0x32L) != 0) {

        if (item != null) {
          // read item.isSelected
          itemFavorite2 = item.isSelected;
        }
        // This value drives the inner layout's visibility, tracked in slot 1 with dirty bit 0x2.
        updateRegistration(1, itemFavorite2);


        if (itemFavorite2 != null) {
          // read item.isSelected.get()
          itemFavorite = itemFavorite2.get();
        }
      }
      if ((dirtyFlags & 0x34L) != 0) {

        if (item != null) {
          // read item.isDefault
          itemIsEnabled = item.isDefault;
        }
        // isDefault sits in slot 2; its value picks the icon image through setFavoriteIcon.
        updateRegistration(2, itemIsEnabled);


        if (itemIsEnabled != null) {
          // read item.isDefault.get()
          itemIsEnabledGet = itemIsEnabled.get();
        }
      }
      if ((dirtyFlags & 0x38L) != 0) {

        if (item != null) {
          // read item.subtitleVisible
          itemIsVisible = item.subtitleVisible;
        }
        // subtitleVisible sits in slot 3 and controls the divider's visibility.
        updateRegistration(3, itemIsVisible);


        if (itemIsVisible != null) {
          // read item.subtitleVisible.get()
          itemIsVisibleGet = itemIsVisible.get();
        }
      }
    }
    // batch finished
    if ((dirtyFlags & 0x30L) != 0) {

      // With no item, the image gets a null URL, the texts become null and the subtitle is hidden
      // because itemSubtitleVisible stays false.
      BindingUtils.loadImage(this.imageView, itemImageUrl);
      BindingUtils.bindAvailabilityColor(this.divider, itemAvailabilityColor);
      TextBindingAdapter.setText(this.titleView, itemName);
      TextBindingAdapter.setText(this.subtitleView, itemFullPrice);
      BindingUtils.setVisibleOrHidden(this.subtitleView, itemSubtitleVisible);
      TextBindingAdapter.setText(this.actionView, itemDiscountedPrice);
    }
    if ((dirtyFlags & 0x38L) != 0) {

      BindingUtils.setVisibleOrHidden(this.divider, itemIsVisibleGet);
    }
    // These settings do not depend on the item: the listeners, the strike-through on the full
    // price and the accent colour on the discounted price. They are applied only on a full
    // refresh.
    if ((dirtyFlags & 0x20L) != 0) {

      this.container.setOnClickListener(mCallback34);
      this.mboundView4.setOnClickListener(mCallback35);
      BindingUtils.setStrikeThrough(this.subtitleView, true);
      BindingUtils.setTextColorAccent(this.actionView, true);
    }
    // The icon's visibility and its image come from two separate flags and blocks, so each is
    // redrawn only when its own flag or the item changes.
    if ((dirtyFlags & 0x31L) != 0) {

      BindingUtils.setVisibleOrHidden(this.mboundView4, itemIsSelectedGet);
    }
    if ((dirtyFlags & 0x34L) != 0) {

      BindingUtils.setFavoriteIcon(this.mboundView4, itemIsEnabledGet);
    }
    if ((dirtyFlags & 0x32L) != 0) {

      BindingUtils.setVisibleOrHidden(this.mboundView5, itemFavorite);
    }
  }

  private boolean onSelectedChanged(android.databinding.ObservableBoolean item, int fieldId) {
    // fieldId 0 is the whole-object change id that ObservableBoolean.set sends. Returning true
    // lets the framework schedule a rebind with bit 0x1 set.
    if (fieldId == 0) {
      synchronized (this) {
        mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }

  private boolean onFavoriteChanged(android.databinding.ObservableBoolean item, int fieldId) {
    // Slot 1 maps to bit 0x2, which redraws only the inner layout's visibility.
    if (fieldId == 0) {
      synchronized (this) {
        mDirtyFlags |= 0x2L;
      }
      return true;
    }
    return false;
  }

  private boolean onEnabledChanged(android.databinding.ObservableBoolean item, int fieldId) {
    // Slot 2 maps to bit 0x4, which redraws only the icon image.
    if (fieldId == 0) {
      synchronized (this) {
        mDirtyFlags |= 0x4L;
      }
      return true;
    }
    return false;
  }

  private boolean onVisibleChanged(android.databinding.ObservableBoolean item, int fieldId) {
    // Slot 3 maps to bit 0x8, which redraws only the divider's visibility.
    if (fieldId == 0) {
      synchronized (this) {
        mDirtyFlags |= 0x8L;
      }
      return true;
    }
    return false;
  }

  // Listener Stub Implementations
  @Override
  public final void onItemClick(int clickItemPosition, android.view.View callbackArg_0) {
    // Position 1 is the card and 2 the icon. Each case reads mItem once, and a tap while it is
    // null does nothing.
    switch (clickItemPosition) {
      case 1: {
        // localize variables for thread safety
        final AddressDefaultViewModel item = mItem;
        if (item != null) {
          item.onClick();
        }
        break;
      }
      case 2: {
        final AddressDefaultViewModel item = mItem;
        if (item != null) {
          item.toggleDefault();
        }
        break;
      }
      default:
        break;
    }
  }

}
