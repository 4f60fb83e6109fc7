/*
 * Shows a paged list of notifications and routes a tapped one to its screen. `onCreate` wires the
 * adapter, layout manager and scroll listener, then creates the pager with this activity as its
 * listener. The pager reports back through `onDataReady` or `onLoadFailed`. Scrolling near the end
 * asks the pager for the next page. The pager's offset and the adapter's item count together
 * decide when the list is cleared, when loading stops and when the refreshing flag stays on.
 */
package com.cynenix.mrshop.notification;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;

import com.cynenix.mrshop.R;
import com.cynenix.mrshop.base.view.BaseActivity;

import java.util.List;

import unnamed.BindingUtil;
import unnamed.DatabaseHelper;
import unnamed.EndlessScrollListener;
import unnamed.NotificationAdapter;
import unnamed.NotificationTarget;
import unnamed.NotificationsBinding;
import unnamed.NotificationsPager;
import unnamed.ProductSummary;

public class NotificationsActivity extends BaseActivity implements NotificationAdapter.NotificationListener, NotificationsPager.NotificationsListener {

    private NotificationAdapter adapter;
    private NotificationsBinding binding;
    private LinearLayoutManager layoutManager;
    private EndlessScrollListener recyclerViewFooterScrollView;

    private NotificationsPager viewModel;

    /**
     * The listener is kept in a field so that `onLoadFailed` can later mark the limit reached and
     * stop further `onLoadMore` calls.
     */
    private EndlessScrollListener createFooterScrollListener() {
        recyclerViewFooterScrollView = new EndlessScrollListener(adapter, layoutManager) {
            @Override
            public void onLoadMore() {
                viewModel.loadNotifications();
            }
        };

        return recyclerViewFooterScrollView;
    }

    @Override
    public void onLoadFailed() {
        // After one failure no more pages are requested while scrolling.
        recyclerViewFooterScrollView.setLimitReached(true);

        adapter.removeLoadingItem();
        // Cached items are used only when nothing has been shown yet, so they never mix with pages
        // that loaded earlier.
        if (adapter.getItemCount() == 0) {
            // Fall back to the locally cached notifications
            List<ProductSummary> realmCachedNotifications = realm.where(ProductSummary.class).findAll();
            if (realmCachedNotifications.size() > 0) {
                adapter.addItems(realmCachedNotifications, adapter.getItemCount());
            }
        }

        // Refreshing stays on only while the list is still empty, even after the cache fallback.
        viewModel.setRefreshing(adapter.getItemCount() == 0);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        binding = BindingUtil.setContentView(this, R.layout.activity_notification);
        setBackButton(binding.f);
        adapter = new NotificationAdapter(this);
        layoutManager = new LinearLayoutManager(this);
        binding.d.setLayoutManager(layoutManager);
        binding.d.setHasFixedSize(true);
        binding.d.setAdapter(adapter);
        binding.d.addOnScrollListener(createFooterScrollListener());

        viewModel = new NotificationsPager(this, this);
        binding.setViewModel(viewModel);
    }

    /**
     * An offset of 0 means this is the first page or a reload, so old rows are cleared first. For
     * example, with offset 0 and 20 items, the list is replaced and the offset becomes 20. The
     * next page appends and raises it to 40. Null data changes nothing.
     */
    @Override
    public void onDataReady(List<ProductSummary> data) {
        if (data != null) {
            if (viewModel.getOffset() == 0) {
                adapter.clear();
            }

            adapter.addItems(data, adapter.getItemCount());
            viewModel.addOffset(data.size());
            viewModel.setRefreshing(adapter.getItemCount() == 0);
        }
    }

    /**
     * The notification is looked up by position through `DatabaseHelper`, not taken from the
     * adapter, and a missing entry ignores the click. The target string is compared with enum
     * constant names. The four known targets receive a copy, while any other target receives the
     * looked-up object itself.
     */
    @Override
    public void onNotificationClicked(String target, int position) {
        ProductSummary notification = DatabaseHelper.getInstance().getNotification(position);
        if (notification == null) {
            return;
        }

        ProductSummary notificationCopy = notification.copy();
        if (target.equals(NotificationTarget.PRODUCT_DETAIL.name())) {
            getNavigator().openPushTarget(target, notificationCopy.getIdProductValue());
        } else if (target.equals(NotificationTarget.CATEGORY_BRAND.name())) {
            getNavigator().routeCategoryBrand(target, notificationCopy);
        } else if (target.equals(NotificationTarget.CMS.name())) {
            getNavigator().routeCms(target, notificationCopy);
        } else if (target.equals(NotificationTarget.ORDER_STATE_CHANGED.name())) {
            getNavigator().routeOrderStateChanged(target, notificationCopy);
        } else {
            getNavigator().routeNotification(target, notification);
        }
    }

    @Override
    public void onResume() {
        super.onResume();

        // Tracking runs on every resume, not only on first creation.
        tracker.trackNotificationsView();
    }
}
