package com.cynenix.mrshop.products.view;

import android.os.Bundle;
import android.view.ViewGroup;

import com.cynenix.mrshop.R;
import com.cynenix.mrshop.base.view.SortFiltersActivity;

import unnamed.ActivityProductsBinding;
import unnamed.BindingUtil;
import unnamed.ProductListFragment;

/**
 * Product list of a category, of the new products or special offers, or of a query: the intent's
 * extras ("categoryId", "newProductsFlag", "specialOffersFlag", "encodedFacetsFlag", "orderFlag")
 * become the arguments of the list fragment; "categoryTitle" is the toolbar title.
 */
public class ProductsActivity extends SortFiltersActivity {

    private ActivityProductsBinding binding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = BindingUtil.setContentView(this, R.layout.activity_products);
        setBackButton(binding.toolbar);
        String title = getIntent().getStringExtra("categoryTitle");
        if (title != null) {
            setTitle(title);
        }
        addSortFilterBar((ViewGroup) binding.getRoot(), 1);
        binding.setViewModel(filterBar);
        if (savedInstanceState == null) {
            ProductListFragment fragment = new ProductListFragment();
            fragment.setArguments(getIntent().getExtras() != null ? getIntent().getExtras() : new Bundle());
            getSupportFragmentManager().beginTransaction().replace(R.id.container, fragment).commit();
        }
    }
}
