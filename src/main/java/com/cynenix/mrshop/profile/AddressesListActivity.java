package com.cynenix.mrshop.profile;

import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.support.design.widget.Snackbar;
import android.support.v7.widget.LinearLayoutManager;
import android.view.View;

import com.cynenix.mrshop.R;
import com.cynenix.mrshop.base.view.BaseActivity;
import com.google.gson.JsonArray;

import unnamed.Address;
import unnamed.AddressActionListener;
import unnamed.AddressesLayoutBinding;
import unnamed.ApiResult;
import unnamed.BindingUtil;
import unnamed.Callback;
import unnamed.DatabaseHelper;
import unnamed.DialogFactory;
import unnamed.Navigator;
import unnamed.ProductListAdapter;
import unnamed.ShopRepository;

/**
 * The address book: tap edits, long press deletes, the button adds. Opened for picking (extras
 * "shipping"/"billing", requests 300/400) a tap returns the address id under "id" instead.
 */
public class AddressesListActivity extends BaseActivity implements AddressActionListener {

    static final int ADDRESS_REQUEST = 1;

    private AddressesLayoutBinding binding;
    private ProductListAdapter adapter;
    private boolean shipping;
    private boolean billing;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        shipping = getIntent().getBooleanExtra(Navigator.SHIPPING_KEY, false);
        billing = getIntent().getBooleanExtra(Navigator.BILLING_KEY, false);
        binding = BindingUtil.setContentView(this, R.layout.addresses_layout);
        setBackButton(binding.toolbar);
        setTitle(R.string.my_addresses);
        adapter = new ProductListAdapter(this);
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(this));
        binding.recyclerView.setAdapter(adapter);
        binding.addButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivityForResult(new Intent(AddressesListActivity.this, AddressActivity.class), ADDRESS_REQUEST);
            }
        });
        tracker.trackAddressesView();
        loadAddresses();
    }

    private void loadAddresses() {
        ShopRepository.getAddresses(this, new Callback<JsonArray>() {
            @Override
            public void onCompleted(JsonArray addresses) {
                if (addresses == null) {
                    showAddresses();
                    return;
                }
                // The server's list replaces the stored one.
                DatabaseHelper.getInstance().clearFacets();
                DatabaseHelper.getInstance().saveAddresses(AddressesListActivity.this, addresses, new Callback<Boolean>() {
                    @Override
                    public void onCompleted(Boolean result) {
                        showAddresses();
                    }
                });
            }
        });
    }

    private void showAddresses() {
        adapter.clearItems();
        for (Address address : DatabaseHelper.getInstance().getFacets()) {
            adapter.addItem(address);
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == ADDRESS_REQUEST && resultCode == RESULT_OK) {
            loadAddresses();
        }
    }

    @Override
    public void onAddressSelected(Address address) {
        if (shipping || billing) {
            Intent data = new Intent();
            data.putExtra(Navigator.ID_KEY, address.getIdValue());
            data.putExtra(Navigator.SHIPPING_KEY, shipping);
            data.putExtra(Navigator.BILLING_KEY, billing);
            setResult(RESULT_OK, data);
            finish();
        } else {
            Intent intent = new Intent(this, AddressActivity.class);
            intent.putExtra(Navigator.ID_KEY, address.getIdValue());
            startActivityForResult(intent, ADDRESS_REQUEST);
        }
    }

    @Override
    public void onAddressDeleted(Address address) {
        final int addressId = address.getIdValue();
        DialogFactory.createTwoButtonDialog(this, getString(R.string.action_delete), getString(R.string.delete_address_confirmation),
                getString(R.string.confirm), new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        deleteAddress(addressId);
                    }
                }, getString(R.string.cancel), null).show();
    }

    private void deleteAddress(final int addressId) {
        ShopRepository.deleteAddress(this, addressId, new Callback<ApiResult<Boolean>>() {
            @Override
            public void onCompleted(ApiResult<Boolean> result) {
                if (result == null) {
                    return;
                }
                if (result.getResult()) {
                    DatabaseHelper.getInstance().deleteFacet(addressId);
                    showAddresses();
                } else {
                    Snackbar.make(binding.getRoot(), result.getMessage(), Snackbar.LENGTH_LONG).show();
                }
            }
        });
    }
}
