/*
 * Abstract data-binding base for a layout with a header label, a RecyclerView list and a footer
 * label. The constructor only stores the three views, and a concrete subclass implements
 * setViewModel to take a CategoryViewModel2 into the protected field.
 */
package unnamed;

import android.databinding.ViewDataBinding;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

public abstract class CartListBinding extends ViewDataBinding {
    public final TextView headerText;
    public final RecyclerView itemList;
    public final TextView footerText;
    protected CategoryViewModel2 viewModel;
    protected CartListBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount
        , TextView headerText, RecyclerView itemList, TextView footerText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.headerText = headerText;
        this.itemList = itemList;
        this.footerText = footerText;
    }
    public abstract void setViewModel(CategoryViewModel2 viewModel);
}
