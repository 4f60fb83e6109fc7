/*
 * Abstract binding base that holds four views: a title text view, a list, an action button and a
 * toolbar. It also holds a FilterResetViewModel variable. ColoredButtonFormBinding casts its
 * mapped slots into these views and implements the setter.
 */
package unnamed;

import android.databinding.ViewDataBinding;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.cynenix.mrshop.theme_based_layouts.ColoredPrimaryTextView;
import com.cynenix.mrshop.theme_based_layouts.ColoredSecondaryButton;
import com.cynenix.mrshop.theme_based_layouts.StyleableToolbar;

public abstract class ColoredButtonBinding extends ViewDataBinding {

    // views
    public final ColoredPrimaryTextView titleView;
    public final RecyclerView recyclerView;
    public final ColoredSecondaryButton actionButton;
    public final StyleableToolbar toolbar;
    // variables
    protected FilterResetViewModel viewModel;

    protected ColoredButtonBinding(BindingComponent bindingComponent, View root, int localFieldCount
        , ColoredPrimaryTextView titleView
        , RecyclerView recyclerView
        , ColoredSecondaryButton actionButton
        , StyleableToolbar toolbar
        ) {
        super(bindingComponent, root, localFieldCount);
        this.titleView = titleView;
        this.recyclerView = recyclerView;
        this.actionButton = actionButton;
        this.toolbar = toolbar;
    }

    /**
     * In ColoredButtonFormBinding this stores the model, sets dirty bit 0x2 and requests a rebind,
     * so the next pass reads resultCount from the new model.
     */
    public abstract void setViewModel(FilterResetViewModel viewModel);

}
