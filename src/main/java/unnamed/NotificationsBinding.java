/*
 * Abstract data-binding base for a screen with a RecyclerView and a StyleableToolbar; a subclass
 * passes the inflated views to the constructor and implements setViewModel for a
 * NotificationsPager.
 */
package unnamed;

import android.databinding.ViewDataBinding;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.cynenix.mrshop.theme_based_layouts.StyleableToolbar;

/**
 * Base binding of the notifications screen: d is the list, f the toolbar.
 */
public abstract class NotificationsBinding extends ViewDataBinding {
    public final RecyclerView d;
    public final StyleableToolbar f;
    /**
     * Never assigned in this class, so it stays null unless a subclass sets it.
     */
    protected NotificationsPager viewModel;

    protected NotificationsBinding(BindingComponent bindingComponent, View root, int localFieldCount,
            RecyclerView d, StyleableToolbar f) {
        super(bindingComponent, root, localFieldCount);
        this.d = d;
        this.f = f;
    }

    public abstract void setViewModel(NotificationsPager viewModel);
}
