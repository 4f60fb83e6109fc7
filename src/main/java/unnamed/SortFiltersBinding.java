/*
 * Binds a screen whose app bar contains an included sort_filters_layout with its own binding, and
 * whose titleView shows or hides with an observable and forwards clicks. The parent keeps a
 * three-bit dirty mask under the instance lock. invalidateAll and hasPendingBindings also reach
 * into the included binding. executeBindings hands the DrawerViewModel down to that binding and
 * then runs its pass. The titleView's visibility follows filtersEnabled, and a click on it calls
 * filtersClicked.
 */
package unnamed;

import android.databinding.ViewDataBinding;
import android.support.design.widget.AppBarLayout;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

public class SortFiltersBinding extends ToolbarFrameBinding implements PositionClickListener.ItemClickCallback {

    private static final ViewDataBinding.IncludedLayouts includes;
    private static final SparseIntArray viewsWithIds;
    static {
        includes = new ViewDataBinding.IncludedLayouts(6);
        // The included layout sits inside slot 1, the AppBarLayout, and its binding goes to slot
        // 3; the IncludedLayouts size of 6 matches the slot count given to mapBindings.
        includes.setIncludes(1, new String[] {"sort_filters_layout"},
            new int[] {3}, new int[] {R.layout.sort_filters_layout});
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(R.id.toolbar, 4);
        // Toolbar and content frame are found by id into slots 4 and 5.
        viewsWithIds.put(R.id.content_frame, 5);
    }
    // views
    private final LinearLayout boundView0;
    private final AppBarLayout boundView1;
    private final ViewModelBinding sortFiltersBinding;
    // listeners
    private final android.view.View.OnClickListener callback;

    public SortFiltersBinding(BindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, includes, viewsWithIds));
    }
    private SortFiltersBinding(BindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (com.cynenix.mrshop.theme_based_layouts.ColoredPrimaryTextView) bindings[2]
            , (android.widget.FrameLayout) bindings[5]
            , (com.cynenix.mrshop.theme_based_layouts.StyleableToolbar) bindings[4]
            );
        this.titleView.setTag(null);
        this.boundView0 = (android.widget.LinearLayout) bindings[0];
        this.boundView0.setTag(null);
        this.boundView1 = (android.support.design.widget.AppBarLayout) bindings[1];
        this.boundView1.setTag(null);
        this.sortFiltersBinding = (ViewModelBinding) bindings[3];
        // Registers this binding as the child's container, so the child's rebinds run through this
        // binding's pass.
        setContainedBinding(this.sortFiltersBinding);
        setRootTag(root);
        // listeners
        callback = new PositionClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x4l;
        }
        // The child is invalidated too, so a full rebind also covers the included layout.
        sortFiltersBinding.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the included binding counts as pending here, since executeBindings runs
        // it.
        if (sortFiltersBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        boolean result = false;
        switch (localFieldId) {
            case 0 :
                result = onFilterChanged((android.databinding.ObservableBoolean) object, fieldId);
                break;
        }
        return result;
    }
    private boolean onFilterChanged(android.databinding.ObservableBoolean viewModelFilter, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x1l;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    public void setViewModel(DrawerViewModel viewModel) {
        this.viewModel = viewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2l;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean viewModelFilter = false;
        android.databinding.ObservableBoolean viewModelHideFiltersButton = null;
        DrawerViewModel viewModel = this.viewModel;

        // Mask 0x7 means filtersEnabled changed, a new model was set, or a full invalidate. Each
        // of these re-reads filtersEnabled and re-registers it in slot 0, where null drops the old
        // listener.
        if ((dirtyFlags & 0x7l) != 0) {

                    if (viewModel != null) {
                        // read viewModel.hideFiltersButton
                        viewModelHideFiltersButton = viewModel.filtersEnabled;
                    }
                    updateRegistration(0, viewModelHideFiltersButton);


                    if (viewModelHideFiltersButton != null) {
                        // read viewModel.hideFiltersButton.get()
                        viewModelFilter = viewModelHideFiltersButton.get();
                    }
        }
        // batch finished

        if ((dirtyFlags & 0x4l) != 0) {

            this.titleView.setOnClickListener(callback);
        }
        if ((dirtyFlags & 0x7l) != 0) {

            BindingUtils.setVisibleOrHidden(this.titleView, viewModelFilter);
        }
        // Only a new model or a full invalidate (0x6) passes the model to the child; a
        // filtersEnabled change alone (0x1) leaves the child untouched.
        if ((dirtyFlags & 0x6l) != 0) {

            this.sortFiltersBinding.setViewModel(viewModel);
        }
        // Runs on every pass, after the child has received any new model, so the child's own dirty
        // state is flushed whatever this binding's bits were.
        executeBindingsOn(this.sortFiltersBinding);
    }
    // Listener Stub Implementations
    @Override
    public final void onItemClick(int callbackArg_0, View callbackArg_1) {
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;
        // viewModel
        DrawerViewModel viewModel = this.viewModel;


        viewModelJavaLangObjectNull = (viewModel) != (null);
        // Without a model the click is ignored.
        if (viewModelJavaLangObjectNull) {


            viewModel.filtersClicked();
        }
    }
    // dirty flag
    private   long mDirtyFlags = 0xffffffffffffffffl;
    /* flag mapping
        flag 0 (0x1l): viewModel.hideFiltersButton
        flag 1 (0x2l): viewModel
        flag 2 (0x4l): null
    flag mapping end*/
}
