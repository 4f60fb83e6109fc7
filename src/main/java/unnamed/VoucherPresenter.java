/*
 * Loads vouchers from the shop repository into the local database and applies coupon codes to the
 * cart. Outcomes go to a VoucherCallback, and loading progress goes through observable flags that
 * a bound view can observe. isLoading starts true, and loadVouchers clears it whether the fetch
 * succeeds or fails.
 */
package unnamed;

import android.databinding.ObservableBoolean;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.cynenix.mrshop.base.view.BaseActivity;

import java.util.List;

public class VoucherPresenter {

    public ObservableBoolean isLoading = new ObservableBoolean(true);
    public ObservableBoolean hasFailed = new ObservableBoolean(false);

    private final BaseActivity context;
    private final VoucherCallback listener;

    public VoucherPresenter(BaseActivity context, VoucherCallback listener) {
        this.context = context;
        this.listener = listener;
    }

    public void loadVouchers() {
        ShopRepository.getVouchers(context, new Callback<JsonArray>() {
            @Override
            public void onCompleted(JsonArray result) {
                // A non-null array replaces the stored vouchers: the old ones are deleted first.
                // onVoucherRetrieved fires only after saveVouchers reports completion.
                if (result != null) {
                    DatabaseHelper.getInstance().deleteVouchers();
                    DatabaseHelper.getInstance().saveVouchers(context, result, new Callback<List<CartRule2>>() {
                        @Override
                        public void onCompleted(List<CartRule2> result) {
                            isLoading.set(false);
                            listener.onVoucherRetrieved();
                        }
                    });
                } else {
                    // A null result counts as a failure, and the generic error text is sent.
                    isLoading.set(false);
                    listener.onServerError(context.getString(R.string.error_generic));
                }
            }
        });
    }

    public void submitVoucher(String code) {
        CartRepository.applyCoupon(context, code, new Callback<ApiResult<JsonObject>>() {
            @Override
            public void onCompleted(ApiResult<JsonObject> result) {
                if (result != null) {
                    // Success means the result carries a non-null payload. The server message is
                    // passed on unchanged in both cases.
                    listener.onServerResponse(result.getResult() != null, result.getMessage());
                } else {
                    // A null result is reported as a connection failure.
                    listener.onServerResponse(false, context.getString(R.string.error_no_connection));
                }
            }
        });
    }


    public interface VoucherCallback {
        void onVoucherRetrieved();

        void onServerError(String message);

        void onServerResponse(Boolean result, String message);
    }
}
