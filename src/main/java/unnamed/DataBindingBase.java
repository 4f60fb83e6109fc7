/*
 * Abstract base for a binding that holds a WishlistItemViewModel and exposes an ImageView, a
 * divider View, a container RelativeLayout and three TextViews as final public fields. A subclass
 * resolves these views, passes them to this constructor and implements setViewModel.
 */
package unnamed;

import android.databinding.ViewDataBinding;
import android.view.View;

public abstract class DataBindingBase extends ViewDataBinding {
    // variables
    protected WishlistItemViewModel viewModel;
    public final android.widget.ImageView image;
    public final android.view.View divider;
    public final android.widget.RelativeLayout container;
    public final android.widget.TextView title;
    public final android.widget.TextView subtitle;
    public final android.widget.TextView caption;

    protected DataBindingBase(BindingComponent bindingComponent, View root, int localFieldCount
            , android.widget.ImageView image
            , android.view.View divider
            , android.widget.RelativeLayout container
            , android.widget.TextView title
            , android.widget.TextView subtitle
            , android.widget.TextView caption
    ) {
        // The views are assigned only after super returns, so ViewDataBinding's constructor never
        // sees them. Because the fields are final, they are fixed for the life of the binding.
        super(bindingComponent, root, localFieldCount
        );
        this.image = image;
        this.divider = divider;
        this.container = container;
        this.title = title;
        this.subtitle = subtitle;
        this.caption = caption;
    }
    public abstract void setViewModel(WishlistItemViewModel WishlistItemViewModel);
}
