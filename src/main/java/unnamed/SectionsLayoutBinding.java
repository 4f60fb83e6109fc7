/*
 * Abstract base exposing three layouts and three lists of a sectioned screen, plus the
 * StatusViewModel behind them. It declares no setter, so the model is reached only through the
 * protected field. FragmentShowscreenBinding reads that field on each binding pass and in its
 * click handler.
 */
package unnamed;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;

public abstract class SectionsLayoutBinding extends ViewDataBinding {
    @NonNull
    public final LinearLayout topLayout;
    @NonNull
    public final LinearLayout bottomLayout;
    @NonNull
    public final RecyclerView firstList;
    @NonNull
    public final RecyclerView secondList;
    @NonNull
    public final LinearLayout footerLayout;
    @NonNull
    public final RecyclerView thirdList;
    /**
     * May be null. FragmentShowscreenBinding then reads every flag as false and ignores clicks.
     */
    protected StatusViewModel viewModel;

    protected SectionsLayoutBinding(DataBindingComponent bindingComponent, View root, int localFieldCount, LinearLayout topLayout, LinearLayout bottomLayout, RecyclerView firstList, RecyclerView secondList, LinearLayout footerLayout, RecyclerView thirdList) {
        super(bindingComponent, root, localFieldCount);
        this.topLayout = topLayout;
        this.bottomLayout = bottomLayout;
        this.firstList = firstList;
        this.secondList = secondList;
        this.footerLayout = footerLayout;
        this.thirdList = thirdList;
    }
}
