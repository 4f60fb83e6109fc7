/*
 * Abstract binding base that keeps an AttributeItemModel for subclasses and leaves it to them how
 * setViewModel stores the model and refreshes the views.
 */
package unnamed;

import android.databinding.ViewDataBinding;
import android.support.annotation.Nullable;
import android.view.View;

public abstract class AttributeBinding extends ViewDataBinding {
    protected AttributeItemModel viewModel;

    protected AttributeBinding(DataBindingComponent bindingComponent, View root, int localFieldCount) {
        super(bindingComponent, root, localFieldCount);
    }

    public abstract void setViewModel(@Nullable AttributeItemModel viewModel);
}
