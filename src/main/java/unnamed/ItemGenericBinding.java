/*
 * Binds an ActionItemViewModel to a row whose image and title views live in ActionItemBinding and
 * whose container gets a click listener that runs the model's action. mDirtyFlags bit 1 marks a
 * new view model and bit 2 a full invalidation; nothing is observed, so only setViewModel and
 * invalidateAll schedule work, and executeBindings applies it.
 */
package unnamed;

import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.cynenix.mrshop.theme_based_layouts.ColoredImageView;

public class ItemGenericBinding extends ActionItemBinding implements PositionClickListener.ItemClickCallback {
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;
  private static final SparseIntArray sViewsWithIds = null;
  // views
  private final RelativeLayout container;
  // listeners
  private final View.OnClickListener clickListener;
  // variable values
  private long mDirtyFlags = -1L;


  public ItemGenericBinding(BindingComponent bindings, View rootView) {
    this(bindings, rootView, mapBindings(bindings, rootView, 3, sIncludes, sViewsWithIds));
  }

  private ItemGenericBinding(BindingComponent bindings, View rootView, Object[] objects) {
    // The image and title views are handed to the base constructor, which must run first, so their
    // tags are cleared only afterwards.
    super(bindings, rootView, 0, (ColoredImageView) objects[1], (TextView) objects[2]);
    this.coloredImage.setTag(null);
    container = (RelativeLayout) objects[0];
    container.setTag(null);
    this.titleText.setTag(null);
    setRootTag(rootView);
    clickListener = new PositionClickListener(this, 1);
    invalidateAll();
  }

  @Override
  public final void onItemClick(int position, View view) {
    // With no view model set, a click is ignored.
    ActionItemViewModel model = this.viewModel;
    boolean modelNotNull = model != null ? true : false;
    if (modelNotNull) {
      model.executeAction();
    }
  }

  @Override
  public void setViewModel(ActionItemViewModel viewModel) {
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
    // Zero observable slots were reserved, so no field change ever needs a rebind.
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

    int resourceValue = 0;
    String textValue = null;
    // getting local variables
    ActionItemViewModel model = this.viewModel;

    // With a null model, resource id 0 and null text are still passed to the adapters below.
    if ((dirtyFlags & 3) != 0) {
      if (model != null) {
        resourceValue = model.getResourceId();
        textValue = model.getText();
      }
    }

    if ((dirtyFlags & 3) != 0) {
      BindingUtils.bindImageResource(this.coloredImage, resourceValue);
      TextBindingAdapter.setText(this.titleText, textValue);
    }
    if ((dirtyFlags & 2) != 0) {
      // Bit 2 is only set by invalidateAll, so the listener is attached on full invalidation,
      // including construction.
      container.setOnClickListener(clickListener);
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
      // Replacing the flags with 2 covers everything, because 2 is within the mask of 3 used for
      // the model's views.
      mDirtyFlags = 2;
    }
    requestRebind();
  }

}
