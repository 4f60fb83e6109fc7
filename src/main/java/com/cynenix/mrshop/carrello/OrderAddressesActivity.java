package com.cynenix.mrshop.carrello;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.cynenix.mrshop.R;
import com.cynenix.mrshop.base.view.BaseActivity;

import unnamed.ActivityOrderAddressesBinding;
import unnamed.Address;
import unnamed.BindingUtil;
import unnamed.CheckoutViewModel;
import unnamed.Navigator;

/**
 * Checkout step 1: shows the delivery and invoice addresses of the cart, lets the user pick others
 * from the address list (requests 300/400) and sends them before the shipping step.
 */
public class OrderAddressesActivity extends BaseActivity implements CheckoutViewModel.CheckoutListener {

    private ActivityOrderAddressesBinding binding;
    private CheckoutViewModel viewModel;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = (ActivityOrderAddressesBinding) BindingUtil.setContentView(this, R.layout.activity_order_addresses);
        setBackButton(binding.toolbar);
        binding.toolbar.setTitle(R.string.address_shipping);

        binding.shippingButton.setOnClickListener(v -> getNavigator().openAddresses(true, false));
        binding.billingButton.setOnClickListener(v -> getNavigator().openAddresses(false, true));
        binding.nextButton.setOnClickListener(v -> viewModel.onAddressClick());

        viewModel = new CheckoutViewModel(this, this);
        binding.setViewModel(viewModel);
    }

    @Override
    public void onDataReady(boolean ready) {
        // With no address at all, the next button opens the address form instead.
        viewModel.setLoading(viewModel.getShippingAddress() == null);
        binding.shippingText.setText(describe(R.string.address_shipping, viewModel.getShippingAddress()));
        binding.billingText.setText(describe(R.string.address_billing, viewModel.getBillingAddress()));
    }

    private String describe(int label, Address address) {
        if (address == null) {
            return getString(label) + ": " + getString(R.string.error_address_default);
        }
        return getString(label) + ": " + address.getFullName() + ", " + address.getStreet() + ", "
                + address.getPostcode() + " " + address.getCity();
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
