/*
 * Binds a LanguageItemViewModel to a language row: the title shows the language name, and the
 * model's selected observable sets the title typeface and the check icon's visibility. Clicks on
 * the container call the model's selectLanguage. mDirtyFlags bit 1 means selected changed, bit 2
 * means a new model and bit 4 means full invalidation; executeBindings consumes and clears them
 * under the lock.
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
 * Language binding
 */
public class ItemLanguageBinding extends ViewModelBinding2 implements PositionClickListener.ItemClickCallback {
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;
  private static final SparseIntArray sViewsWithIds = null;
  // views
  private final LinearLayout container;
  private final TextView titleText;
  private final ImageView checkIcon;
  // listeners
  private final View.OnClickListener clickListener;
  // variable values
  private long mDirtyFlags = -1L;

  public ItemLanguageBinding(BindingComponent bindings, View rootView) {
    this(bindings, rootView, mapBindings(bindings, rootView, 3, sIncludes, sViewsWithIds));
  }

  private ItemLanguageBinding(BindingComponent bindings, View rootView, Object[] objects) {
    // One observable slot, id 0, is reserved for the model's selected field.
    super(bindings, rootView, 1);
    // initialize views
    container = (LinearLayout) objects[0];
    container.setTag(null);
    titleText = (TextView) objects[1];
    titleText.setTag(null);
    checkIcon = (ImageView) objects[2];
    checkIcon.setTag(null);
    // set root view
    setRootTag(rootView);
    clickListener = new PositionClickListener(this, 1);
    // invalidate views
    invalidateAll();
  }

  @Override
  public final void onItemClick(int position, View view) {
    // Clicks with no model set are ignored.
    LanguageItemViewModel model = this.viewModel;
    boolean modelNotNull = model != null ? true : false;
    if (modelNotNull) {
      model.selectLanguage();
    }
  }

  @Override
  public void setViewModel(LanguageItemViewModel viewModel) {
    this.viewModel = viewModel;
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
  public boolean onFieldChange(int localFieldId, Object instance, int fieldId) {
    // Only slot 0 is ever registered, so every other id returns false.
    switch (localFieldId) {
      case 0:
        return onBooleanChanged((ObservableBoolean) instance, fieldId);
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
    // local fields
    boolean booleanValue = false;
    String nameValue = null;
    LanguageItemViewModel model = this.viewModel;

    if ((dirtyFlags & 7) != 0) {
      // The name is read only when the model is new or everything is invalidated: a selection
      // toggle alone gives flags 1, and 1 & 6 = 0 skips it.
      if ((dirtyFlags & 6) != 0) {
        if (model != null) {
          nameValue = model.getLanguageName();
        }
      }
      ObservableBoolean observableValue = model != null ? model.selected : null;
      // Registering slot 0 again on every relevant pass keeps the listener on the current model's
      // selected; a null model drops it and the value defaults to false.
      updateRegistration(0, observableValue);
      // getting field's underlying value
      booleanValue = observableValue != null ? observableValue.get() : false;
    }

    if ((dirtyFlags & 4) != 0) {
      container.setOnClickListener(clickListener);
      // Bit 4 comes only from invalidateAll, so the listener and tint are applied once per full
      // invalidation.
      BindingUtils.tintImage(checkIcon, false);
    }
    if ((dirtyFlags & 6) != 0) {
      TextBindingAdapter.setText(titleText, nameValue);
    }
    if ((dirtyFlags & 7) != 0) {
      BindingUtils.setTypefaceMedium(titleText, booleanValue);
      BindingUtils.setVisibleOrInvisible(checkIcon, booleanValue);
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
      // Assigning 4 outright suffices because 4 lies in the 6 and 7 masks, so all views rebind; in
      // the constructor it also replaces the initial -1.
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
