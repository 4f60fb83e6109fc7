package com.cynenix.mrshop.dettaglio.view;

import android.app.ProgressDialog;
import android.os.Bundle;
import android.support.design.widget.Snackbar;
import android.support.v7.widget.LinearLayoutManager;

import com.cynenix.mrshop.R;
import com.cynenix.mrshop.base.view.BaseActivity;

import unnamed.ActivityProductAttributesBinding;
import unnamed.Attribute;
import unnamed.AttributeAdapter2;
import unnamed.BindingUtil;
import unnamed.CartAddViewModel;
import unnamed.DialogFactory;
import unnamed.Navigator;

/**
 * Attribute values of the product shown in the detail (extra "id"), one block per group; once the
 * choice names a single combination, the product is loaded in it and the screen returns 201.
 */
public class ProductAttributesActivity extends BaseActivity implements CartAddViewModel.CartListener {

    private ActivityProductAttributesBinding binding;
    private AttributeAdapter2 adapter;
    private CartAddViewModel viewModel;
    private ProgressDialog dialog;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = BindingUtil.bind(this, R.layout.activity_product_attributes);
        setBackButton(binding.toolbar);
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(this));
        // the store holds the attributes of the product last loaded by the detail screen
        adapter = new AttributeAdapter2(this, realm.a(Attribute.class).a(), true);
        binding.recyclerView.setAdapter(adapter);
        viewModel = new CartAddViewModel(this, getIntent().getIntExtra(Navigator.ID_KEY, 0), 0, this);
    }

    public void applySelection() {
        int idProductAttribute = adapter.computeNextSelectableId();
        if (viewModel.isValidQuantity(idProductAttribute)) {
            viewModel.setQuantity(idProductAttribute);
            viewModel.addToCart();
        }
    }

    @Override
    public void onLoading() {
        dialog = DialogFactory.createLoadingDialog(this);
    }

    @Override
    public void onSuccess() {
        DialogFactory.dismissSafely(dialog);
    }

    @Override
    public void onFailure() {
        Snackbar.make(binding.getRoot(), R.string.error_generic, Snackbar.LENGTH_LONG).show();
    }
}
