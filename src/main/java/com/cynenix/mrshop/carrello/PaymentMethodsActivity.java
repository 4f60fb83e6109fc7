/*
 * Third checkout screen. The view model's load ends in onDataReady, which fills the list with the
 * stored payment methods. Each pick from the adapter fetches that method from the database and
 * reloads the cart under its name, with the loading state on until onCartReload. The picked method
 * is kept in a field that the next button reads to open the order summary. Back goes to the view
 * model, which closes the screen through onClose.
 */
package com.cynenix.mrshop.carrello;

import android.os.Bundle;
import android.support.design.widget.Snackbar;
import android.support.v7.widget.LinearLayoutManager;

import com.cynenix.mrshop.R;
import com.cynenix.mrshop.base.view.BaseActivity;

import unnamed.ActivityPaymentMethodsBinding;
import unnamed.BindingUtil;
import unnamed.CartViewModel2;
import unnamed.DatabaseHelper;
import unnamed.PaymentMethodAdapter;
import unnamed.PaymentModule;

/**
 * Checkout step 3: lists the payment methods; a picked method recalculates the cart with its fee,
 * and next opens the order summary for it.
 */
public class PaymentMethodsActivity extends BaseActivity implements CartViewModel2.CartListener, PaymentMethodAdapter.PaymentMethodListener {

    private ActivityPaymentMethodsBinding binding;
    private CartViewModel2 viewModel;
    /**
     * Null until onPaymentMethodSelected runs; openSummary reads its id and name.
     */
    private PaymentModule paymentMethod;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = BindingUtil.setContentView(this, R.layout.activity_payment_methods);
        setBackButton(binding.toolbar);
        setTitle(R.string.label_payment);
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(this));
        binding.nextButton.setOnClickListener(v -> openSummary());

        viewModel = new CartViewModel2(this, this);
        binding.setViewModel(viewModel);
        viewModel.setLoading(true);
        viewModel.load();
    }

    private void openSummary() {
        // With no method picked yet, next only shows a hint and stays on this screen.
        if (paymentMethod == null) {
            Snackbar.make(binding.getRoot(), getString(R.string.select_payment), Snackbar.LENGTH_SHORT).show();
            return;
        }
        getNavigator().openOrderSummary(paymentMethod.getIdValue(), paymentMethod.getNameValue());
    }

    @Override
    public void onDataReady() {
        viewModel.setLoading(false);
        binding.recyclerView.setAdapter(new PaymentMethodAdapter(this, DatabaseHelper.getInstance().getPaymentMethods(), true));
    }

    @Override
    public void onPaymentMethodSelected(int paymentMethodId) {
        // The method is recorded before the cart reload, so it stays picked even if that reload
        // fails.
        paymentMethod = DatabaseHelper.getInstance().getPaymentMethod(paymentMethodId);
        viewModel.setLoading(true);
        viewModel.loadCart(paymentMethod.getNameValue());
    }

    @Override
    public void onCartReload(boolean success) {
        // The success flag is not checked; either way only the loading state ends.
        viewModel.setLoading(false);
    }

    @Override
    public void onBackPressed() {
        // Back does not finish here; the view model decides and finishes through onClose.
        viewModel.onBackPressed();
    }

    @Override
    public void onClose() {
        finish();
    }
}
