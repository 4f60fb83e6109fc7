/*
 * Decides which configured currency counts as selected. The ISO code saved by CurrencyStorage is
 * matched against the currency list from the app settings, and when nothing matches, the currency
 * flagged as default is used instead. -1 means no currency could be chosen.
 */
package unnamed;

import android.content.Context;

import java.util.List;

public class AddressSelector {

    /**
     * Resolves selected currency id
     *
     * @return int
     */
    public static int findSelectedAddressId(Context context) {
        List<CurrencyInfo> currencies;
        // -1 is returned when there are no settings, the currency list is null or empty, no ISO
        // code matches and no currency is flagged default.
        int selectedCurrencyId = -1;
        AppConfig settings = ConfigStorage.getSettings(context);
        if (settings == null) {
            return -1;
        }

        currencies = ConfigStorage.getSettings(context).getCurrencies();

        if (currencies != null && !currencies.isEmpty()) {
            CurrencyInfo selectedCurrency = findDefaultAddress(currencies);
            String selAdr = CurrencyStorage.getIsoCode(context);
            if (selAdr != null) {
                // There is no break, so if several currencies share the stored ISO code, the last
                // one in list order wins.
                for (CurrencyInfo currency : currencies) {
                    if (currency.getIsoCode().equals(selAdr)) {
                        selectedCurrencyId = currency.getId();
                    }
                }
            }

            // This loop only ever matches the default currency itself, so the result becomes the
            // default's id, or stays -1 when no currency is flagged default.
            if (selectedCurrencyId == -1) {
                for (CurrencyInfo currency : currencies) {
                    if (selectedCurrency != null && currency.getId() == selectedCurrency.getId()) {
                        selectedCurrencyId = currency.getId();
                    }
                }
            }
        }

        return selectedCurrencyId;
    }

    /**
     * Searches the default currency
     *
     * @return CurrencyInfo
     */
    public static CurrencyInfo findDefaultAddress(List<CurrencyInfo> currencies) {
        CurrencyInfo defaultCurrency = null;
        // Find default currency
        if (currencies != null && !currencies.isEmpty()) {
            // There is no break, so the last currency flagged default wins. The result is null
            // when none is flagged or the list is null or empty.
            for (CurrencyInfo currency : currencies) {
                if (currency.isDefault()) {
                    defaultCurrency = currency;
                }
            }
        }

        return defaultCurrency;
    }
}
