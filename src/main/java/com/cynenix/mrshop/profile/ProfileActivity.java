package com.cynenix.mrshop.profile;

import android.os.Bundle;
import android.support.design.widget.Snackbar;
import android.support.v7.widget.LinearLayoutManager;

import com.cynenix.mrshop.R;
import com.cynenix.mrshop.base.view.BaseActivity;
import com.google.gson.JsonObject;

import unnamed.ActionItem;
import unnamed.ActionListAdapter;
import unnamed.ActivityProfileBinding;
import unnamed.BindingUtil;
import unnamed.BooleanCallback;
import unnamed.Callback;
import unnamed.FileDownloader;
import unnamed.ShopRepository;

/**
 * The account hub: profile data, addresses, orders, vouchers, password, GDPR data export, logout.
 */
public class ProfileActivity extends BaseActivity {

    /** Format of the GDPR export file ("pdf" or "csv"). */
    static final String EXPORT_FORMAT = "pdf";

    private ActivityProfileBinding binding;
    private ActionListAdapter adapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = BindingUtil.setContentView(this, R.layout.activity_profile);
        setBackButton(binding.toolbar);
        setTitle(R.string.profile_button);
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(this));
        tracker.trackProfileView();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Reloaded on every return, so an edited profile shows at once.
        ShopRepository.getCustomer(this, new Callback<JsonObject>() {
            @Override
            public void onCompleted(JsonObject customer) {
                if (customer != null) {
                    showMenu(customer.get("firstname").getAsString() + " " + customer.get("lastname").getAsString()
                            + "\n" + customer.get("email").getAsString());
                }
            }
        });
    }

    private void showMenu(String customer) {
        adapter = new ActionListAdapter();
        adapter.addItem(new ActionItem(R.drawable.ic_user_placeholder, customer, new Runnable() {
            @Override
            public void run() {
                getNavigator().openEditProfile();
            }
        }));
        adapter.addItem(new ActionItem(R.drawable.ic_location_black_24dp, getString(R.string.my_addresses), new Runnable() {
            @Override
            public void run() {
                getNavigator().openAddressList();
            }
        }));
        adapter.addItem(new ActionItem(R.drawable.ic_description_black_24dp, getString(R.string.my_orders), new Runnable() {
            @Override
            public void run() {
                getNavigator().openOrdersHistory();
            }
        }));
        adapter.addItem(new ActionItem(R.drawable.ic_card_giftcard_black_24dp, getString(R.string.label_vouchers), new Runnable() {
            @Override
            public void run() {
                getNavigator().openVouchers();
            }
        }));
        adapter.addItem(new ActionItem(R.drawable.ic_security, getString(R.string.change_password), new Runnable() {
            @Override
            public void run() {
                getNavigator().openEditPassword();
            }
        }));
        adapter.addItem(new ActionItem(R.drawable.ic_license, getString(R.string.gdpr_export), new Runnable() {
            @Override
            public void run() {
                exportData();
            }
        }));
        adapter.addItem(new ActionItem(R.drawable.ic_exit_to_app_black_24dp, getString(R.string.logout_button), new Runnable() {
            @Override
            public void run() {
                logout();
            }
        }));
        binding.recyclerView.setAdapter(adapter);
    }

    /** Downloads the customer's data into the app's files (pdf/gdpr.pdf), from the API's base (as BaseRepository). */
    private void exportData() {
        FileDownloader.downloadFile(this, getString(R.string.api_rest_url) + "/client_mrshop/", EXPORT_FORMAT, new BooleanCallback<Boolean>() {
            @Override
            public void onResult(Boolean success) {
                Snackbar.make(binding.getRoot(), success ? R.string.gdpr_export_done : R.string.error_generic, Snackbar.LENGTH_LONG).show();
            }
        });
    }

    @Override
    public void logout() {
        super.logout();
        getNavigator().openHome();
        finish();
    }
}
