/*
 * Abstract base for an image tile binding that holds a CategoryItemViewModel and exposes a root
 * RelativeLayout, a SquareImageView and a label TextView. A subclass supplies the views and
 * implements setViewModel.
 */
package unnamed;

import android.databinding.ViewDataBinding;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.cynenix.mrshop.theme_based_layouts.SquareImageView;

public abstract class AbstractImageTileBinding extends ViewDataBinding {
    // variables
    protected CategoryItemViewModel viewModel;
    public final RelativeLayout root;
    public final SquareImageView image;
    public final TextView label;

    protected AbstractImageTileBinding(BindingComponent bindingComponent, View root, int localFieldCount,
                                       RelativeLayout root1, SquareImageView image, TextView label) {
        super(bindingComponent, root, localFieldCount
        );
        // The layout root arrives as root1 because the name root is taken by the View handed to
        // ViewDataBinding. The field root is this RelativeLayout.
        this.root = root1;
        this.image = image;
        this.label = label;
    }
    public abstract void setViewModel(CategoryItemViewModel CategoryItemViewModel);
}
