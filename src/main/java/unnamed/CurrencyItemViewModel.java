/*
 * Wraps one currency for a list row. The starting selection comes from the constructor, and
 * selectCurrency reports the id to the listener before marking this row as selected.
 */
package unnamed;

import android.databinding.ObservableBoolean;

import com.cynenix.mrshop.base.view.BaseActivity;

/**
 * One row of the currency list.
 */
public class CurrencyItemViewModel {
    private final BaseActivity context;
    private final CurrencyInfo currency;
    private final CurrencyListener listener;
    public ObservableBoolean isSelected = new ObservableBoolean(false);

    public CurrencyItemViewModel(BaseActivity context, CurrencyInfo currency, boolean selected, CurrencyListener listener) {
        this.context = context;
        this.currency = currency;
        this.listener = listener;
        this.isSelected.set(selected);
    }

    public String getName() {
        return currency.getName();
    }

    public void selectCurrency() {
        listener.onCurrencySelected(currency.getId());
        // Only this row's flag is set here; no other row's flag is cleared.
        isSelected.set(true);
    }

    public interface CurrencyListener {
        void onCurrencySelected(int id);
    }
}
