/*
 * Lists the stored filter values of the facet named by the extra. The adapter built in onCreate
 * reaches the list only through openFilters(FilterAdapter), and showEmptyState reports a generic
 * error in a snackbar.
 */
package com.cynenix.mrshop.filters.view;

import android.os.Bundle;
import android.support.design.widget.Snackbar;
import android.support.v7.widget.LinearLayoutManager;

import com.cynenix.mrshop.R;
import com.cynenix.mrshop.base.view.BaseActivity;

import unnamed.BindingUtil;
import unnamed.FilterAdapter;
import unnamed.FilterItem;
import unnamed.ListToolbarBinding;
import unnamed.Navigator;

/**
 * The values of one facet (extra "Facet"); a tap on a value reloads the product list with it.
 */
public class FiltersActivity extends BaseActivity {

    private ListToolbarBinding binding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = BindingUtil.setContentView(this, R.layout.activity_filters);
        setBackButton(binding.toolbar);
        setTitle(R.string.page_title_filters);
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(this));
        String facet = getIntent().getStringExtra(Navigator.FACET_KEY);
        // The query results go straight to the adapter. The adapter's openFilters() is called
        // instead of setting it on the list here.
        new FilterAdapter(this, realm.where(FilterItem.class).equalTo("facetId", facet).findAll(), true).openFilters();
    }

    /** Shows the adapter's values in the list. */
    public void openFilters(FilterAdapter adapter) {
        // Replaces whatever adapter the list held before.
        binding.recyclerView.setAdapter(adapter);
    }

    public void showEmptyState() {
        Snackbar.make(binding.getRoot(), R.string.error_generic, Snackbar.LENGTH_LONG).show();
    }
}
