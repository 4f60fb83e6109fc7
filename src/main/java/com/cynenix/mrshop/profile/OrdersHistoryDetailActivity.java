package com.cynenix.mrshop.profile;

import android.os.Bundle;
import android.support.design.widget.Snackbar;
import android.support.v7.widget.LinearLayoutManager;
import android.view.View;

import com.cynenix.mrshop.R;
import com.cynenix.mrshop.base.view.BaseActivity;
import com.google.gson.JsonObject;

import java.util.List;

import unnamed.ActivityOrderDetailsBinding;
import unnamed.ApiResult;
import unnamed.BindingUtil;
import unnamed.Callback;
import unnamed.CartRepository;
import unnamed.DatabaseHelper;
import unnamed.Order;
import unnamed.OrderDetailAdapter;
import unnamed.OrderViewModel;
import unnamed.ShopRepository;

/**
 * One order, shown through its OrderViewModel: state, date, addresses, payment, carrier, total and
 * tracking link, then its lines and discounts; the button puts its products in the cart again.
 */
public class OrdersHistoryDetailActivity extends BaseActivity {

    private ActivityOrderDetailsBinding binding;
    private int idOrder;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = BindingUtil.setContentView(this, R.layout.activity_order_details);
        setBackButton(binding.toolbar);
        idOrder = getIntent().getIntExtra("idOrder", 0);
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(this));
        binding.reorderButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                reorder();
            }
        });
        ShopRepository.getOrder(this, idOrder, new Callback<JsonObject>() {
            @Override
            public void onCompleted(JsonObject result) {
                if (result == null) {
                    return;
                }
                DatabaseHelper.getInstance().saveRequest(OrdersHistoryDetailActivity.this, result, new Callback<List<Order>>() {
                    @Override
                    public void onCompleted(List<Order> orders) {
                        if (orders != null && !orders.isEmpty() && orders.get(0) != null) {
                            showOrder(orders.get(0));
                        }
                    }
                });
            }
        });
    }

    private void showOrder(Order order) {
        setTitle(getString(R.string.label_order_reference) + " " + order.getReferenceValue());
        binding.setViewModel(new OrderViewModel(this, order));
        binding.recyclerView.setAdapter(new OrderDetailAdapter(this, order.getDetailsValue(), order.getCartRulesValue()));
    }

    private void reorder() {
        CartRepository.reorder(this, idOrder, new Callback<ApiResult<Boolean>>() {
            @Override
            public void onCompleted(ApiResult<Boolean> result) {
                Snackbar.make(binding.getRoot(), result.getResult() ? getString(R.string.reorder_done) : result.getMessage(),
                        Snackbar.LENGTH_LONG).show();
            }
        });
    }
}
