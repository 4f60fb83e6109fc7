/*
 * Holds the product detail screen's views as final fields, each set once by the constructor from
 * the argument in the same position, together with the ProductViewModel that the subclass binds
 * through setViewModel. Only the binding component, the root and the observed-field count go on to
 * ViewDataBinding. The order of the twenty-four view arguments must match the subclass's call
 * exactly: many of them share a type, so a swap would compile but bind the wrong view.
 */
package unnamed;

import android.databinding.ViewDataBinding;
import android.support.design.widget.AppBarLayout;
import android.support.design.widget.CollapsingToolbarLayout;
import android.support.design.widget.CoordinatorLayout;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.AppCompatSpinner;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.cynenix.mrshop.theme_based_layouts.ColoredImageView;
import com.cynenix.mrshop.theme_based_layouts.ColoredPrimaryFab;
import com.viewpagerindicator.CirclePageIndicator;

/**
 * Base binding of the product detail screen (activity_product_detail); ActivityProductDetailBinding
 * fills the views in this order.
 */
public abstract class DetailBaseBinding extends ViewDataBinding {
    /**
     * There are two ColoredPrimaryFab fields, addToCartFab and cartFab, set from the first and
     * tenth view arguments.
     */
    public final ColoredPrimaryFab addToCartFab;
    public final AppBarLayout appbar;
    public final TextView captionText;
    public final CirclePageIndicator viewPagerIndicator;
    public final CollapsingToolbarLayout collapsingToolbar;
    public final CoordinatorLayout coordinator;
    public final TextView discountPercentage;
    public final ColoredImageView ribbonSale;
    public final ColoredImageView ribbonRecommended;
    public final ColoredPrimaryFab cartFab;
    public final LinearLayout loadingLayout;
    /**
     * Three RecyclerViews, for attributes, quantity discounts and filters, can be told apart only
     * by their argument position.
     */
    public final RecyclerView recyclerAttributes;
    public final ViewPager viewPager;
    /**
     * oldPrice and price are both TextViews and sit next to each other in the argument list, so
     * their order decides which one shows which price.
     */
    public final TextView oldPrice;
    public final TextView price;
    public final LinearLayout infoLayout;
    public final RecyclerView recyclerQuantityDiscounts;
    public final TextView title;
    public final AppCompatSpinner quantitySpinner;
    public final LinearLayout expandedLayout;
    public final RecyclerView recyclerFilters;
    public final TextView ribbonNew;
    public final TextView ribbonTopSeller;
    public final Toolbar toolbar;
    /**
     * Null until a subclass's setViewModel stores it.
     */
    protected ProductViewModel viewModel;

    protected DetailBaseBinding(BindingComponent bindingComponent, View root, int localFieldCount,
            ColoredPrimaryFab addToCartFab, AppBarLayout appbar, TextView captionText,
            CirclePageIndicator viewPagerIndicator, CollapsingToolbarLayout collapsingToolbar,
            CoordinatorLayout coordinator, TextView discountPercentage, ColoredImageView ribbonSale,
            ColoredImageView ribbonRecommended, ColoredPrimaryFab cartFab, LinearLayout loadingLayout,
            RecyclerView recyclerAttributes, ViewPager viewPager, TextView oldPrice, TextView price,
            LinearLayout infoLayout, RecyclerView recyclerQuantityDiscounts, TextView title,
            AppCompatSpinner quantitySpinner, LinearLayout expandedLayout, RecyclerView recyclerFilters,
            TextView ribbonNew, TextView ribbonTopSeller, Toolbar toolbar) {
        // localFieldCount tells ViewDataBinding how many observed fields the subclass will
        // register.
        super(bindingComponent, root, localFieldCount);
        this.addToCartFab = addToCartFab;
        this.appbar = appbar;
        this.captionText = captionText;
        this.viewPagerIndicator = viewPagerIndicator;
        this.collapsingToolbar = collapsingToolbar;
        this.coordinator = coordinator;
        this.discountPercentage = discountPercentage;
        this.ribbonSale = ribbonSale;
        this.ribbonRecommended = ribbonRecommended;
        this.cartFab = cartFab;
        this.loadingLayout = loadingLayout;
        this.recyclerAttributes = recyclerAttributes;
        this.viewPager = viewPager;
        this.oldPrice = oldPrice;
        this.price = price;
        this.infoLayout = infoLayout;
        this.recyclerQuantityDiscounts = recyclerQuantityDiscounts;
        this.title = title;
        this.quantitySpinner = quantitySpinner;
        this.expandedLayout = expandedLayout;
        this.recyclerFilters = recyclerFilters;
        this.ribbonNew = ribbonNew;
        this.ribbonTopSeller = ribbonTopSeller;
        this.toolbar = toolbar;
    }

    public abstract void setViewModel(ProductViewModel viewModel);
}
