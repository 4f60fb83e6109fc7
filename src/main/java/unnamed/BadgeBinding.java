/*
 * Abstract base for a count badge that holds the three bound views and the current count.
 * Subclasses implement setCount to store the value and turn it into badge text and visibility.
 */
package unnamed;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.view.View;
import android.widget.FrameLayout;

import com.cynenix.mrshop.theme_based_layouts.ColoredSecondaryTextView;
import com.cynenix.mrshop.theme_based_layouts.ColoredSecondaryView;

public abstract class BadgeBinding extends ViewDataBinding {
    @NonNull
    public final ColoredSecondaryView badgeView;
    @NonNull
    public final ColoredSecondaryTextView countText;
    @NonNull
    public final FrameLayout container;
    /**
     * Written by setCount and read on each binding pass. Like any Java int field, it is 0 until
     * set.
     */
    protected int count;

    protected BadgeBinding(DataBindingComponent bindingComponent, View root, int localFieldCount, ColoredSecondaryView badgeView, ColoredSecondaryTextView countText, FrameLayout container) {
        super(bindingComponent, root, localFieldCount);
        this.badgeView = badgeView;
        this.countText = countText;
        this.container = container;
    }

    public abstract void setCount(int count);
}
