/*
 * Binds a FilterItemViewModel to a row of container, title and icon, and hands container clicks to
 * onItemClick, which calls the model. mDirtyFlags tracks what changed: bit 1 for the model's
 * isChecked observable, bit 2 for a new model, bit 4 for a full invalidation. Setters and
 * listeners only set bits and request a rebind; executeBindings then takes and clears the bits
 * under the lock and updates only the views those bits cover.
 */
package unnamed;

import android.databinding.ObservableBoolean;
import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * Item filter binding
 */
public class ItemFilterBinding extends FilterBinding implements PositionClickListener.ItemClickCallback {
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;
  private static final SparseIntArray sViewsWithIds = null;
  // views
  private final LinearLayout container;
  private final TextView titleText;
  private final ImageView iconImage;
  // listeners
  private final View.OnClickListener clickListener;
  // variable values
  private long mDirtyFlags = -1L;

  public ItemFilterBinding(BindingComponent bindings, View rootView) {
    this(bindings, rootView, mapBindings(bindings, rootView, 3, sIncludes, sViewsWithIds));
  }

  private ItemFilterBinding(BindingComponent bindings, View rootView, Object[] objects) {
    super(bindings, rootView, 1);
    // initialize views
    container = (LinearLayout) objects[0];
    container.setTag(null);
    titleText = (TextView) objects[1];
    titleText.setTag(null);
    iconImage = (ImageView) objects[2];
    iconImage.setTag(null);
    // set root view
    setRootTag(rootView);
    clickListener = new PositionClickListener(this, 1);
    // invalidate views
    invalidateAll();
  }

  @Override
  public final void onItemClick(int position, View view) {
    // A click with no model set does nothing.
    FilterItemViewModel model = this.model;
    boolean modelNotNull = model != null ? true : false;
    if (modelNotNull) {
      model.onItemClick();
    }
  }

  @Override
  public void setModel(FilterItemViewModel model) {
    this.model = model;
    // notifies that this property has changed
    synchronized (this) {
      mDirtyFlags |= 2;
    }
    notifyPropertyChanged(3);
    super.requestRebind();
  }

  /**
   * Called whenever the value of any observable input throughout the generated binding code has changed.
   */
  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    if (localFieldId != 0) {
      return false;
    }
    return onBooleanChanged((ObservableBoolean) object, fieldId);
  }

  /**
   * Called when view properties must be set and the dirty flags clear.
   */
  @Override
  public void executeBindings() {
    long dirtyFlags = 0;
    synchronized (this) {
      // Clearing under the lock means a change arriving mid-pass sets a bit again and gets its own
      // pass.
      dirtyFlags = this.mDirtyFlags;
      this.mDirtyFlags = 0;
    }
    // local fields
    boolean booleanValue = false;
    String labelValue = null;
    FilterItemViewModel model = this.model;

    if ((dirtyFlags & 7) != 0) {
      ObservableBoolean observableValue = model != null ? model.isChecked : null;
      // Re-registering slot 0 moves the listener to the current model's isChecked; a null model
      // clears it and the value falls back to false.
      updateRegistration(0, observableValue);
      // getting field's underlying value
      booleanValue = observableValue != null ? observableValue.get() : false;
      // Example: flags of 1 after a check toggle give 1 & 6 = 0, so the label is not reread, and
      // only typeface and icon visibility change.
      if ((dirtyFlags & 6) != 0) {
        if (model != null) {
          labelValue = model.getLabel();
        }
      }
    }

    if ((dirtyFlags & 4) != 0) {
      // Bit 4 comes only from invalidateAll, so the listener and tint are not redone on model
      // changes.
      container.setOnClickListener(clickListener);
      BindingUtils.tintImage(iconImage, false);
    }
    if ((dirtyFlags & 6) != 0) {
      TextBindingAdapter.setText(titleText, labelValue);
    }
    if ((dirtyFlags & 7) != 0) {
      BindingUtils.setTypefaceMedium(titleText, booleanValue);
      BindingUtils.setVisibleOrInvisible(iconImage, booleanValue);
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
      // Assigning 4 suffices since 4 lies in both the 6 and 7 masks; it also replaces the initial
      // -1 when the constructor calls this.
      mDirtyFlags = 4;
    }
    requestRebind();
  }

  private boolean onBooleanChanged(ObservableBoolean booleanValue, int fieldId) {
    if (fieldId == 0) {
      synchronized (this) {
        mDirtyFlags |= 1;
      }
      return true;
    } else {
      return false;
    }
  }
}
