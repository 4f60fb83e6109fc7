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
import unnamed.EndlessScrollListener;
import unnamed.Product;
import unnamed.ProductAdapter;
import unnamed.ProductRepository;

/**
 * Free-text product search: the query typed in the toolbar is sent to the shop and the products
 * found are listed a page at a time as the list scrolls; a tap opens the product.
 */
public class SearchActivity extends BaseActivity implements SearchView.OnQueryTextListener {

    private ProductAdapter adapter;
    private EndlessScrollListener scrollListener;
    private String query;
    private int page = 1;
    private int searchId;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ActivitySearchBinding binding = BindingUtil.setContentView(this, R.layout.activity_search);
        setBackButton(binding.toolbar);
        SearchView searchView = new SearchView(this);
        searchView.setIconified(false);
        searchView.setOnQueryTextListener(this);
        binding.toolbar.addView(searchView);
        RecyclerView list = new RecyclerView(this);
        GridLayoutManager layoutManager = new GridLayoutManager(this, 2);
        list.setLayoutManager(layoutManager);
        adapter = new ProductAdapter(null, this);
        list.setAdapter(adapter);
        scrollListener = new EndlessScrollListener(adapter, layoutManager) {
            @Override
            public void onLoadMore() {
                int requestId = searchId;
                ProductRepository.searchProducts(SearchActivity.this, query, page, response -> {
                    if (requestId == searchId) showResult(response);
                });
            }
        };
        list.addOnScrollListener(scrollListener);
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
        this.query = query;
        page = 1;
        int requestId = ++searchId;
        adapter.clear();
        scrollListener.setPreviousTotal(0);
        scrollListener.setLimitReached(false);
        ProductRepository.searchProducts(this, query, page, response -> {
            if (requestId == searchId) showResult(response);
        });
        return true;
    }

    @Override
    public boolean onQueryTextChange(String newText) {
        return false;
    }

    private void showResult(JsonObject response) {
        List<Product> products = response == null ? null
                : DatabaseHelper.getInstance().buildProductList(this, BaseRepository.asJsonArrayOrNull(response.get("result")));
        if (products == null || products.isEmpty()) {
            // the last page has come
            scrollListener.setLimitReached(true);
            adapter.removeLoadingItem();
            return;
        }
        adapter.addItems(products, adapter.getItemCount());
        page++;
    }
}
