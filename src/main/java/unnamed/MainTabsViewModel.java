/*
 * Main-screen tab view model; its selectTab sends anonymous users to login for WISHLIST, ignores
 * reselection, and resets loading and sorting before telling the listener.
 */
package unnamed;

import com.cynenix.mrshop.base.view.BaseActivity;

public class MainTabsViewModel extends BaseTabsViewModel {

    public MainTabsViewModel(BaseActivity context, TabListener listener, ActionListener actionListener) {
        super(context, listener, actionListener);
    }

    @Override
    public void selectTab(int tab) {
        if (tab == WISHLIST && !AuthStorage.isLogged(activity)) {
            activity.getNavigator().openLogin();
            return;
        }
        if (selectedTab.get() == tab) {
            return;
        }
        // Set before notifying, so the listener already reads the new tab.
        selectedTab.set(tab);
        loading.set(false);
        sortEnabled.set(false);
        listener.onTabSelected(tab);
    }

}
