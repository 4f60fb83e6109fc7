/*
 * Exposes a voucher's fields as non-null strings for display, and passes the voucher code to a
 * listener only when a code exists.
 */
package unnamed;

import android.content.Context;
import android.text.TextUtils;

public class VoucherItemViewModel {

    private final CartRule2 voucher;

    private final Context context;
    private final VoucherListener listener;

    public VoucherItemViewModel(Context context, VoucherListener listener, CartRule2 voucher) {
        this.context = context;
        this.listener = listener;
        this.voucher = voucher;
    }

    /**
     * TextUtils.isEmpty treats null and "" alike, so every getter returns "" instead of null.
     */
    private String emptyIfNull(String text) {
        return TextUtils.isEmpty(text) ? "" : text;
    }

    public String getCode() {
        return emptyIfNull(voucher.readCode());
    }

    public String getTitle() {
        return emptyIfNull(voucher.readName());
    }

    public String getDescription() {
        return emptyIfNull(voucher.readVoucherMinimal());
    }

    public String getDiscount() {
        return emptyIfNull(voucher.readVoucherDate());
    }

    public String getImageUrl() {
        return emptyIfNull(voucher.readValue());
    }

    /**
     * Skips the listener when the code is null or empty, so onVoucherSelected never receives an
     * empty code.
     */
    public void notifyIfCodePresent() {
        if (voucher.readCode() != null && !voucher.readCode().isEmpty()) {
            listener.onVoucherSelected(voucher.readCode());
        }
    }


    public interface VoucherListener {
        void onVoucherSelected(String code);
    }
}
