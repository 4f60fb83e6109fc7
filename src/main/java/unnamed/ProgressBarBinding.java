/*
 * Abstract binding base that holds the layout's progress bar view, handed in by a subclass after
 * mapping, and passes the observable slot count on to ViewDataBinding.
 */
package unnamed;

import android.databinding.ViewDataBinding;
import android.view.View;
import android.widget.ProgressBar;

public abstract class ProgressBarBinding extends ViewDataBinding {
    // views
    public final ProgressBar progressBar;
    
    protected ProgressBarBinding(BindingComponent bindingComponent, View root, int localFieldCount
        , ProgressBar progressBar
        ) {
        super(bindingComponent, root, localFieldCount);
        this.progressBar = progressBar;
    }
    
}
