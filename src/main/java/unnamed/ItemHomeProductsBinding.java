package unnamed;

import android.databinding.ViewDataBinding;
import android.support.v7.widget.RecyclerView;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

public class ItemHomeProductsBinding extends RecyclerBinding implements PositionClickListener.ItemClickCallback {
	private static final ViewDataBinding.IncludedLayouts sIncludes = null;
	/**
	 * Filled in the static block below; its one entry places the recycler view at index 3.
	 */
	private static final SparseIntArray sViewsWithIds = new SparseIntArray();

	// views
	private final LinearLayout container;
	private final TextView titleText;
	private final TextView seeAllText;
	// listeners
	private final View.OnClickListener clickListener;
	// variable values
	private long mDirtyFlags = -1L;

	static {
		// the recycler view is bound by its view id
		sViewsWithIds.put(R.id.item_home_products_recycler_view, 3);
	}

	public ItemHomeProductsBinding(BindingComponent bindings, View rootView) {
		// Four slots: root, title, "see all" text, and the recycler view at index 3.
		this(bindings, rootView, mapBindings(bindings, rootView, 4, sIncludes, sViewsWithIds));
	}

	private ItemHomeProductsBinding(BindingComponent bindings, View rootView, Object[] objects) {
		super(bindings, rootView, 0, (RecyclerView) objects[3]);
		container = (LinearLayout)objects[0];
		container.setTag(null);
		titleText = (TextView)objects[1];
		titleText.setTag(null);
		seeAllText = (TextView)objects[2];
		seeAllText.setTag(null);
		// set root view
		setRootTag(rootView);
		// Only the "see all" text gets this listener; clicks route to onItemClick.
		clickListener = new PositionClickListener(this, 1);
		// invalidate views
		invalidateAll();
	}

	@Override
	public final void onItemClick(int position, View view) {
		SectionViewModel model = this.viewModel;
		boolean modelNotNull = model != null ? true : false;
		if (modelNotNull) {
			// Opens the section only while a model is set.
			model.openSection();
		}
	}

	@Override
	public void setViewModel(SectionViewModel viewModel) {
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
		String titleValue = null;
		boolean visibleValue = false;
		SectionViewModel model = this.viewModel;

		// With no model the title is null and its visibility flag false.
		if ((dirtyFlags & 3) != 0) {
			if (model != null) {
				titleValue = model.getTitle();
				visibleValue = model.hasTitle();
			}
		}

		if ((dirtyFlags & 3) != 0) {
			TextBindingAdapter.setText(titleText, titleValue);
			BindingUtils.setVisibleOrHidden(titleText, visibleValue);
		}
		// The listener is attached once, on the initial pass; this pass never touches the recycler
		// view.
		if ((dirtyFlags & 2) != 0) {
			seeAllText.setOnClickListener(clickListener);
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
			mDirtyFlags = 2;
		}
		requestRebind();
	}
}
