/*
 * Shows two home banner rows in one container by including the item_home_banner layout twice, each
 * with its own SingleItemBinding. This binding holds no view model of its own: executeBindings
 * just runs both child bindings, while pending state and invalidation are passed down to them.
 * Child changes reach onFieldChange through slots 0 and 1 and set bits 1 and 2; bit 4 marks full
 * invalidation.
 */
package unnamed;

import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

public class ItemHomeDoubleBannerBinding extends TwoItemsBinding {
  private static final ViewDataBinding.IncludedLayouts sIncludes = new ViewDataBinding.IncludedLayouts(3);
  /**
   * Set in the static block, which runs after sIncludes is built since static initializers run in
   * source order.
   */
  private static final SparseIntArray sViewsWithIds;

  // views
  private final LinearLayout container;
  // variable values
  private long mDirtyFlags = -1L;

  public ItemHomeDoubleBannerBinding(BindingComponent bindings, View rootView) {
    this(bindings, rootView, mapBindings(bindings, rootView, 3, sIncludes, sViewsWithIds));
  }

  private ItemHomeDoubleBannerBinding(BindingComponent bindings, View rootView, Object[] objects) {
    // Two observable slots are reserved, one per included binding, matching the ids handled in
    // onFieldChange.
    super(bindings, rootView, 2, (SingleItemBinding) objects[1], (SingleItemBinding) objects[2]);
    container = (LinearLayout) objects[0];
    container.setTag(null);
    // set root view
    setRootTag(rootView);
    // invalidate views
    invalidateAll();
  }

  /**
   * Called whenever the value of any observable input throughout the generated binding code has changed.
   */
  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0:
        return onFirstItemChanged((SingleItemBinding) object, fieldId);
      case 1:
        return onSecondItemChanged((SingleItemBinding) object, fieldId);
    }
    return false;
  }

  /**
   * Called when view properties must be set and the dirty flags clear.
   */
  @Override
  public void executeBindings() {
    long dirtyFlags = 0;
    synchronized (this) {
      dirtyFlags = this.mDirtyFlags;
      this.mDirtyFlags = 0;
    }

    // Both children run every pass whatever the cleared flags hold; each child decides from its
    // own flags what to update.
    executeBindingsOn(firstItem);
    executeBindingsOn(secondItem);
  }

  /**
   * @returns true if at least one binding property has been changed and a rebind is pending
   */
  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    if (firstItem.hasPendingBindings()) {
      return true;
    }
    if (secondItem.hasPendingBindings()) {
      return true;
    }
    return false;
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      mDirtyFlags = 4;
    }
    // Children are invalidated as well, so a full rebind reaches both included rows.
    firstItem.invalidateAll();
    secondItem.invalidateAll();
    requestRebind();
  }

  private boolean onFirstItemChanged(SingleItemBinding itemHomeBanner, int fieldId) {
    if (fieldId == 0) {
      synchronized (this) {
        mDirtyFlags |= 1;
      }
      return true;
    } else {
      return false;
    }
  }

  private boolean onSecondItemChanged(SingleItemBinding itemHomeBanner, int fieldId) {
    if (fieldId == 0) {
      synchronized (this) {
        mDirtyFlags |= 2;
      }
      return true;
    } else {
      return false;
    }
  }

  static {
    // The included layouts sit inside view 0 and their bindings fill slots 1 and 2 of the mapped
    // array, which the constructor casts to SingleItemBinding.
    sIncludes.setIncludes(0, new String[]{"item_home_banner", "item_home_banner"}, new int[]{1, 2}, new int[]{R.layout.item_home_banner,
        R.layout.item_home_banner});
    sViewsWithIds = null;
  }
}
