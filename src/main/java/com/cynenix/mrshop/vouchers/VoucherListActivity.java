/*
 * Shows a list of vouchers and lets the user apply one after confirming it in a dialog. onCreate
 * reads an optional "voucher_from_cart" extra, creates a VoucherPresenter that gets this activity
 * as both context and callback, and asks it to load vouchers. When onVoucherRetrieved runs, it
 * reads vouchers from DatabaseHelper and fills the adapter. onServerResponse closes the screen
 * after a successful submit, and onServerError shows the failure.
 */
package com.cynenix.mrshop.vouchers;

import android.content.DialogInterface;
import android.content.DialogInterface.OnClickListener;
import android.os.Bundle;
import android.support.design.widget.Snackbar;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.Toolbar;

import com.cynenix.mrshop.R;
import com.cynenix.mrshop.base.view.BaseActivity;

import unnamed.BindingUtil;
import unnamed.CartRule2;
import unnamed.DatabaseHelper;
import unnamed.DialogFactory;
import unnamed.LanguageList;
import unnamed.VoucherAdapter;
import unnamed.VoucherAdapter.VoucherClickListener;
import unnamed.VoucherListBinding;
import unnamed.VoucherPresenter;
import unnamed.VoucherPresenter.VoucherCallback;

public class VoucherListActivity extends BaseActivity implements VoucherClickListener, VoucherCallback {

    private VoucherAdapter adapterVoucher;
    private VoucherListBinding binding;
    /**
     * Stays false unless the starting intent carries the "voucher_from_cart" extra; it selects
     * which voucher query is used and whether a result is returned.
     */
    private boolean fromCart;
    private VoucherPresenter viewModel;

    private void showMessage(String message) {
        // A duration of 0 is Snackbar.LENGTH_LONG.
        Snackbar.make(binding.getRoot(), message, 0).show();
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        this.binding = BindingUtil.setContentView(this, R.layout.activity_voucher_list);
        setBackButton((Toolbar) findViewById(R.id.voucherToolbar));
        setTitle(getString(R.string.label_vouchers));
        if (getIntent().getExtras() != null) {
            if (getIntent().getExtras() != null && getIntent().getExtras().containsKey("voucher_from_cart")) {
                this.fromCart = getIntent().getExtras().getBoolean("voucher_from_cart", false);
            }
        }
        this.binding.recyclerView.setLayoutManager(new LinearLayoutManager(this));
        this.binding.recyclerView.setHasFixedSize(true);
        this.viewModel = new VoucherPresenter(this, this);
        this.binding.setViewModel(this.viewModel);
        this.viewModel.loadVouchers();
    }

    @Override
    public void onPause() {
        super.onPause();
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void onServerError(String error) {
        // Marks the presenter's failed state so the layout bound to it can reflect the error
        // before the message appears.
        this.viewModel.hasFailed.set(true);
        showMessage(error);
    }

    @Override
    public void onServerResponse(Boolean success, String response) {
        if (success.booleanValue()) {
            showMessage(getString(R.string.voucher_add_success));
            if (this.fromCart) {
                // -1 is Activity.RESULT_OK, so the cart screen that started this one learns a
                // voucher was added; when not opened from the cart, no result is set.
                setResult(-1);
            }
            finish();
            return;
        }
        showMessage(response);
    }

    @Override
    public void onVoucherClick(final String code) {
        // A null or empty code opens no dialog, so nothing is submitted.
        if (code != null && !code.isEmpty()) {
            DialogFactory.createTwoButtonDialog(this, getString(R.string.label_add_voucher), getString(R.string.voucher_message), getString(R.string.btn_add), new OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int whichButton) {
                    // The outcome of this submit arrives later through onServerResponse or
                    // onServerError.
                    VoucherListActivity.this.viewModel.submitVoucher(code);
                }
            }, getString(R.string.btn_cancel), new OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    dialog.dismiss();
                }
            }).show();
        }
    }

    @Override
    public void onVoucherRetrieved() {
        LanguageList<CartRule2> vouchers;
        if (this.fromCart) {
            vouchers = DatabaseHelper.getInstance().getVouchersByCode();
        } else {
            vouchers = DatabaseHelper.getInstance().getVouchers();
        }
        // A null or empty list counts as failed, so an empty result is shown the same way as an
        // error.
        boolean isEmpty = vouchers == null || vouchers.size() == 0;
        this.viewModel.hasFailed.set(isEmpty);
        // The adapter is built on the first retrieval only; later retrievals reuse it and just
        // replace its data.
        if (this.adapterVoucher == null) {
            this.adapterVoucher = new VoucherAdapter(this, this, vouchers);
            this.binding.recyclerView.setAdapter(this.adapterVoucher);
            return;
        }
        this.adapterVoucher.updateData(vouchers);
    }
}
