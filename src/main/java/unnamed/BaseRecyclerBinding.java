/*
 * Abstract binding for a screen with a toolbar and a RecyclerView. It exposes both as public
 * fields and keeps a DialogViewModel presenter that subclasses set.
 */
package unnamed;

import android.databinding.ViewDataBinding;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.cynenix.mrshop.theme_based_layouts.StyleableToolbar;

public abstract class BaseRecyclerBinding extends ViewDataBinding {

    public final RecyclerView recyclerView;
    protected DialogViewModel presenter;
    public final StyleableToolbar toolbar;

    protected BaseRecyclerBinding(BindingComponent bindingComponent, View root, int localFieldCount
            , RecyclerView recyclerView
            , StyleableToolbar toolbar
    ) {
        super(bindingComponent, root, localFieldCount);
        this.recyclerView = recyclerView;
        this.toolbar = toolbar;
    }

    /**
     * Subclasses decide whether setting it triggers a rebind; RecyclerToolbarBinding2 only stores
     * it.
     */
    public abstract void setPresenter(DialogViewModel presenter);
}
