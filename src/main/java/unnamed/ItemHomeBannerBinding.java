/*
 * Binds a BannerViewModel to a home banner row: a title text, shown or hidden by the model's
 * hasTitle, and a half-height image loaded from the model's image value, with a container click
 * that calls the model's open. Bit 1 of mDirtyFlags marks a new view model and bit 2 a full
 * invalidation; executeBindings consumes them. No observables are registered, so the row updates
 * only when setViewModel or invalidateAll runs.
 */
package unnamed;

import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.cynenix.mrshop.theme_based_layouts.HalfHeightImageView;

public class ItemHomeBannerBinding extends SingleItemBinding implements PositionClickListener.ItemClickCallback {
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;
  private static final SparseIntArray sViewsWithIds = null;
  // views
  private final LinearLayout container;
  private final TextView titleText;
  private final HalfHeightImageView bannerImage;
  // listeners
  private final View.OnClickListener clickListener;
  // variable values
  private long mDirtyFlags = -1L;

  public ItemHomeBannerBinding(BindingComponent bindings, View rootView) {
    this(bindings, rootView, mapBindings(bindings, rootView, 3, sIncludes, sViewsWithIds));
  }

  private ItemHomeBannerBinding(BindingComponent bindings, View rootView, Object[] objects) {
    // Passing 0 reserves no observable slots, which is why onFieldChange always returns false.
    super(bindings, rootView, 0);
    container = (LinearLayout) objects[0];
    container.setTag(null);
    titleText = (TextView) objects[1];
    titleText.setTag(null);
    bannerImage = (HalfHeightImageView) objects[2];
    bannerImage.setTag(null);
    // set root view
    setRootTag(rootView);
    clickListener = new PositionClickListener(this, 1);
    // invalidate views
    invalidateAll();
  }

  @Override
  public final void onItemClick(int position, View view) {
    // Clicks before a view model is set are dropped.
    BannerViewModel model = this.viewModel;
    boolean modelNotNull = model != null ? true : false;
    if (modelNotNull) {
      model.open();
    }
  }

  @Override
  public void setViewModel(BannerViewModel viewModel) {
    this.viewModel = viewModel;
    // notifies that this property has changed
    synchronized (this) {
      mDirtyFlags |= 1;
    }
    notifyPropertyChanged(3);
    super.requestRebind();
  }

  /**
   * Called whenever the value of any observable input throughout the generated binding code has changed.
   */
  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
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
      // Flags are read and cleared together under the lock so a setViewModel racing with this pass
      // raises bit 1 again for a later pass.
      this.mDirtyFlags = 0;
    }
    // local fields
    String imageValue = null;
    String titleValue = null;
    boolean booleanValue = false;
    BannerViewModel model = this.viewModel;

    if ((dirtyFlags & 3) != 0) {

      // A null model leaves the title null, visibility false and the image null, and these
      // defaults are still applied below.
      if (model != null) {
        titleValue = model.getTitle();
        imageValue = model.getImage();
        booleanValue = model.hasTitle();
      }
    }

    if ((dirtyFlags & 2) != 0) {
      // Only a full invalidation attaches the listener; setViewModel sets bit 1, which 1 & 2
      // leaves out.
      container.setOnClickListener(clickListener);
    }
    if ((dirtyFlags & 3) != 0) {

      TextBindingAdapter.setText(this.titleText, titleValue);
      BindingUtils.setVisibleOrHidden(this.titleText, booleanValue);
      BindingUtils.loadImage(bannerImage, imageValue);
    }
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
    return false;
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      // Setting exactly 2 rather than adding to the bits still rebinds all views, since 2 is
      // inside the mask 3.
      mDirtyFlags = 2;
    }
    requestRebind();
  }
}
