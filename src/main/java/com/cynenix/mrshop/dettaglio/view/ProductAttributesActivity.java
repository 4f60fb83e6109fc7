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
import unnamed.AttributeGroup;
import unnamed.BindingUtil;
import unnamed.CartAddViewModel;
import unnamed.DatabaseHelper;
import unnamed.DialogFactory;
import unnamed.Navigator;
import unnamed.Product;
import unnamed.ProductRepository;
import unnamed.RealmList;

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
        binding = BindingUtil.setContentView(this, R.layout.activity_product_attributes);
        setBackButton(binding.toolbar);
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(this));
        // the product's own values, group by group, loaded again as the view models do: a product
        // opened since the detail (a related one) has cleared the store's groups
        int id = getIntent().getIntExtra(Navigator.ID_KEY, 0);
        // Precondition: the product with this id is already in the store; its current combination
        // is passed on to the load.
        Product stored = realm.where(Product.class).equalTo("id", id).findFirst();
        ProductRepository.loadProduct(this, id, stored.getIdProductAttributeValue(), object -> {
            // The store's groups are cleared before the product is added, so only this product's
            // groups are read below.
            DatabaseHelper.getInstance().clearProductAttributes();
            DatabaseHelper.getInstance().addProduct(this, object, products -> {
                RealmList<Attribute> attributes = new RealmList<>();
                // The values of every group are joined into one list for the adapter.
                for (AttributeGroup group : products.get(0).getAttributesValue()) {
                    attributes.addAll(group.getAttributes());
                }
                adapter = new AttributeAdapter2(this, attributes, true);
                binding.recyclerView.setAdapter(adapter);
            });
        });
        // applySelection uses adapter, which exists only after the asynchronous load above has
        // finished.
        viewModel = new CartAddViewModel(this, id, 0, this);
    }

    public void applySelection() {
        // The combination id goes to the view model through setQuantity, and is added to the cart
        // only if isValidQuantity accepts it.
        int idProductAttribute = adapter.computeNextSelectableId();
        if (viewModel.isValidQuantity(idProductAttribute)) {
            viewModel.setQuantity(idProductAttribute);
            viewModel.addToCart();
        }
    }

    @Override
    public void onLoading() {
        // Each loading call replaces the kept dialog; onSuccess dismisses the latest one.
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
