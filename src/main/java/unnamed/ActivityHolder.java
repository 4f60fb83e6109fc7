package unnamed;

import com.cynenix.mrshop.base.view.BaseActivity;

/**
 * View model of the currency screen; it only holds the activity.
 */
public class ActivityHolder {
    private final BaseActivity context;

    public ActivityHolder(BaseActivity context) {
        // Keeps a reference to the activity, so this object must not outlive it.
        this.context = context;
    }
}
