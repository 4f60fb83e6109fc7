/*
 * Abstract base that exposes two final TextViews, firstText and secondText, set once from the
 * constructor. It declares no view model and no setter, so a subclass showing only static text
 * needs nothing more.
 */
package unnamed;

import android.databinding.ViewDataBinding;
import android.view.View;
import android.widget.TextView;

public abstract class AbstractTwoTextBinding extends ViewDataBinding {
    public final TextView firstText;
    public final TextView secondText;

    protected AbstractTwoTextBinding(BindingComponent bindingComponent, View root, int localFieldCount,
                                     TextView firstText, TextView secondText) {
        super(bindingComponent, root, localFieldCount
        );
        this.firstText = firstText;
        this.secondText = secondText;
    }
}
