/*
 * Builds the settings screen as a list of action rows whose presence depends on SettingsViewModel
 * flags. Two rows depend on language checks, two are always shown, and the last appears only when
 * isProduction is true. Each row lambda calls a private handler that makes one view model call.
 * Rows are assembled before the adapter is attached, and a settings view is tracked on each
 * resume.
 */
package com.cynenix.mrshop.settings.view;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.Toolbar;

import com.cynenix.mrshop.R;
import com.cynenix.mrshop.base.view.BaseActivity;

import java.util.ArrayList;
import java.util.List;

import unnamed.ActionItem;
import unnamed.ActionListAdapter;
import unnamed.ActivitySettingsBinding;
import unnamed.BindingUtil;
import unnamed.SettingsViewModel;

public class SettingsActivity extends BaseActivity {

    private SettingsViewModel viewModel;
    private ActionListAdapter adapter;

    private ActivitySettingsBinding binding;

    /**
     * A handler's row is set by where it is wired below, and its destination by its body; for
     * example, the country row calls rateApp and the currency row calls shareApp.
     */
    private void onProfileClicked() {
        viewModel.openLanguages();
    }

    private void onHelpClicked() {
        viewModel.openRegions();
    }

    private void onCountryClicked() {
        viewModel.rateApp();
    }

    private void onCurrencyClicked() {
        viewModel.shareApp();
    }

    private void onLogoutClicked() {
        viewModel.openFaq();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = BindingUtil.setContentView(this, R.layout.activity_settings);
        setBackButton((Toolbar) findViewById(R.id.toolbar));
        viewModel = new SettingsViewModel(this);
        adapter = new ActionListAdapter();

        // The row count ranges from two to five depending on three flags. With no multiple
        // languages, no session languages and a non-production build, only the country and
        // currency rows appear.
        final List<ActionItem> list = new ArrayList<>();
        if(viewModel.hasMultipleLanguages()) {
            list.add(new ActionItem(R.drawable.ic_language_black_24dp, getString(R.string.languages), () -> onProfileClicked()));
        }
        if(viewModel.hasMultipleLanguagesFromSession()) {
            list.add(new ActionItem(R.drawable.ic_help_black_24dp, getString(R.string.help_button), () -> onHelpClicked()));
        }
        list.add(new ActionItem(R.drawable.ic_location_black_24dp, getString(R.string.country_button), () -> onCountryClicked()));
        list.add(new ActionItem(R.drawable.ic_local_atm_black_24dp, getString(R.string.currency_button), () -> onCurrencyClicked()));
        if(viewModel.isProduction()) {
            list.add(new ActionItem(R.drawable.ic_exit_to_app_black_24dp, getString(R.string.credits), () -> onLogoutClicked()));
        }
        // The list is handed over once, before attaching, so later flag changes do not add or
        // remove rows until onCreate runs again.
        adapter.addItems(list, 0);

        binding.recyclerView.setLayoutManager(new LinearLayoutManager(this));
        binding.recyclerView.setHasFixedSize(true);
        binding.recyclerView.setAdapter(adapter);
        binding.setViewModel(viewModel);
    }

    @Override
    public void onResume() {
        super.onResume();
        // The settings view is tracked on every return to this screen.
        tracker.trackSettingsView();
    }
}
