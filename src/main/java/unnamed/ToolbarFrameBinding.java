/*
 * Abstract binding base holding a title text view, a content frame and a toolbar, plus a
 * DrawerViewModel variable. SortFiltersBinding supplies the views from its slots and implements
 * the setter, which also hands the model to its included binding on the next pass.
 */
package unnamed;

import android.databinding.ViewDataBinding;
import android.view.View;
import android.widget.FrameLayout;

import com.cynenix.mrshop.theme_based_layouts.ColoredPrimaryTextView;
import com.cynenix.mrshop.theme_based_layouts.StyleableToolbar;

public abstract class ToolbarFrameBinding extends ViewDataBinding {

    // views
    public final ColoredPrimaryTextView titleView;
    public final FrameLayout contentFrame;
    public final StyleableToolbar toolbar;
    // variables
    protected DrawerViewModel viewModel;

    protected ToolbarFrameBinding(BindingComponent bindingComponent, View root, int localFieldCount
        , ColoredPrimaryTextView titleView
        , FrameLayout contentFrame
        , StyleableToolbar toolbar
        ) {
        super(bindingComponent, root, localFieldCount);
        this.titleView = titleView;
        this.contentFrame = contentFrame;
        this.toolbar = toolbar;
    }

    public abstract void setViewModel(DrawerViewModel viewModel);

}
