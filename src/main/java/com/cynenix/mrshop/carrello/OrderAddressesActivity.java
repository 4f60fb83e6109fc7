package com.cynenix.mrshop.carrello;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;

import com.cynenix.mrshop.R;
import com.cynenix.mrshop.base.view.BaseActivity;

import java.util.Arrays;

import unnamed.ActivityOrderAddressesBinding;
import unnamed.AddressAdapter;
import unnamed.BindingUtil;
import unnamed.CheckoutViewModel;
import unnamed.Navigator;

/**
 * Checkout step 1: the delivery and invoice rows of the cart (AddressAdapter); a row opens the
 * address list to pick another (requests 300/400), next sends them before the shipping step.
 */
public class OrderAddressesActivity extends BaseActivity implements CheckoutViewModel.CheckoutListener {

    private ActivityOrderAddressesBinding binding;
    private CheckoutViewModel viewModel;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = BindingUtil.setContentView(this, R.layout.activity_order_addresses);
        setBackButton(binding.toolbar);
        setTitle(R.string.checkout_addresses);
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(this));
        binding.nextButton.setOnClickListener(v -> viewModel.onAddressClick());

        viewModel = new CheckoutViewModel(this, this);
        binding.setViewModel(viewModel);
    }

    @Override
    public void onDataReady(boolean ready) {
        // With no address at all, the next button opens the address form instead.
        boolean none = viewModel.getShippingAddress() == null;
        viewModel.finishLoading(none);
        binding.nextButton.setText(none ? R.string.add_address : R.string.confirm);
        AddressAdapter adapter = new AddressAdapter(this);
        if (!none) {
            adapter.addItems(Arrays.asList(viewModel.getShippingAddress(), viewModel.getBillingAddress()), 0);
        }
        binding.recyclerView.setAdapter(adapter);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode != Activity.RESULT_OK) {
            return;
        }
        if (requestCode == CheckoutViewModel.NEW_ADDRESS_CODE_REQUEST) {
            viewModel = new CheckoutViewModel(this, this);
            binding.setViewModel(viewModel);
        } else if (data != null && (requestCode == Navigator.SHIPPING_REQUEST_KEY || requestCode == Navigator.BILLING_REQUEST_KEY)) {
            viewModel.setAddress(requestCode == Navigator.SHIPPING_REQUEST_KEY,
                    requestCode == Navigator.BILLING_REQUEST_KEY, data.getIntExtra(Navigator.ID_KEY, 0));
        }
    }
}
