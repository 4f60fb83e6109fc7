/*
 * Holds the sidebar's views as final fields, plus the MainTabsViewModel they display. A subclass
 * passes the view instances and the included badge binding to the constructor and implements
 * setViewModel to push the model into them.
 */
package unnamed;

import android.databinding.ViewDataBinding;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;

public abstract class AbstractSidebarBinding extends ViewDataBinding {

    public final FrameLayout frameTop;

    public final RelativeLayout buttonHome;

    public final RelativeLayout buttonSettings;

    public final FrameLayout frameBottom;

    public final FrameLayout frameSide;

    public final BadgeBinding badgeBinding;

    public final ImageView iconHome;

    public final ImageView iconSettings;

    public final ImageView iconProfile;

    public final ImageView iconHelp;

    public final ImageView iconLogout;

    /**
     * Assigned by the subclass's setViewModel and null until then. Click handlers check it for
     * null before use.
     */
    protected MainTabsViewModel viewModel;

    protected AbstractSidebarBinding(BindingComponent bindingComponent, View root, int localFieldCount
        , FrameLayout frameTop, RelativeLayout buttonHome, RelativeLayout buttonSettings
        , FrameLayout frameBottom, FrameLayout frameSide, BadgeBinding badgeBinding, ImageView iconHome
        , ImageView iconSettings, ImageView iconProfile, ImageView iconHelp, ImageView iconLogout
    ) {
        super(bindingComponent, root, localFieldCount);
        this.frameTop = frameTop;
        this.buttonHome = buttonHome;
        this.buttonSettings = buttonSettings;
        this.frameBottom = frameBottom;
        this.frameSide = frameSide;
        this.badgeBinding = badgeBinding;
        // Registers the included badge as a child of this binding, so its rebind requests go
        // through this binding. This needs the non-null instance, so it runs right after the field
        // is set.
        setContainedBinding(this.badgeBinding);
        this.iconHome = iconHome;
        this.iconSettings = iconSettings;
        this.iconProfile = iconProfile;
        this.iconHelp = iconHelp;
        this.iconLogout = iconLogout;
    }

    public abstract void setViewModel(MainTabsViewModel viewModel);
}
