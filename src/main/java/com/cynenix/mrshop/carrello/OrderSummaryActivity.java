package com.cynenix.mrshop.carrello;

import android.os.Bundle;
import android.support.design.widget.Snackbar;
import android.support.v7.widget.LinearLayoutManager;
import android.widget.EditText;

import com.cynenix.mrshop.R;
import com.cynenix.mrshop.base.view.BaseActivity;

import unnamed.ActivityOrderSummaryBinding;
import unnamed.AuthStorage;
import unnamed.BindingUtil;
import unnamed.CartItemAdapter;
import unnamed.CheckoutFlow;
import unnamed.DialogFactory;
import unnamed.Navigator;
import unnamed.PaymentResponse;
import unnamed.PaymentSdkLauncher;
import unnamed.SatispayStorage;

/**
 * Checkout step 4: the cart lines, addresses, carrier and payment method of the order, and the
 * button that places it through CheckoutFlow.
 */
public class OrderSummaryActivity extends BaseActivity implements CheckoutFlow.CheckoutListener {

    private static final String SDK_TYPE = "sdk";
    private static final String SATISPAY = "satispay";
    private static final String PHONE_MASK = "999 999 9999";

    private ActivityOrderSummaryBinding binding;
    private CheckoutFlow checkoutFlow;
    private String paymentType;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = BindingUtil.setContentView(this, R.layout.activity_order_summary);
        setBackButton(binding.toolbar);
        setTitle(R.string.order_summary);
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(this));
        binding.nextButton.setEnabled(false);
        binding.nextButton.setOnClickListener(v -> submitOrder());

        checkoutFlow = new CheckoutFlow(this, getIntent().getIntExtra(Navigator.PAYMENT_METHOD_KEY, 0),
                getIntent().getStringExtra(Navigator.PAYMENT_METHOD_NAME), this);
    }

    /**
     * Satispay charges the user's phone: its number is asked first (remembered for the next time).
     */
    private void submitOrder() {
        if (!SATISPAY.equals(getIntent().getStringExtra(Navigator.PAYMENT_METHOD_NAME))) {
            submitOrder(null);
            return;
        }
        DialogFactory.showMaskedInputDialog(this, getString(R.string.phone_number), null, PHONE_MASK, '_',
                SatispayStorage.getSatispayPhoneNumber(this), null, null, new DialogFactory.InputCallback() {
                    @Override
                    public void onConfirmed(EditText text) {
                        SatispayStorage.setSatispayPhoneNumber(OrderSummaryActivity.this, text.getText().toString());
                        submitOrder(text.getText().toString());
                    }

                    @Override
                    public void onCancelled() {
                    }
                });
    }

    private void submitOrder(String phoneNumber) {
        binding.loading.set(true);
        binding.nextButton.setEnabled(false);
        checkoutFlow.submitOrder(AuthStorage.getEmail(this), SDK_TYPE.equals(paymentType), phoneNumber);
    }

    @Override
    public void onCheckoutResult(boolean result) {
        binding.loading.set(false);
        if (!result) {
            Snackbar.make(binding.getRoot(), getString(R.string.error_generic), Snackbar.LENGTH_LONG).show();
            return;
        }
        paymentType = unnamed.DatabaseHelper.getInstance()
                .getPaymentMethod(getIntent().getIntExtra(Navigator.PAYMENT_METHOD_KEY, 0)).getType();
        binding.header.setCheckoutFlow(checkoutFlow);
        binding.totalText.setText(getString(R.string.label_order_total) + ": " + checkoutFlow.getCartId());
        binding.shippingText.setText(checkoutFlow.getAddressLabel() + "\n" + checkoutFlow.getShippingRecipient()
                + ", " + checkoutFlow.getShippingStreet() + ", " + checkoutFlow.getShippingPostcode());
        if (!checkoutFlow.isSameAddress()) {
            binding.billingText.setText(checkoutFlow.getBillingRecipient() + ", " + checkoutFlow.getBillingStreet()
                    + ", " + checkoutFlow.getBillingPostcode());
        }
        binding.recyclerView.setAdapter(new CartItemAdapter(this, checkoutFlow.getCartLines(), checkoutFlow.getCartSummaries()));
        binding.nextButton.setEnabled(true);
    }

    @Override
    public void onHideLoading() {
        binding.loading.set(false);
        binding.nextButton.setEnabled(true);
    }

    @Override
    public void onSdkMethodRequested(String paymentMethod, PaymentResponse response) {
        PaymentSdkLauncher.pay(this, paymentMethod, response, new PaymentSdkLauncher.Listener() {
            @Override
            public void onDone(String nonce) {
                if (SATISPAY.equals(paymentMethod)) {
                    checkoutFlow.requestCartUpdate(AuthStorage.getEmail(OrderSummaryActivity.this), nonce);
                } else {
                    checkoutFlow.fetchPaymentInfo(AuthStorage.getEmail(OrderSummaryActivity.this), nonce);
                }
            }

            @Override
            public void onCancelled() {
                onHideLoading();
                getNavigator().openThanks(false, null, getString(R.string.error_payment));
            }
        });
    }

    @Override
    public void onBackPressed() {
        checkoutFlow.goBack();
    }

    @Override
    public void onCancel() {
        finish();
    }
}
