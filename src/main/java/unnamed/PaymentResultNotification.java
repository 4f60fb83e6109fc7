package unnamed;

import android.text.TextUtils;

import com.cynenix.mrshop.base.view.BaseActivity;

public class PaymentResultNotification extends BaseViewModel {
    private boolean success;

    public PaymentResultNotification(BaseActivity activity, boolean success, String message, String orderReference) {
        super(
                activity,
                success ? MessageType.PAYMENT_OK : MessageType.PAYMENT_FAILED,
                String.format(activity.getString(2131755511), orderReference),
                TextUtils.isEmpty(message) ? activity.getString(2131755419) : message
        );
        this.success = success;
    }

    public String getResultText() {
        return activity.getString(success ? 2131755512 : 2131755261);
    }

    /**
     * Leaving the screen with back does what its button does.
     */
    public void goBack() {
        performAction();
    }
}
