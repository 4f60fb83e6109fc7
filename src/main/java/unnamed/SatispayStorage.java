/*
 * Stores one phone number string in the PaymentPreferences file. Unlike the other storage classes,
 * it reads as an empty string, not null, when nothing is stored.
 */
package unnamed;

import android.content.Context;

public class SatispayStorage extends PreferencesHelper {
    private static final String NAME_PREFERENCES = "PaymentPreferences";
    private static final String SATISPAY_PHONE_NUMBER = "satispay_phone_number";

    public static String getSatispayPhoneNumber(Context context) {
        return getPreferences(context, NAME_PREFERENCES).getString(SATISPAY_PHONE_NUMBER, "");
    }

    public static void setSatispayPhoneNumber(Context context, String phoneNumber) {
        putString(context, NAME_PREFERENCES, SATISPAY_PHONE_NUMBER, phoneNumber);
    }

}
