/*
 * Abstract binding that pairs a toolbar with an included AddressFieldsBinding and keeps an
 * AddressFormPresenter that subclasses set. The constructor registers the included binding as
 * contained so that it is refreshed along with this one.
 */
package unnamed;

import android.databinding.ViewDataBinding;
import android.view.View;

import com.cynenix.mrshop.theme_based_layouts.StyleableToolbar;

public abstract class BaseToolbarBinding extends ViewDataBinding {

    public final AddressFieldsBinding addressFields;
    protected AddressFormPresenter presenter;
    public final StyleableToolbar toolbar;

    protected BaseToolbarBinding(BindingComponent bindingComponent, View root, int localFieldCount
            , AddressFieldsBinding addressFields
            , StyleableToolbar toolbar
    ) {
        super(bindingComponent, root, localFieldCount);
        this.addressFields = addressFields;
        // Without this registration the included address fields would not be rebound when this
        // binding runs.
        setContainedBinding(this.addressFields);
        this.toolbar = toolbar;
    }

    public abstract void setPresenter(AddressFormPresenter presenter);
}
