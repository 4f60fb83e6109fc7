/*
 * Holds the views a detail-style layout exposes (a recycler list, a container, four themed images
 * and three text views) plus the MainMenuViewModel they display. A concrete subclass finds these
 * views in its inflated layout and passes them to the constructor. It also implements
 * setViewModel, which stores the model and schedules a rebind.
 */
package unnamed;

import android.databinding.ViewDataBinding;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.cynenix.mrshop.theme_based_layouts.ColoredImageView;

public abstract class DetailBaseBinding2 extends ViewDataBinding {
    protected DetailBaseBinding2(BindingComponent bindingComponent, View root, int localFieldCount
        , RecyclerView recyclerView
        , RelativeLayout container
        , ColoredImageView imageFirst
        , ColoredImageView imageSecond
        , ColoredImageView imageThird
        , ColoredImageView imageFourth
        , TextView titleView
        , TextView subtitleView
        , TextView priceView
    ) {
        super(bindingComponent, root, localFieldCount);
        this.recyclerView = recyclerView;
        this.container = container;
        this.imageFirst = imageFirst;
        this.imageSecond = imageSecond;
        this.imageThird = imageThird;
        this.imageFourth = imageFourth;
        this.titleView = titleView;
        this.subtitleView = subtitleView;
        this.priceView = priceView;
    }
    public final RecyclerView recyclerView;
    public final RelativeLayout container;
    public final ColoredImageView imageFirst;
    public final ColoredImageView imageSecond;
    public final ColoredImageView imageThird;
    public final ColoredImageView imageFourth;
    public final TextView titleView;
    public final TextView subtitleView;
    public final TextView priceView;
    /**
     * Set through the subclass's setViewModel and read again on each binding pass and click.
     * Subclasses treat null as no model: they skip model calls and bind default values.
     */
    protected MainMenuViewModel viewModel;

    public abstract void setViewModel(MainMenuViewModel viewModel);

}
