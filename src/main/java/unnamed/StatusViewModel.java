/*
 * Gives a fragment's status area access to branding settings and to product-list navigation. Title
 * and availability are read from the stored app settings on each call. The three refresh methods
 * each open a product list through the navigator with a different pair of flags.
 */
package unnamed;

import android.databinding.ObservableBoolean;

public class StatusViewModel {

    /**
     * Twenty seconds, in milliseconds.
     */
    private static final long UPDATE_TIME = 20000;

    private BaseFragment context;
    private StatusListener listener;

    public ObservableBoolean isLoading;
    public ObservableBoolean isError;
    public ObservableBoolean isEmpty;

    public StatusViewModel(BaseFragment context, StatusListener listener) {
        this.context = context;
        this.listener = listener;
    }

    public String getTitle() {
        // Returns the configured logo URL, not a text title, read fresh from the settings each
        // time.
        return ConfigStorage.getSettings(context.getBaseActivity()).getLogoUrl();
    }

    public boolean isAvailable() {
        // Reports the settings flag that enables the logo.
        return ConfigStorage.getSettings(context.getBaseActivity()).isFlagEnableLogo();
    }

    /**
     * The two flags (new products, special offers) pick the list: (false,false) all products,
     * (false,true) special offers, (true,false) new products.
     */
    public void refresh() {
        context.getBaseActivity().getNavigator().openProductListByFlags(false, false);
    }

    public void refreshWithProgress() {
        // Flags (false, true) open the special offers list.
        context.getBaseActivity().getNavigator().openProductListByFlags(false , true);
    }

    public void refreshSilently() {
        // Flags (true, false) open the new products list.
        context.getBaseActivity().getNavigator().openProductListByFlags(true, false);
    }

    public interface StatusListener {
    }
}
