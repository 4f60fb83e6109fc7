package com.cynenix.mrshop.profile;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;

import com.cynenix.mrshop.R;
import com.cynenix.mrshop.base.view.BaseActivity;
import com.cynenix.mrshop.settings.view.CustomerServiceActivity;
import com.google.gson.JsonArray;

import java.util.List;

import unnamed.Callback;
import unnamed.DatabaseHelper;
import unnamed.EndlessScrollListener;
import unnamed.Navigator;
import unnamed.Order;
import unnamed.OrderAdapter;
import unnamed.ShopRepository;

/**
 * The customer's orders, a page at a time. Opened for picking ("select_order", request 600) a tap
 * returns the order id under "id_order" instead of opening the order.
 */
public class OrdersHistoryActivity extends BaseActivity implements OrderAdapter.OrderListener {

    private static final int PAGE = 10;

    private OrderAdapter adapter;
    private EndlessScrollListener scrollListener;
    private boolean selectOrder;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_orders_history);
        setBackButton((Toolbar) findViewById(R.id.toolbar));
        setTitle(R.string.my_orders);
        selectOrder = getIntent().getBooleanExtra(Navigator.SELECT_ORDER_REQUEST_KEY, false);
        adapter = new OrderAdapter(this, this);
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        scrollListener = new EndlessScrollListener(adapter, layoutManager) {
            @Override
            public void onLoadMore() {
                loadOrders();
            }
        };
        RecyclerView recyclerView = findViewById(R.id.recycler_view);
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.setAdapter(adapter);
        recyclerView.addOnScrollListener(scrollListener);
        tracker.trackOrdersHistoryView();
        DatabaseHelper.getInstance().deleteRequests();
        loadOrders();
    }

    private void loadOrders() {
        // The loading row, if any, is not an order.
        int offset = adapter.getItemCount() > 0 && adapter.getItem(adapter.getItemCount() - 1) == null
                ? adapter.getItemCount() - 1 : adapter.getItemCount();
        ShopRepository.getOrders(this, offset, PAGE, new Callback<JsonArray>() {
            @Override
            public void onCompleted(JsonArray result) {
                if (result == null || result.size() == 0) {
                    adapter.removeLoadingItem();
                    scrollListener.setLimitReached(true);
                    return;
                }
                final boolean lastPage = result.size() < PAGE;
                DatabaseHelper.getInstance().saveRequests(OrdersHistoryActivity.this, result, new Callback<List<Order>>() {
                    @Override
                    public void onCompleted(List<Order> orders) {
                        adapter.removeLoadingItem();
                        if (orders != null) {
                            adapter.addItems(orders, adapter.getItemCount());
                        }
                        scrollListener.setLimitReached(lastPage);
                    }
                });
            }
        });
    }

    @Override
    public void onOrderClicked(int idOrder, String module) {
        if (selectOrder) {
            Intent data = new Intent();
            data.putExtra(CustomerServiceActivity.ID_ORDER, idOrder);
            setResult(RESULT_OK, data);
            finish();
        } else {
            getNavigator().openOrderDetail(idOrder, module);
        }
    }
}
