// Stand-in for launching the PayPal (Braintree drop-in) and Satispay SDK payment screens, which are not
// served: no SDK payment can be made here, so every launch answers at once that the user did not pay.
package unnamed;

import android.app.Activity;

public class PaymentSdkLauncher {

    public interface Listener {
        /** The SDK took the payment and handed back its nonce or charge id */
        void onPaid(String nonce);

        /** The user left the SDK screen without paying */
        void onCancelled();
    }

    public static void pay(Activity activity, String paymentMethod, PaymentResponse response, Listener listener) {
        listener.onCancelled();
    }
}
