/*
 * Abstract binding for a layout with a toolbar, a title text view, a frame container and a nested
 * sidebar binding. The constructor receives the views a subclass has already located and keeps
 * them in public final fields.
 */
package unnamed;

import android.databinding.ViewDataBinding;
import android.view.View;
import android.widget.FrameLayout;

import com.cynenix.mrshop.theme_based_layouts.ColoredPrimaryTextView;
import com.cynenix.mrshop.theme_based_layouts.StyleableToolbar;

public abstract class AbstractFrameToolbarBinding extends ViewDataBinding {

    public final ColoredPrimaryTextView titleView;
    public final FrameLayout container;
    public final AbstractSidebarBinding contentBinding;
    public final StyleableToolbar toolbar;
    protected MainTabsViewModel viewModel;

    protected AbstractFrameToolbarBinding(BindingComponent bindingComponent, View root, int localFieldCount
            , ColoredPrimaryTextView titleView
            , FrameLayout container
            , AbstractSidebarBinding contentBinding
            , StyleableToolbar toolbar
    ) {
        super(bindingComponent, root, localFieldCount);
        this.titleView = titleView;
        this.container = container;
        this.contentBinding = contentBinding;
        // Registering the nested binding as contained makes it refresh together with this one
        // instead of on its own.
        setContainedBinding(this.contentBinding);
        this.toolbar = toolbar;
    }

}
