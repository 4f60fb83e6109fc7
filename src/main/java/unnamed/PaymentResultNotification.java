/*
 * Model for a payment result that passes its texts and message type up to BaseViewModel.
 */
package unnamed;

import android.text.TextUtils;

import com.cynenix.mrshop.base.view.BaseActivity;

public class PaymentResultNotification extends BaseViewModel {
    private boolean success;

    public PaymentResultNotification(BaseActivity activity, boolean success, String message, String orderReference) {
        // The message type follows success. The title is the order reference placed into a format
        // resource, and an empty or null message is replaced by a failure message resource.
        super(
                activity,
                success ? MessageType.PAYMENT_OK : MessageType.PAYMENT_FAILED,
                String.format(activity.getString(R.string.payment_success_format), orderReference),
                TextUtils.isEmpty(message) ? activity.getString(R.string.payment_failed_message) : message
        );
        this.success = success;
    }

    public String getResultText() {
        // Picks the success text or the error title resource from the stored flag.
        return activity.getString(success ? R.string.payment_success : R.string.error_title);
    }

    /**
     * Leaving the screen with back does what its button does.
     */
    public void goBack() {
        performAction();
    }
}
