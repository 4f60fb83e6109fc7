/*
 * Lists languages from the DatabaseHelper singleton in a vertical recycler view, passing the index
 * from LanguageResolver to the adapter. It binds a DialogViewModel that uses this activity as its
 * callback. The list is built only when stored settings exist, and the settings object is not read
 * any further.
 */
package com.cynenix.mrshop.settings.view;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.Toolbar;

import com.cynenix.mrshop.R;
import com.cynenix.mrshop.base.view.BaseActivity;

import unnamed.BaseRecyclerBinding;
import unnamed.BindingUtil;
import unnamed.ConfigStorage;
import unnamed.DatabaseHelper;
import unnamed.DialogViewModel;
import unnamed.Language;
import unnamed.LanguageAdapter;
import unnamed.LanguageList;
import unnamed.LanguageResolver;

public class LanguagesActivity extends BaseActivity implements DialogViewModel.Callback {

    private DialogViewModel viewModel;
    private LanguageAdapter adapterLanguages;

    private BaseRecyclerBinding binding;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = BindingUtil.setContentView(this, R.layout.activity_languages);
        setBackButton((Toolbar) findViewById(R.id.toolbar));
        // This activity implements DialogViewModel.Callback and fills both constructor positions.
        viewModel = new DialogViewModel(this, this);
        binding.setPresenter(viewModel);
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(this));
        binding.recyclerView.setHasFixedSize(true);

        // The null check on settings gates the database read. Without settings the recycler view
        // has no adapter and adapterLanguages stays null.
        if(ConfigStorage.getSettings(this) != null) {
            final LanguageList<Language> languages = DatabaseHelper.getInstance().getLanguages();
            final int index = LanguageResolver.getLanguageIndex(this);
            adapterLanguages = new LanguageAdapter(this, languages, index);
            binding.recyclerView.setAdapter(adapterLanguages);
        }
    }
}
