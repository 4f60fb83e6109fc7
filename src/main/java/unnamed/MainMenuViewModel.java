/*
 * Backs a menu screen: observable flags drive visibility, and the action methods forward to the
 * activity's navigator and tracker. refreshList first hands the items already stored in
 * DatabaseHelper to Callback.onItemsLoaded and then starts ContentRepository.loadContentPages. Its
 * result goes to applyProducts, which clears and reloads the store, and then to publishProducts,
 * which passes a fresh copy of the stored items to the callback. One refresh can therefore call
 * onItemsLoaded twice, the first time with cached data.
 */
package unnamed;

import android.databinding.ObservableBoolean;

import com.google.gson.JsonArray;
import com.cynenix.mrshop.MrShopApplication;
import com.cynenix.mrshop.base.view.BaseActivity;

import java.util.ArrayList;
import java.util.List;

public class MainMenuViewModel {

    private final BaseActivity context;
    private final Callback listener;
    public ObservableBoolean enabled = new ObservableBoolean();
    public ObservableBoolean showCategories = new ObservableBoolean(false);
    public ObservableBoolean showStores = new ObservableBoolean(false);

    public MainMenuViewModel(BaseActivity context, Callback listener, boolean enabled) {
        this.context = context;
        this.listener = listener;
        // showCategories follows the social-follow setting. Both flags start false and are only
        // ever set to true here.
        if (ConfigStorage.getSettings(context).isSocialfollowAvailable()) {
            showCategories.set(true);
        }
        if (ConfigStorage.getSettings(context).isShowStores()) {
            showStores.set(true);
        }
        setEnabled(enabled);
    }

    private void applyProducts(JsonArray array) {
        if (array != null) {
            // A non-null array clears the stored items even when it is empty, so an empty response
            // leaves the store empty and no callback fires. A null array leaves the cache
            // untouched.
            DatabaseHelper.getInstance().clearCurrencies();
            if (array.size() > 0) {
                DatabaseHelper.getInstance().loadCurrencies(context, array, this::publishProducts);
            }
        }
    }

    private void publishProducts(List<MenuItem2> pages) {
        if (pages != null) {
            // The items are reread from DatabaseHelper instead of being taken from pages, which is
            // only checked for null. The listener receives a new list, not the stored one.
            List<MenuItem2> contentPages = new ArrayList<>(DatabaseHelper.getInstance().getCurrencies());
            listener.onItemsLoaded(contentPages);
        }
    }

    public void setEnabled(boolean enabled) {
        this.enabled.set(enabled);
    }

    public boolean isGuest() {
        // Guest means the app is not using the side-bar layout.
        return !MrShopApplication.isSideBarLayout();
    }

    //--------------ACTIONS---------------

    public String getTitle(boolean isGuest) {
        return context.getString(isGuest ? R.string.title_login_menu : R.string.title_menu);
    }

    public void toggleState() {
        // When enabled is true this opens login; when it is false it opens the profile.
        if (enabled.get())
            context.getNavigator().openLogin();
        else
            context.getNavigator().openProfile();
    }

    public void openHelp() {
        context.getTracker().trackInformationView();
        context.getNavigator().openContacts();
    }

    public void openPrivacy() {
        context.getTracker().trackInformationView();
        context.getNavigator().openFollowUs();
    }

    public void refreshList() {
        //cache
        List<MenuItem2> contentPages = new ArrayList<>(DatabaseHelper.getInstance().getCurrencies());
        // Cached items are delivered before the reload is started.
        listener.onItemsLoaded(contentPages);
        //refresh
        ContentRepository.loadContentPages(context, this::applyProducts);
    }

    public void openSupport() {
        context.getNavigator().openCustomerService();
    }

    public interface Callback {
        void onItemsLoaded(List<MenuItem2> contentList);
    }
}
