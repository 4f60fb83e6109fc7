/*
 * Declares the list screen's binding. It keeps final references to the icon, content layout,
 * recycler view and toolbar, each passed once to the constructor, plus a view model slot that
 * subclasses fill through setViewModel.
 */
package unnamed;

import android.databinding.ViewDataBinding;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

public abstract class ListScreenBinding extends ViewDataBinding {

    protected ServiceLinks viewModel;
    public final ImageView iconImage;
    public final LinearLayout contentLayout;
    public final RecyclerView recyclerView;
    public final com.cynenix.mrshop.theme_based_layouts.StyleableToolbar toolbar;
    public abstract void setViewModel(ServiceLinks viewModel);

    /**
     * The count argument goes unchanged to ViewDataBinding; ListScreenBindingImpl passes 0.
     */
    protected ListScreenBinding(BindingComponent bindingComponent, View _root, int _localeFieldCount, ImageView iconImage, LinearLayout contentLayout, RecyclerView recyclerView,
                                com.cynenix.mrshop.theme_based_layouts.StyleableToolbar toolbar) {
        super(bindingComponent, _root, _localeFieldCount);
        this.iconImage = iconImage;
        this.contentLayout = contentLayout;
        this.recyclerView = recyclerView;
        this.toolbar = toolbar;
    }
}
