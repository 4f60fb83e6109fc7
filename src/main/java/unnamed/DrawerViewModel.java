/*
 * Tab view model for the navigation drawer: it adds ids for the drawer entries, opens the app's
 * store listing for rating and sharing, and switches tabs under the same guard rules as the main
 * tabs.
 */
package unnamed;

import android.content.Intent;
import android.net.Uri;

import com.cynenix.mrshop.base.view.BaseActivity;

public class DrawerViewModel extends BaseTabsViewModel {

    /**
     * Drawer ids start at 5, past the tab ids 0 to 4, so one int can name either a tab or a drawer
     * entry without collision.
     */
    public static final int LOGIN = 6;
    public static final int NEWS = 5;
    public static final int PROFILE_INFO = 7;
    public static final int ADDRESSES = 8;
    public static final int ORDERS = 9;
    public static final int VOUCHERS = 10;
    public static final int EDIT_PASSWORD = 11;
    public static final int LOGOUT = 12;
    public static final int LANGUAGES = 13;
    public static final int CURRENCIES = 14;
    public static final int REVIEW = 15;
    public static final int SHARE = 16;
    public static final int CREDITS = 17;

    public DrawerViewModel(BaseActivity context, TabListener listener, ActionListener actionListener) {
        super(context, listener, actionListener);
    }

    public void rateApp() {
        activity.getTracker().trackAppReview();
        Intent intent = new Intent(Intent.ACTION_VIEW);
        intent.setData(Uri.parse("https://play.google.com/store/apps/details?id=" + activity.getPackageName()));
        activity.startActivity(intent);
    }

    public void shareApp() {
        activity.getTracker().trackAppShare();
        ShareUtils.shareTextAndImage(activity, "https://play.google.com/store/apps/details?id=" + activity.getPackageName(), null);
    }

    @Override
    public void selectTab(int tab) {
        // An anonymous user asking for WISHLIST is sent to login, and selectedTab keeps its old
        // value.
        if (tab == WISHLIST && !AuthStorage.isLogged(activity)) {
            activity.getNavigator().openLogin();
            return;
        }
        if (selectedTab.get() == tab) {
            return;
        }
        selectedTab.set(tab);
        // Loading and sorting are switched off before the listener hears of the new tab;
        // reselecting the current tab skips all of this.
        loading.set(false);
        sortEnabled.set(false);
        listener.onTabSelected(tab);
    }

}
