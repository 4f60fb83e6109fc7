/*
 * Binds one AddressItemViewModel to an address row: five text views, the visibility of
 * secondLayout, a click that calls select() and a long click that returns viewModel.onItemClick().
 * Nothing is observed, so onFieldChange always returns false. setViewModel sets bit 0x1 and
 * invalidateAll bit 0x2; executeBindings rewrites all texts on either bit but attaches the
 * listeners only on 0x2. The listeners call back into onItemClick and onLongClick, which read the
 * view model held at click time.
 */
package unnamed;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

public class ItemAddressBinding extends TextRowBinding implements PositionClickListener.ItemClickCallback, LongClickHandler.LongClickListener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    @NonNull
    private final LinearLayout firstLayout;
    @NonNull
    private final LinearLayout secondLayout;
    /**
     * Carries id 1 into onItemClick.
     */
    @Nullable
    private final View.OnClickListener clickCallback;
    /**
     * Carries id 2 into onLongClick.
     */
    @Nullable
    private final View.OnLongClickListener longClickCallback;
    private long mDirtyFlags = -1L;

    public ItemAddressBinding(DataBindingComponent bindingComponent, @NonNull View root) {
        // Eight slots: 0 firstLayout (the root), 1 secondLayout, 2 timeView, 3 contentLayout, 4
        // titleView, 5 actionView, 6 detailView and 7 subtitleView. With sViewsWithIds null, every
        // view comes from its slot.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }

    private ItemAddressBinding(DataBindingComponent bindingComponent, @NonNull View root, Object[] bindings) {
        // Zero local fields, because only plain getters are read.
        super(bindingComponent, root, 0
                , (TextView) bindings[4]
                , (TextView) bindings[7]
                , (TextView) bindings[2]
                , (RelativeLayout) bindings[3]
                , (TextView) bindings[5]
                , (TextView) bindings[6]
        );
        this.actionView.setTag(null);
        this.contentLayout.setTag(null);
        this.detailView.setTag(null);
        this.firstLayout = (LinearLayout) bindings[0];
        this.firstLayout.setTag(null);
        this.secondLayout = (LinearLayout) bindings[1];
        this.secondLayout.setTag(null);
        this.subtitleView.setTag(null);
        this.timeView.setTag(null);
        this.titleView.setTag(null);
        setRootTag(root);
        this.clickCallback = new PositionClickListener(this, 1);
        this.longClickCallback = new LongClickHandler(this, 2);
        invalidateAll();
    }

    @Override
    public final void onItemClick(int sourceId, View callbackArg_0) {
        // Only one click listener exists, so sourceId is not checked. With no view model the click
        // is ignored.
        AddressItemViewModel viewModel = this.viewModel;
        boolean androidDatabindingViewDataBindingViewModelNull = viewModel != null;
        if (androidDatabindingViewDataBindingViewModelNull) {
            viewModel.select();
        }
    }

    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final boolean onLongClick(int sourceId, View callbackArg_0) {
        // Passes the model's onItemClick result back as the long-click result, or false when no
        // model is set.
        AddressItemViewModel viewModel = this.viewModel;
        boolean androidDatabindingViewDataBindingViewModelNull = viewModel != null;
        if (androidDatabindingViewDataBindingViewModelNull) {
            return viewModel.onItemClick();
        }
        return false;
    }

    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelCity = null;
        java.lang.String viewModelFullName = null;
        java.lang.String viewModelTitle = null;
        boolean viewModelSelectAddress = false;
        java.lang.String viewModelCityState = null;
        java.lang.String viewModelStreet = null;
        AddressItemViewModel viewModel = this.viewModel;
        // Either bit re-reads all six values. With a null model the texts become null and the flag
        // false.
        if ((dirtyFlags & 0x3L) != 0) {

            if(viewModel != null) {
                // read viewModel.city
                viewModelCity = viewModel.getCity();
                // read viewModel.street
                viewModelTitle = viewModel.getStreet();
                // read viewModel.title
                viewModelStreet = viewModel.getTitle();
                // read viewModel.cityState
                viewModelCityState = viewModel.getCityState();
                // read viewModel.fullName
                viewModelFullName = viewModel.getFullName();
                // read viewModel.selectAddress
                viewModelSelectAddress = viewModel.isSelectAddress();
            }
        }
        // actionView gets the full name, detailView the city and subtitleView the city and state.
        // timeView gets what getStreet() returned and titleView what getTitle() returned, and
        // secondLayout follows isSelectAddress().
        if ((dirtyFlags & 0x3L) != 0) {

            TextViewBindingAdapter.setText(this.actionView, viewModelFullName);
            TextViewBindingAdapter.setText(this.detailView, viewModelCity);
            TextViewBindingAdapter.setText(this.subtitleView, viewModelCityState);
            TextViewBindingAdapter.setText(this.timeView, viewModelTitle);
            TextViewBindingAdapter.setText(this.titleView, viewModelStreet);
            BindingUtils.setVisibleOrHidden(this.secondLayout, viewModelSelectAddress);
        }
        // Only a full invalidation attaches listeners. A new model (0x1) keeps the existing ones,
        // which read this.viewModel at click time anyway.
        if ((dirtyFlags & 0x2L) != 0) {

            this.contentLayout.setOnClickListener(clickCallback);
            this.contentLayout.setOnLongClickListener(longClickCallback);
        }
    }

    @Override
    public void setViewModel(AddressItemViewModel viewModel) {
        this.viewModel = viewModel;
        synchronized(this) {
            // Bit 0x1 refreshes the texts through the 0x3 mask but leaves the listeners as they
            // are.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    public void invalidateAll() {
        synchronized(this) {
                // 0x2 satisfies both the text mask and the listener mask.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    public boolean hasPendingBindings() {
        synchronized(this) {
            if(mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }
    static {
        // No view is located by id; every view comes from a binding slot.
        sViewsWithIds = null;
    }
}
