/*
 * Second checkout screen. Once the view model's load reports through onDataReady, the list is
 * filled with the stored carriers and the cart count. Each carrier the list picks is handed at
 * once to the view model through selectAddress. The next button leaves the decision to the view
 * model, which calls onCancel to ask for a carrier.
 */
package com.cynenix.mrshop.carrello;

import android.os.Bundle;
import android.support.design.widget.Snackbar;
import android.support.v7.widget.LinearLayoutManager;

import com.cynenix.mrshop.R;
import com.cynenix.mrshop.base.view.BaseActivity;

import unnamed.ActivityShippingBinding;
import unnamed.BindingUtil;
import unnamed.Carrier;
import unnamed.CartCarrierViewModel;
import unnamed.DatabaseHelper;
import unnamed.ShippingCarrierAdapter;

/**
 * Checkout step 2: lists the allowed carriers; a picked carrier is sent to the cart at once, and
 * next goes on to the payment methods.
 */
public class ShippingActivity extends BaseActivity implements CartCarrierViewModel.CartCarrierListener {

    private ActivityShippingBinding binding;
    private CartCarrierViewModel viewModel;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = BindingUtil.setContentView(this, R.layout.activity_shipping);
        setBackButton(binding.toolbar);
        setTitle(R.string.checkout_delivery);
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(this));
        // The lambda reads the field when clicked, so it sees the view model assigned a few lines
        // below.
        binding.nextButton.setOnClickListener(v -> viewModel.onAction());

        viewModel = new CartCarrierViewModel(this, this);
        binding.setViewModel(viewModel);
        viewModel.setLoading(true);
        viewModel.load();
    }

    @Override
    public void onDataReady() {
        viewModel.setLoading(false);
        // The cart count is read from the view model when the adapter is built, after the load has
        // finished.
        binding.recyclerView.setAdapter(new ShippingCarrierAdapter(DatabaseHelper.getInstance().getCarriers(), this, viewModel.getCartCount()));
    }

    @Override
    public void onCancel() {
        // Nothing leaves the screen here; the user stays to pick a carrier.
        Snackbar.make(binding.getRoot(), getString(R.string.select_carrier), Snackbar.LENGTH_SHORT).show();
    }

    /**
     * Called by the carrier list when a carrier is picked.
     */
    public void selectAddress(Carrier carrier) {
        viewModel.loadCarrier(carrier);
    }
}
