// Stand-in for launching the PayPal (Braintree drop-in) and Satispay SDK payment screens, which are not
// served: no SDK payment can be made here. PayPal's drop-in answers at once that the user did not pay;
// Satispay hands back the charge it was given, which nobody approves, so the server finds it unpaid.
package unnamed;

import android.app.Activity;

public class PaymentSdkLauncher {

    private static final String SATISPAY = "satispay";

    public interface Listener {
        /** The SDK screen closed with its nonce or charge id, which the server checks */
        void onDone(String nonce);

        /** The user left the SDK screen without paying */
        void onCancelled();
    }

    public static void pay(Activity activity, String paymentMethod, PaymentResponse response, Listener listener) {
        if (SATISPAY.equals(paymentMethod)) {
            listener.onDone(response.getGateway());
        } else {
            listener.onCancelled();
        }
    }
}
