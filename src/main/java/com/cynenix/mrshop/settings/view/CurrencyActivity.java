/*
 * Shows the currency list from stored app settings in a vertical recycler view, with the layout
 * bound to an ActivityHolder view model. The adapter receives the currencies and the value
 * returned by AddressSelector.findSelectedAddressId. It is created only when settings exist.
 */
package com.cynenix.mrshop.settings.view;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.Toolbar;

import com.cynenix.mrshop.R;
import com.cynenix.mrshop.base.view.BaseActivity;

import java.util.List;

import unnamed.ActivityHolder;
import unnamed.AddressSelector;
import unnamed.AppConfig;
import unnamed.BindingUtil;
import unnamed.ConfigStorage;
import unnamed.CurrencyAdapter;
import unnamed.CurrencyInfo;
import unnamed.RecyclerScreenBinding;

public class CurrencyActivity extends BaseActivity {

    private ActivityHolder viewModel;
    private CurrencyAdapter adapterCurrencies;

    private RecyclerScreenBinding binding;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = BindingUtil.setContentView(this, R.layout.activity_currencies);
        setBackButton((Toolbar) findViewById(R.id.toolbar));
        viewModel = new ActivityHolder(this);
        binding.setViewModel(viewModel);
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(this));
        binding.recyclerView.setHasFixedSize(true);

        // With no stored settings, the recycler view gets no adapter, so the list stays empty and
        // adapterCurrencies stays null.
        final AppConfig data = ConfigStorage.getSettings(this);
        if(data != null) {
            final List<CurrencyInfo> currencies = data.getCurrencies();
            // This value comes from the address selector, not from a lookup over the currencies,
            // and it is passed unchanged as the adapter's third argument.
            final int selected = AddressSelector.findSelectedAddressId(this);
            adapterCurrencies = new CurrencyAdapter(this, currencies, selected);
            binding.recyclerView.setAdapter(adapterCurrencies);
        }
    }
}
