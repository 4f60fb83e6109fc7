/*
 * Binds a PaymentMethodViewModel to a selectable row: the name and description go to two text
 * views, and the item's selected ObservableBoolean decides whether the image view is shown. That
 * flag is observed. updateRegistration places it in local field 0, and a change comes back through
 * onFieldChange and onVisibleChanged, which set bit 0x1 so the framework schedules a rebind that
 * redraws only the image. Bit 0x2 marks a new item and 0x4 a full refresh. A tap on the container
 * calls select on whatever item is current.
 */
package unnamed;

import android.databinding.ObservableBoolean;
import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.cynenix.mrshop.theme_based_layouts.ColoredImageView;

public class ItemPaymentMethodBinding extends AbstractBadgeBinding implements PositionClickListener.ItemClickCallback {

  private static final ViewDataBinding.IncludedLayouts sIncludes = null;
  private static final SparseIntArray sViewsWithIds = null;

  private final View.OnClickListener mCallback74;
  private final LinearLayout mboundView0;

  private long mDirtyFlags = 0xffffffffffffffffL;

  public ItemPaymentMethodBinding(DataBindingComponent bindingComponent, View
      root) {
    // Tag 0 is the LinearLayout root, 1 the container, 2 the subtitle, 3 the title and 4 the
    // image.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
  }

  private ItemPaymentMethodBinding(DataBindingComponent bindingComponent, View root, Object[]
      bindings) {
    // A local field count of 1 reserves one observer slot, used for the selected flag.
    super(bindingComponent, root, 1
        , (RelativeLayout) bindings[1]
        , (ColoredImageView) bindings[4]
        , (TextView) bindings[3]
        , (TextView) bindings[2]
    );
    this.container.setTag(null);
    this.mboundView0 = (LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.imageView.setTag(null);
    this.titleView.setTag(null);
    this.subtitleView.setTag(null);
    setRootTag(root);
    // listeners
    mCallback74 = new PositionClickListener(this, 1 /* clickItemPosition */);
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
      // 0x4 is the full-refresh bit. Set alone at construction, it replaces the all-ones initial
      // value.
      mDirtyFlags = 0x4L;
    }
    requestRebind();
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object variable, int fieldId) {
    switch (localFieldId) {
      case 0:
        // Local field 0 is the selected flag registered in executeBindings, so the cast always
        // matches.
        return onVisibleChanged((ObservableBoolean) variable, fieldId);
      default:
        break;
    }
    return false;
  }

  @Override
  public void setItem(PaymentMethodViewModel item) {
    mItem = item;
    synchronized (this) {
      // The new-item bit 0x2 is inside both the 0x7 and 0x6 masks, so a new item re-reads the
      // texts and also moves the observer to the new item's flag.
      mDirtyFlags |= 0x2L;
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

    final PaymentMethodViewModel item = mItem;
    android.databinding.ObservableBoolean visible = null;
    boolean visibleGet = false;
    java.lang.String itemSubtitle = null;
    java.lang.String itemTitle = null;

    // Any of the three bits reloads the selected flag. For example, after only the flag changes
    // the flags are 0x1, so this block runs but the inner 0x6 block does not, and only the image
    // visibility is redrawn.
    if ((dirtyFlags & 0x7L) != 0) {


      if (item != null) {
        // read item.selected
        visible = item.selected;
      }
      // This re-registers on every pass, so the observer follows the current item's flag. With a
      // null item it is dropped, so a replaced item no longer triggers rebinds.
      updateRegistration(0, visible);


      if (visible != null) {
        // read item.selected.get()
        visibleGet = visible.get();
      }
      if ((dirtyFlags & 0x6L) != 0) {

        if (item != null) {
          // read item.subtitle
          itemSubtitle = item.getDescription();
          // read item.title
          itemTitle = item.getName();
        }
      }
    }
    // batch finished
    if ((dirtyFlags & 0x4L) != 0) {

      // The listener object never changes, so it is attached only on a full refresh.
      this.container.setOnClickListener(mCallback74);
    }
    if ((dirtyFlags & 0x7L) != 0) {

      BindingUtils.setVisibleOrHidden(this.imageView, visibleGet);
    }
    if ((dirtyFlags & 0x6L) != 0) {

      TextBindingAdapter.setText(this.titleView, itemTitle);
      TextBindingAdapter.setText(this.subtitleView, itemSubtitle);
    }
  }

  private boolean onVisibleChanged(android.databinding.ObservableBoolean item, int fieldId) {
    // fieldId 0 is the whole-object change id that ObservableBoolean.set sends; other ids leave
    // the flags untouched and return false.
    if (fieldId == 0) {
      synchronized (this) {
        mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }

  // Listener Stub Implementations
  @Override
  public final void onItemClick(int clickItemPosition, android.view.View callbackArg_0) {
    // localize variables for thread safety
    // managerItem
    final PaymentMethodViewModel managerItem = mItem;
    // managerItem != null
    boolean managerItemJavaLangObjectNull = false;


    // mItem is read once into a local variable; with no item, a tap is ignored.
    managerItemJavaLangObjectNull = (managerItem) != (null);
    if (managerItemJavaLangObjectNull) {


      managerItem.select();
    }
  }
}
