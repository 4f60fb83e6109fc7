/*
 * Drives a carrier-choice screen for the cart. load() takes the stored cart, fetches the allowed
 * carriers and replaces the stored ones, then sets the title and calls onDataReady. loadCarrier()
 * sends the picked carrier's id to the cart repository, saves the returned cart and refreshes the
 * title. The cart field is first set in load(), so load() must run before onAction, getCartCount
 * or notifyDataReady read it.
 */
package unnamed;

import android.content.Context;
import android.databinding.ObservableBoolean;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.cynenix.mrshop.base.view.BaseActivity;

public class CartCarrierViewModel {

    private BaseActivity context;
    private CartCarrierListener listener;
    private Cart cart;
    private Carrier carrier;

    public ObservableBoolean loading = new ObservableBoolean(false);
    public ObservableBoolean refreshing = new ObservableBoolean(true);
    public ObservableField<String> title = new ObservableField<>();

    public interface CartCarrierListener
    {
        void onDataReady();
        void onCancel();
    }

    public CartCarrierViewModel(BaseActivity context, CartCarrierListener listener){
        this.context = context;
        this.listener = listener;
    }

    private void handleCartResponse(JsonObject response){

        if (response != null)
            DatabaseHelper.getInstance().saveCart(context, response, cart ->
                    handleCart((Cart) cart));
    }

    private void handleCart(Cart updatedCart){
        this.cart = updatedCart;
        setTitle(cart.getTotalText());
    }

    private void handleCartItems(JsonArray paymentMethods){

        // A null list skips the database and reports ready at once, leaving previously stored
        // carriers in place.
        if (paymentMethods == null) notifyDataReady();
        else{

            DatabaseHelper.getInstance().clearCarriers();
            // Old carriers are cleared before saving so the stored set matches this response only;
            // a false save result leaves the listener uncalled.
            DatabaseHelper.getInstance().saveCarriers(context, paymentMethods, refreshed -> handleRefreshed((Boolean) refreshed));
        }
    }

    private void handleRefreshed(Boolean refreshed){

        if (refreshed){
            notifyDataReady();
        }
    }

    private void notifyDataReady(){
        setTitle(cart.getTotalText());
        listener.onDataReady();
    }

    public void load(){

        refreshing.set(true);
        cart = DatabaseHelper.getInstance().getCart();
        CartRepository.getAllowedCarriers(context, items -> handleCartItems((JsonArray) items));
    }

    public void loadCarrier(Carrier carrier){
        this.carrier = carrier;
        // A null response makes handleCartResponse do nothing, so the cart and title keep their
        // previous values.
        CartRepository.setCarrierAndAddresses((Context) context, carrier.getIdValue(), 0, 0, object -> handleCartResponse((JsonObject) object));
    }

    public void setTitle(String newTitle){
        title.set(newTitle);
    }

    public void setLoading(boolean isloading){
        loading.set(isloading);
    }

    public void onAction(){
        // A carrier id of 0 on the cart calls onCancel; any other id is tracked and the payment
        // methods screen opens.
        if (cart.getCarrierId() == 0) listener.onCancel();
        else{
            context.getTracker().trackOrderSelectShipping(cart.getCarrierId());
            context.getNavigator().openPaymentMethods();
        }
    }

    public int getCartCount(){
        // Returns the cart's carrier id, the same value onAction compares with 0.
        return cart.getCarrierId();
    }

    public String getTitlePrefix(){
        return context.getString(R.string.labelTitle) + ": ";
    }
}
