/*
 * Backs a cart screen that loads payment methods and applies voucher codes. load() shows the
 * stored cart's total as the title, fetches payment methods, replaces the stored ones and calls
 * onDataReady. loadCart() fetches the cart with a voucher, saves it and reports success or failure
 * through onCartReload. Both flows go through DatabaseHelper callbacks, so listener calls arrive
 * only after the save step finishes.
 */
package unnamed;

import android.content.Context;
import android.databinding.ObservableBoolean;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.cynenix.mrshop.base.view.BaseActivity;

public class CartViewModel2 {

    private BaseActivity context;
    private CartListener listener;

    public ObservableBoolean loading = new ObservableBoolean(false);
    public ObservableBoolean refreshing = new ObservableBoolean(true);
    public ObservableField<String> title = new ObservableField<>();

    public interface CartListener{
        void onCartReload(boolean success);
        void onDataReady();
        void onClose();
    }

    public CartViewModel2(BaseActivity context, CartListener listener){
        this.context = context;
        this.listener = listener;
    }

    private void handleCartResponse(JsonObject response){

        // Failure is reported both when the response is null and when saving yields no cart; only
        // a saved cart updates the title.
        if (response != null)
            DatabaseHelper.getInstance().saveCart(context, response, cart -> {

                if (cart != null){
                    setTitle(((Cart) cart).getTotalText());
                    listener.onCartReload(true);
                }
                else listener.onCartReload(false);
            });
        else listener.onCartReload(false);
    }

    private void handleCartItems(JsonArray paymentMethods){

        // A null list reports ready immediately without touching the stored payment methods.
        if (paymentMethods == null) notifyDataReady();
        else{

            DatabaseHelper.getInstance().clearPaymentMethods();
            DatabaseHelper.getInstance().savePaymentMethods(paymentMethods, refreshed -> handleRefreshed((Boolean) refreshed));
        }
    }

    private void handleRefreshed(Boolean refreshed){

        // A false save result leaves onDataReady uncalled, so the listener hears nothing in that
        // case.
        if (refreshed){
            notifyDataReady();
        }
    }

    private void notifyDataReady(){
        listener.onDataReady();
    }

    public void load(){

        refreshing.set(true);
        // Calls getTotalText on whatever getCart returns, so load() relies on a cart already being
        // stored.
        setTitle(DatabaseHelper.getInstance().getCart().getTotalText());
        CartRepository.getPaymentMethods(context, items -> handleCartItems((JsonArray) items));
    }

    public void loadCart(String voucherCode){

        refreshing.set(true);
        CartRepository.getCartWithVoucher((Context) context, voucherCode, object -> handleCartResponse((JsonObject) object));
    }

    public void setLoading(boolean isloading){
        loading.set(isloading);
    }

    public void onBackPressed(){
        listener.onClose();
    }

    public void setTitle(String newTitle){
        title.set(newTitle);
    }

    public String getTitlePrefix(){
        return context.getString(R.string.labelTitle) + ": ";
    }
}
