package unnamed;

import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

public class ItemNotificationBinding extends RelativeTextBinding implements PositionClickListener.ItemClickCallback {
	private static final ViewDataBinding.IncludedLayouts sIncludes = null;
	private static final SparseIntArray sViewsWithIds = null;
	// views
	private final LinearLayout container;
	private final TextView dateText;
	private final TextView messageText;

	// listeners
	private final View.OnClickListener clickListener;
	// variable values
	private long mDirtyFlags = -1L;

	public ItemNotificationBinding(BindingComponent bindings, View rootView) {
		this(bindings, rootView, mapBindings(bindings, rootView, 4, sIncludes, sViewsWithIds));
	}

	private ItemNotificationBinding(BindingComponent bindings, View rootView, Object[] objects) {
		// The casts assume the root container at 0, the public rootLayout at 1, then date and
		// message at 2 and 3.
		super(bindings, rootView, 0, (RelativeLayout) objects[1]);
		container = (LinearLayout)objects[0];
		container.setTag(null);
		dateText = (TextView)objects[2];
		dateText.setTag(null);
		messageText = (TextView)objects[3];
		messageText.setTag(null);
		rootLayout.setTag(null);
		// set root view
		setRootTag(rootView);
		clickListener = new PositionClickListener(this, 1);
		// invalidate views
		invalidateAll();
	}

	@Override
	public final void onItemClick(int position, View view) {
		// The listener sits only on rootLayout; with no model the click is ignored.
		NotificationItem model = this.viewModel;
		boolean modelNotNull = model != null ? true : false;
		if (modelNotNull) {
			model.notifyListener();
		}
	}

	@Override
	public void setViewModel(NotificationItem viewModel) {
		this.viewModel = viewModel;
		/* 
		 * Fire Property Change Listener to notify
		 * children that the state has changed.
		 */
		synchronized(this) {
			// Bit 1 = model replaced; bit 2 = initial pass.
			mDirtyFlags |= 1L;
		}
		notifyPropertyChanged(3);
		super.requestRebind();
	}

	/**
	 * Called whenever the value of any observable input throughout the generated binding code has changed.
	 */
	@Override
	public boolean onFieldChange(int localFieldId, Object instance, int fieldId) {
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
		String messageValue = null;
		boolean hasActionValue = false;
		String dateValue = null;
		NotificationItem model = this.viewModel;

		// All three values are read together; a null model leaves both texts null and the action
		// flag false.
		if ((dirtyFlags & 3) != 0) {

			if (model != null) {
				dateValue = model.getFormattedDate();
				hasActionValue = model.hasAction();
				messageValue = model.getMessage();
			}
		}
		if ((dirtyFlags & 3) != 0) {
			TextBindingAdapter.setText(this.dateText, dateValue);
			TextBindingAdapter.setText(messageText, messageValue);
			// Unlike the other rows, the click binding is redone on every model change because it
			// takes the hasAction flag.
			ClickBindingAdapter.setOnClick(this.rootLayout, clickListener, hasActionValue);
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
			// Replaces pending bits; 2 falls inside mask 3, so the next pass binds everything.
			mDirtyFlags = 2;
		}
		requestRebind();
	}
}
