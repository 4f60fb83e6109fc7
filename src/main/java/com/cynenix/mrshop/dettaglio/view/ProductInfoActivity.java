/*
 * Reads the stored product named by the extra and shows its texts through ProductTextFormatter and
 * its features in a list, under the product's name as title.
 */
package com.cynenix.mrshop.dettaglio.view;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;

import com.cynenix.mrshop.R;
import com.cynenix.mrshop.base.view.BaseActivity;

import unnamed.ActivityProductInfoBinding;
import unnamed.AttributeAdapter;
import unnamed.BindingUtil;
import unnamed.Navigator;
import unnamed.Product;
import unnamed.ProductTextFormatter;

/**
 * Summary, description and features of a stored product (extra "id").
 */
public class ProductInfoActivity extends BaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ActivityProductInfoBinding binding = BindingUtil.setContentView(this, R.layout.activity_product_info);
        setBackButton(binding.toolbar);
        Product product = realm.where(Product.class).equalTo("id", getIntent().getIntExtra(Navigator.ID_KEY, 0)).findFirst();
        // With no stored product the screen closes before anything reads it.
        if (product == null) {
            finish();
            return;
        }
        setTitle(product.getNameValue());
        binding.setViewModel(new ProductTextFormatter(product));
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(this));
        // The features list comes straight from the stored product.
        binding.recyclerView.setAdapter(new AttributeAdapter(this, product.getFeaturesValue()));
    }
}
