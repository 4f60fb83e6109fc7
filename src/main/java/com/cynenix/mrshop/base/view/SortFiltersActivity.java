package com.cynenix.mrshop.base.view;

import android.support.v4.app.Fragment;
import android.view.View;
import android.view.ViewGroup;

import com.cynenix.mrshop.R;

import unnamed.BindingUtil;
import unnamed.FilterBarViewModel;
import unnamed.ProductListFragment;
import unnamed.SelectableItemBinding;

/**
 * Host of a product list: owns the sort / filters bar (sort_filters_layout) that the list fragment
 * enables once the server sends sort orders or facets.
 */
public class SortFiltersActivity extends BaseActivity implements FilterBarViewModel.ActionListener {

    protected FilterBarViewModel filterBar;
    protected SelectableItemBinding filterBarBinding;

    /** Puts the (hidden) bar into parent at index; call after the content view is set. */
    protected void addSortFilterBar(ViewGroup parent, int index) {
        filterBar = new FilterBarViewModel(this, this);
        filterBarBinding = BindingUtil.inflate(getLayoutInflater(), R.layout.sort_filters_layout, parent, false);
        filterBarBinding.setViewModel(filterBar);
        filterBarBinding.getRoot().setVisibility(View.GONE);
        parent.addView(filterBarBinding.getRoot(), index);
    }

    public void setSortEnabled(boolean enabled) {
        filterBar.setSortEnabled(enabled);
    }

    /** The bar's filters entry follows clearEnabled: it opens when the list has filters. */
    public void setFiltersEnabled(boolean enabled) {
        filterBar.setFiltersEnabled(enabled);
        filterBar.setClearEnabled(enabled);
    }

    public void setSortFilterBarVisible(boolean visible) {
        filterBarBinding.getRoot().setVisibility(visible ? View.VISIBLE : View.GONE);
    }

    public void updateFilterBar() {
        filterBar.updateSelectedCount();
    }

    /** The list fragment shown in R.id.container, if any. */
    protected ProductListFragment getListFragment() {
        Fragment fragment = getSupportFragmentManager().findFragmentById(R.id.container);
        return fragment instanceof ProductListFragment ? (ProductListFragment) fragment : null;
    }

    @Override
    public void onSortSelected() {
        if (getListFragment() != null) {
            getListFragment().showSortDialog();
        }
    }

    @Override
    public void onFiltersSelected() {
        if (getListFragment() != null) {
            getListFragment().openFilters();
        }
    }
}
