/*
 * Binds an OrderFormatter to an order row: four text views show the formatted title, date, payment
 * and total, and the divider is colored from the order itself. The container click calls the
 * formatter's notifySelected. Bit 1 of mDirtyFlags marks a new formatter and bit 2 a full
 * invalidation; nothing is observed, so only setViewModel and invalidateAll schedule a rebind.
 */
package unnamed;

import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

public class ItemOrderBinding extends DividedItemBinding implements PositionClickListener.ItemClickCallback {
	private static final ViewDataBinding.IncludedLayouts sIncludes = null;
	private static final SparseIntArray sViewsWithIds = null;

	// views
	private final TextView titleText;
	private final TextView dateText;
	private final TextView totalText;
	private final TextView paymentText;
	// listeners
	private final View.OnClickListener clickListener;
	// variable values
	private long mDirtyFlags = -1L;

	public ItemOrderBinding(BindingComponent bindings, View rootView) {
		// Six views are mapped: container and divider in slots 0 and 1, passed to the base, then
		// the title, date, total and payment texts in slots 2 to 5.
		this(bindings, rootView, mapBindings(bindings, rootView, 6, sIncludes, sViewsWithIds));
	}

	private ItemOrderBinding(BindingComponent bindings, View rootView, Object[] objects) {
		super(bindings, rootView, 0, (LinearLayout) objects[0], (View) objects[1]);
		// The container and divider belong to the base class and are set by its constructor, so
		// their tags are cleared after super returns.
		container.setTag(null);
		titleText = (TextView)objects[2];
		titleText.setTag(null);
		dateText = (TextView)objects[3];
		dateText.setTag(null);
		totalText = (TextView)objects[4];
		totalText.setTag(null);
		paymentText = (TextView)objects[5];
		paymentText.setTag(null);
		divider.setTag(null);
		// set root view
		setRootTag(rootView);
		clickListener = new PositionClickListener(this, 1);
		// invalidate views
		invalidateAll();
	}

	@Override
	public final void onItemClick(int position, View view) {
		OrderFormatter model = this.viewModel;
		boolean modelNotNull = model != null ? true : false;
		// A click with no formatter set does nothing.
		if (modelNotNull) {
			model.notifySelected();
		}
	}

	@Override
	public void setViewModel(OrderFormatter viewModel) {
		this.viewModel = viewModel;
		/* 
		 * Fire Property Change Listener to notify
		 * children that the state has changed.
		 */
		synchronized(this) {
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
		String totalValue = null;
		String titleValue = null;
		Order orderValue = null;
		String dateValue = null;
		String paymentValue = null;
		OrderFormatter model = this.viewModel;

		if ((dirtyFlags & 3) != 0) {

			// A null formatter leaves every text null and the order null, and these are still
			// passed to the adapters below.
			if (model != null) {
				titleValue = model.formatTitle();
				totalValue = model.formatTotal();
				dateValue = model.formatDate();
				paymentValue = model.formatPayment();
				orderValue = model.getOrder();
			}
		}

		// Bit 2 comes only from invalidateAll, so a new formatter does not reattach the listener.
		if ((dirtyFlags & 2) != 0) {
			container.setOnClickListener(clickListener);
		}
		if ((dirtyFlags & 3) != 0) {
			TextBindingAdapter.setText(titleText, titleValue);
			TextBindingAdapter.setText(dateText, dateValue);
			TextBindingAdapter.setText(paymentText, paymentValue);
			TextBindingAdapter.setText(totalText, totalValue);
			BindingUtils.bindOrderMarkerColor(divider, orderValue);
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
			// Setting 2 outright covers every view since 2 falls within the mask 3.
			mDirtyFlags = 2;
		}
		requestRebind();
	}
}
