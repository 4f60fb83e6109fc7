/*
 * Lists currencies with the selected one marked, comparing each currency's id to selectedCurrency
 * at bind time. Selecting a row updates that id, rebinds every row, stores the matching currency's
 * ISO code and sets the stored product and category update times to zero.
 */
package unnamed;

import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.cynenix.mrshop.base.view.BaseActivity;

import java.util.List;

public class CurrencyAdapter
		extends RecyclerView.Adapter<CurrencyAdapter.ViewHolder>
		implements CurrencyItemViewModel.CurrencyListener {
	private final List<CurrencyInfo> currenciesList;
	private final BaseActivity context;
	/**
	 * Id of the marked currency, not a list position.
	 */
	private int selectedCurrency;

	public CurrencyAdapter(BaseActivity context, List<CurrencyInfo> currencies, int selectedCurrency) {
		this.context = context;
		this.currenciesList = currencies;
		this.selectedCurrency = selectedCurrency;
	}

	@Override
	public int getItemCount() {
		return currenciesList.size();
	}

	@Override
	public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
		View itemView = LayoutInflater.from(context)
				.inflate(R.layout.item_currency, parent, false);
		return new ViewHolder(itemView);
	}

	@Override
	public void onBindViewHolder(ViewHolder holder, int position) {
		CurrencyInfo currency = currenciesList.get(position);
		if (currency != null) {
			holder.getBinding().setModel(new CurrencyItemViewModel(context, currency,currency.getId() == selectedCurrency, this));
			holder.getBinding().executePendingBindings();
		}
	}


	@Override
    public void onCurrencySelected(int id) {
        // notifyDataSetChanged rebinds all rows, so the previous selection is unmarked and the new
        // one is marked; for example, choosing id 3 after id 1 redraws both rows.
        selectedCurrency = id;
        notifyDataSetChanged();

        if (currenciesList != null) {
            for (CurrencyInfo currencyInfo : currenciesList) {
                // If no currency matches the id, the stored ISO code is left unchanged; the update
                // times below are reset either way.
                if (currencyInfo.getId() == id) {
                    CurrencyStorage.setIsoCode(context, currencyInfo.getIsoCode());
                }
            }
        }
        // Reset the last update times
        ProductsStorage.setLastProductUpdateTime(context, 0L);
        ProductsStorage.setLastCategoriesUpdateTime(context, 0L);
    }

	public class ViewHolder extends  RecyclerView.ViewHolder {
        private BaseModelBinding binding;

		public ViewHolder(View itemView) {
			super(itemView);
			binding = BindingUtil.bind(itemView);
		}

		public BaseModelBinding getBinding() {
			return binding;
		}

	}
}
