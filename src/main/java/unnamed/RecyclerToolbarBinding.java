/*
 * Abstract binding base exposing a screen's list and toolbar. ListToolbarBinding passes both in
 * from its mapped slots along with a local field count of zero.
 */
package unnamed;

import android.databinding.ViewDataBinding;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.cynenix.mrshop.theme_based_layouts.StyleableToolbar;

public abstract class RecyclerToolbarBinding extends ViewDataBinding {

    // views
    public final RecyclerView recyclerView;
    public final StyleableToolbar toolbar;

    protected RecyclerToolbarBinding(BindingComponent bindingComponent, View root, int localFieldCount
        , RecyclerView recyclerView
        , StyleableToolbar toolbar
        ) {
        super(bindingComponent, root, localFieldCount);
        this.recyclerView = recyclerView;
        this.toolbar = toolbar;
    }

}
