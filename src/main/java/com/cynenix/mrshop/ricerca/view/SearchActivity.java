package com.cynenix.mrshop.ricerca.view;

import android.os.Bundle;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.SearchView;

import com.cynenix.mrshop.R;
import com.cynenix.mrshop.base.view.BaseActivity;
import com.google.gson.JsonObject;

import java.util.List;

import unnamed.ActivitySearchBinding;
import unnamed.BaseRepository;
import unnamed.BindingUtil;
import unnamed.DatabaseHelper;
import unnamed.Product;
import unnamed.ProductAdapter;
import unnamed.ProductRepository;

/**
 * Free-text product search: the query typed in the toolbar is sent to the shop and the products
 * found are listed; a tap opens the product.
 */
public class SearchActivity extends BaseActivity implements SearchView.OnQueryTextListener {

    private ProductAdapter adapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ActivitySearchBinding binding = BindingUtil.bind(this, R.layout.activity_search);
        setBackButton(binding.toolbar);
        SearchView searchView = new SearchView(this);
        searchView.setIconified(false);
        searchView.setOnQueryTextListener(this);
        binding.toolbar.addView(searchView);
        RecyclerView list = new RecyclerView(this);
        list.setLayoutManager(new GridLayoutManager(this, 2));
        adapter = new ProductAdapter(null, this);
        list.setAdapter(adapter);
        binding.frame.addView(list);
    }

    @Override
    protected void onResume() {
        super.onResume();
        getTracker().trackSearchView();
    }

    @Override
    public boolean onQueryTextSubmit(String query) {
        getTracker().trackSearch(query);
        ProductRepository.searchProducts(this, query, 1, this::showResult);
        return true;
    }

    @Override
    public boolean onQueryTextChange(String newText) {
        return false;
    }

    private void showResult(JsonObject response) {
        adapter.clear();
        if (response != null && BaseRepository.asJsonArrayOrNull(response.get("result")) != null) {
            List<Product> products = DatabaseHelper.getInstance().buildProductList(this, BaseRepository.asJsonArrayOrNull(response.get("result")));
            if (products != null) {
                adapter.addItems(products, 0);
            }
        }
    }
}
