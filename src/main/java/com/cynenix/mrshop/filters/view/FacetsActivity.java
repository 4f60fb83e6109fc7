package com.cynenix.mrshop.filters.view;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;

import com.cynenix.mrshop.R;
import com.cynenix.mrshop.base.view.BaseActivity;

import unnamed.Analytics;
import unnamed.BindingUtil;
import unnamed.ColoredButtonFormBinding;
import unnamed.DatabaseHelper;
import unnamed.FilterResetViewModel;
import unnamed.OrderAdapter2;
import unnamed.Subscribe;
import unnamed.Tag;

/**
 * The facets (filter groups) of the product list below: each row opens the facet's values; the
 * title resets every filter, the button (with the result count) goes back to the list.
 */
public class FacetsActivity extends BaseActivity implements FilterResetViewModel.ResetListener {

    private FilterResetViewModel viewModel;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ColoredButtonFormBinding binding = BindingUtil.setContentView(this, R.layout.activity_facets);
        setBackButton(binding.toolbar);
        setTitle(R.string.page_title_filters);
        binding.titleView.setText(R.string.clear);
        viewModel = new FilterResetViewModel(this, this);
        binding.setViewModel(viewModel);
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(this));
        binding.recyclerView.setAdapter(new OrderAdapter2(this, DatabaseHelper.getInstance().getFilterGroups(), true));
        // Registered on the bus so that finished list updates refresh the count; unregistered in
        // onDestroy.
        Analytics.getInstance().register(this);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Refreshed on every return, since a facet's values screen may have changed the filters.
        viewModel.updateResultCount();
    }

    @Override
    protected void onDestroy() {
        Analytics.getInstance().unregister(this);
        super.onDestroy();
    }

    @Override
    public void onResetClick() {
        // an empty facet string clears the list's filters
        Analytics.getInstance().post("PRODUCTS_UPDATE", "");
    }

    /**
     * Runs after each list reload, whether or not it succeeded.
     */
    @Subscribe(tags = @Tag("PRODUCTS_UPDATE_FINISHED"))
    public void onProductsUpdatedFinished(Boolean success) {
        viewModel.updateResultCount();
    }
}
