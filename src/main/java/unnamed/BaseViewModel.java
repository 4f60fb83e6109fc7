/*
 * Drives a message screen whose title, subtitle, button label and button action are chosen by the
 * MessageType topic. Only PAYMENT_OK reads the custom title and subtitle, which only the
 * four-argument constructor sets; topics outside the four handled cases get null texts and an
 * action that does nothing. A null topic makes every switch throw NullPointerException.
 */
package unnamed;

import android.databinding.ObservableBoolean;

import com.cynenix.mrshop.MrShopApplication;
import com.cynenix.mrshop.R;
import com.cynenix.mrshop.base.view.BaseActivity;

public class BaseViewModel {

    protected BaseActivity activity;
    private MessageType topic;
    private String customTitle;
    private String customSubtitle;
    /**
     * Bound visibility flag; the four-argument constructor always shows the view, while the
     * three-argument one takes the value from the caller.
     */
    public ObservableBoolean visible = new ObservableBoolean();

    public BaseViewModel(final BaseActivity context, MessageType topic, String title, String subtitle) {
        this.activity = context;
        this.topic = topic;
        this.visible.set(true);
        this.customTitle = title;
        this.customSubtitle = subtitle;
    }

    /**
     * Leaves the custom title and subtitle null, so a PAYMENT_OK topic built this way returns null
     * for both.
     */
    public BaseViewModel(final BaseActivity context, MessageType topic, boolean visible) {
        this.activity = context;
        this.topic = topic;
        this.visible.set(visible);
    }

    public MessageType getTopic() {
        return topic;
    }

    public void setVisible(boolean visible) {
        this.visible.set(visible);
    }

    public String getTitle() {
        switch (topic) {
            case CART:
                return activity.getString(R.string.error_empty_cart_title);
            case WISHLIST:
                return activity.getString(R.string.error_empty_wishlist_title);
            case PAYMENT_OK:
                return customTitle;
            case PAYMENT_FAILED:
                return activity.getString(R.string.payment_failed_title);
        }
        return null;
    }

    public String getSubtitle() {
        switch (topic) {
            case CART:
                return activity.getString(R.string.error_empty_cart_subtitle);
            case WISHLIST:
                return activity.getString(R.string.error_empty_wishlist_subtitle);
            case PAYMENT_OK:
                return customSubtitle;
            case PAYMENT_FAILED:
                return activity.getString(R.string.payment_failed_subtitle);
        }
        return null;
    }

    public String getButtonText() {
        switch (topic) {
            case CART:
            case WISHLIST:
                return activity.getString(R.string.ordering_continue_shopping);
            case PAYMENT_OK:
                return activity.getString(R.string.ok);
            case PAYMENT_FAILED:
                return activity.getString(R.string.payment_failed_subtitle);
        }
        return null;
    }

    /**
     * Empty cart and wishlist lead to search; a successful payment clears the badge and restarts
     * the app at its main activity; a failed payment just finishes this activity.
     */
    public void performAction() {
        switch (topic) {
            case CART:
            case WISHLIST:
                activity.getNavigator().openSearch();
                break;
            case PAYMENT_OK:
                BadgeUtils.clearBadge(activity);
                MrShopApplication application = (MrShopApplication)activity.getApplication();
                application.restartToMainActivity();
                break;
            case PAYMENT_FAILED:
                activity.finish();
                break;
        }
    }
}
