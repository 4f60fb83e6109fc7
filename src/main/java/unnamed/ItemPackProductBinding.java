/*
 * Binds a ProductInPackViewModel to a product row and forwards a tap on its container to the
 * model. setItem marks bit 0x1 and invalidateAll sets bit 0x2, each followed by a rebind request.
 * executeBindings then copies four strings from the item into three text views and an image
 * loader. The click listener is attached only on a full refresh, because it is one fixed object.
 * onItemClick reads mItem at tap time, so a later setItem changes what a tap acts on without
 * re-attaching the listener.
 */
package unnamed;

import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

public class ItemPackProductBinding extends AbstractProductBinding implements PositionClickListener.ItemClickCallback {

  private static final ViewDataBinding.IncludedLayouts sIncludes = null;
  private static final SparseIntArray sViewsWithIds = null;

  private final View.OnClickListener mCallback28;

  private long mDirtyFlags = 0xffffffffffffffffL;

  public ItemPackProductBinding(DataBindingComponent bindingComponent, View
      root) {
    // Five tagged views are collected. Tags 3, 1, 0, 2 and 4 become the title, image, container,
    // price and name views, in the parent constructor's parameter order.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
  }

  private ItemPackProductBinding(DataBindingComponent bindingComponent, View root, Object[]
      bindings) {
    super(bindingComponent, root, 0
        , (TextView) bindings[3]
        , (ImageView) bindings[1]
        , (RelativeLayout) bindings[0]
        , (TextView) bindings[2]
        , (TextView) bindings[4]
    );
    this.titleView.setTag(null);
    this.imageView.setTag(null);
    this.container.setTag(null);
    this.priceView.setTag(null);
    this.nameView.setTag(null);
    setRootTag(root);
    // listeners
    mCallback28 = new PositionClickListener(this, 1 /* clickItemPosition */);
    // Sets only the refresh bit, so the first pass both fills the views and attaches the listener.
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
      mDirtyFlags = 0x2L;
    }
    requestRebind();
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object variable, int fieldId) {
    return false;
  }

  @Override
  public void setItem(ProductInPackViewModel item) {
    mItem = item;
    synchronized (this) {
      mDirtyFlags |= 0x1L;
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

    final ProductInPackViewModel item = mItem;
    java.lang.String itemName = null;
    java.lang.String itemImageUrl = null;
    java.lang.String itemPrice = null;
    java.lang.String itemQuantity = null;

    // Mask 0x3 means either a new item or a full refresh, and each of these re-reads all four
    // values.
    if ((dirtyFlags & 0x3L) != 0) {


      // With no item, every string stays null and the image loader receives a null URL.
      if (item != null) {
        // read item.name
        itemName = item.getName();
        // read item.image
        itemImageUrl = item.getImage();
        // read item.sku
        itemPrice = item.getSku();
        // read item.quantityLabel
        itemQuantity = item.getQuantityLabel();
      }
    }
    // batch finished
    if ((dirtyFlags & 0x3L) != 0) {

      TextBindingAdapter.setText(this.titleView, itemQuantity);
      BindingUtils.loadImage(this.imageView, itemImageUrl);
      TextBindingAdapter.setText(this.priceView, itemName);
      TextBindingAdapter.setText(this.nameView, itemPrice);
    }
    // Only the refresh bit re-attaches the listener; a plain setItem leaves the existing one in
    // place.
    if ((dirtyFlags & 0x2L) != 0) {

      this.container.setOnClickListener(mCallback28);
    }
  }

  // Listener Stub Implementations
  @Override
  public final void onItemClick(int clickItemPosition, android.view.View callbackArg_0) {
    // localize variables for thread safety
    // managerItem
    final ProductInPackViewModel managerItem = mItem;
    // managerItem != null
    boolean managerItemJavaLangObjectNull = false;


    // A tap that arrives before setItem, or after setItem(null), is ignored.
    managerItemJavaLangObjectNull = (managerItem) != (null);
    if (managerItemJavaLangObjectNull) {


      managerItem.onClick();
    }
  }

}
