/*
 * Shows the result screen after a payment attempt, filled in from the success flag, text and
 * reference passed in the launching intent. A missing success extra counts as false.
 */
package com.cynenix.mrshop.ordine;

import android.os.Bundle;

import com.cynenix.mrshop.R;
import com.cynenix.mrshop.base.view.BaseActivity;

import unnamed.BindingUtil;
import unnamed.PaymentResultNotification;
import unnamed.ThanksBinding;

public class ThanksActivity extends BaseActivity {

    private ThanksBinding binding;
    private PaymentResultNotification viewModel;

    @Override
    public void onBackPressed() {
        super.onBackPressed();

        // The view model is told about the back press only after the default back handling has
        // run.
        viewModel.goBack();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = BindingUtil.setContentView(this, R.layout.activity_thanks);

        setToolbar(binding.b);

        viewModel = new PaymentResultNotification(this, getIntent().getBooleanExtra("paymentOrderSuccess", false), getIntent().getStringExtra("paymentOrderText"), getIntent().getStringExtra("paymentOrderReference"));
        binding.setViewModel(viewModel);
    }
}
