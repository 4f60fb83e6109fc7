/*
 * Forwards menu actions from a bound view to the activity's navigator. Each open method maps to a
 * single navigator call, while logout is handed to the optional listener.
 */
package unnamed;

import com.cynenix.mrshop.base.view.BaseActivity;

public class MenuActionHelper {

    private final BaseActivity context;
    private final MenuListener listener;

    public MenuActionHelper(BaseActivity context, MenuListener listener) {
        this.context = context;
        this.listener = listener;
    }

    public void openHome() {
        context.getNavigator().openHome();
    }

    public void openAccount() {
        context.getNavigator().openProfile();
    }

    public void openCart() {
        context.getNavigator().openCart();
    }

    public void openWishlist() {
        context.getNavigator().openWishlist();
    }

    public void openSearch() {
        context.getNavigator().openSearch();
    }

    public void logout() {
        // With no listener, logout does nothing.
        if (listener != null) {
            listener.onLogoutClick();
        }
    }

    public interface MenuListener {
        void onLogoutClick();
    }
}
