/*
 * Binds a CategoryItemViewModel to a tile: the title goes into label, and the value from
 * getSubtitle is loaded into the image through BindingUtils.loadImage. No fields are observed, so
 * the views change only after setViewModel or invalidateAll. A tap on the root calls
 * notifySelected through PositionClickListener.
 */
package unnamed;

import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.View;

public class ItemSubcategoryBinding extends AbstractImageTileBinding implements PositionClickListener.ItemClickCallback {

    private static final ViewDataBinding.IncludedLayouts includes = null;

    private static final SparseIntArray viewsWithIds = null;
    // listeners
    private final View.OnClickListener clickListener;

    /**
     * 0x1 marks a new view model and 0x2 a full refresh. The constructor's invalidateAll leaves
     * 0x2.
     */
    private long dirtyFlags = -1;

    public ItemSubcategoryBinding(BindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, includes, viewsWithIds));

    }

    private ItemSubcategoryBinding(BindingComponent bindingComponent, View root, Object[] bindings) {
        // There are zero observable slots, so onFieldChange always returns false. In bindings,
        // index 0 is root, 1 is image and 2 is label.
        super(bindingComponent, root, 0
                , (android.widget.RelativeLayout) bindings[0]
                , (com.cynenix.mrshop.theme_based_layouts.SquareImageView) bindings[1]
                , (android.widget.TextView) bindings[2]
        );
        this.root.setTag(null);
        this.image.setTag(null);
        this.label.setTag(null);
        setRootTag(root);

        // The tile has one click target, so onItemClick does not check the source id 1 given here.
        clickListener = new PositionClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object variable, int fieldId) {
        return false;
    }

    @Override
    public final void onItemClick(int sourceId, android.view.View view) {

        CategoryItemViewModel viewModel = this.viewModel;
        // A tap before any view model is set does nothing.
        boolean viewModelJavaLangObjectNull = (viewModel) != (null);

        if (viewModelJavaLangObjectNull) {
            viewModel.notifySelected();
        }
    }

    @Override
    public void setViewModel(CategoryItemViewModel ViewModel) {

        this.viewModel = ViewModel;
        // 0x1 lies inside the 0x3 mask but not 0x2, so a new model rereads the title and subtitle
        // without reattaching the listener.
        synchronized (this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        String viewModelB = null;
        String viewModelC = null;

        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        CategoryItemViewModel viewModel = this.viewModel;

        // Example: after invalidateAll with no model, dirtyFlags is 0x2. Since 0x2 & 0x3 is
        // nonzero, the image and label receive null and the listener is attached.
        if ((dirtyFlags & 0x3L) != 0) {

            if (viewModel != null) {
                viewModelB = viewModel.getTitle();
                viewModelC = viewModel.getSubtitle();
            }
        }
        if ((dirtyFlags & 0x2L) != 0) {
            this.root.setOnClickListener(clickListener);
        }
        if ((dirtyFlags & 0x3L) != 0) {
            BindingUtils.loadImage(this.image, viewModelC);
            TextViewBindingAdapter.setText(this.label, viewModelB);
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x2L;
        }
        requestRebind();
    }
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): null
    flag mapping end*/
}
