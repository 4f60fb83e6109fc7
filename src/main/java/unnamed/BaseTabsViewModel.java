/*
 * View model base for the tabbed screens: it keeps bindable login, loading, selected-tab and
 * badge-count state on top of the filter bar. The constructor loads user state and counters, then
 * selects HOME, so a subclass's selectTab runs before that subclass's own constructor body and may
 * rely only on inherited fields. Subclasses decide what selecting a tab does and report it through
 * TabListener.
 */
package unnamed;

import android.databinding.ObservableBoolean;
import android.databinding.ObservableInt;

import com.cynenix.mrshop.base.view.BaseActivity;

abstract public class BaseTabsViewModel extends FilterBarViewModel {

    public static final int HOME = 0;
    public static final int SEARCH = 1;
    public static final int CART = 2;
    public static final int WISHLIST = 3;
    public static final int PROFILE = 4;

    public ObservableBoolean loggedIn = new ObservableBoolean(false);
    public ObservableBoolean guest = new ObservableBoolean(false);
    public ObservableBoolean loading = new ObservableBoolean(false);
    /**
     * Starts at -1, which matches no tab id, so the constructor's selectTab(HOME) is never ignored
     * as a reselection.
     */
    public ObservableInt selectedTab = new ObservableInt(-1);
    public ObservableInt cartCount = new ObservableInt(0);
    public ObservableInt wishlistCount = new ObservableInt(0);
    protected BaseActivity activity;
    protected TabListener listener;

    public BaseTabsViewModel(BaseActivity context, TabListener listener, ActionListener actionListener) {
        super(context, actionListener);
        this.activity = context;
        this.listener = listener;
        loadUserState();
        loadCounters();
        selectTab(HOME);
    }

    /**
     * Select the specified tab
     */
    abstract public void selectTab(int tab);

    public void onDiscountClicked() {
        listener.onDiscountClick();
    }

    /**
     * Load user state
     */
    public void loadUserState() {
        AppConfig settings = ConfigStorage.getSettings(activity);
        // Both flags fall back to false when no settings are stored.
        loggedIn.set(settings != null && settings.isWishlistAvailable());
        guest.set(settings != null && !settings.isCatalog());
    }

    public void loadCounters() {
        cartCount.set(BadgeStorage.getCartBadge(activity));
        wishlistCount.set(BadgeStorage.getWishlistBadge(activity));
    }

    public interface TabListener {

        void onTabSelected(int tab);

        void onDiscountClick();

    }
}
