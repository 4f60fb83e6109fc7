/*
 * Loads notifications page by page from ShopRepository, stores each page through DatabaseHelper,
 * and reports either the saved list or a failure to a NotificationsListener. The constructor
 * starts the first load at once. The offset changes only through addOffset, so a caller must move
 * it before calling loadNotifications again, or the same page is requested.
 */
package unnamed;

import android.databinding.ObservableBoolean;

import com.google.gson.JsonArray;
import com.cynenix.mrshop.base.view.BaseActivity;

import java.util.List;

public class NotificationsPager {
    private static final int NOTIFICATIONS_LIMIT = 10;
    private BaseActivity context;
    private int offset = 0;
    /**
     * These flags are bound to views. loading is raised only for the first page, and refreshing
     * changes only through setRefreshing.
     */
    public ObservableBoolean refreshing = new ObservableBoolean(false);
    public ObservableBoolean loading = new ObservableBoolean(false);
    private NotificationsListener listener;

    public NotificationsPager(BaseActivity context, NotificationsListener listener) {
        this.context = context;
        this.listener = listener;
        // context and listener are assigned first because this load and its callbacks use them.
        loadNotifications();
    }

    public int getOffset() {
        return offset;
    }

    public void addOffset(int additionalOffset) {
        this.offset += additionalOffset;
    }

    public void setRefreshing(boolean isRefreshing) {
        this.refreshing.set(isRefreshing);
    }

    public void loadNotifications() {
        if (this.offset == 0) {
            this.loading.set(true);
        }
        ShopRepository.getNotifications(context, offset, NOTIFICATIONS_LIMIT, new Callback<JsonArray>() {
            @Override
            public void onCompleted(JsonArray notifications) {
                if (notifications == null) {
                    loading.set(false);
                    listener.onLoadFailed();
                    return;
                }
                // A first page clears stored notifications before the empty check, so an empty
                // first response leaves none stored and reports failure.
                if (offset == 0)
                    DatabaseHelper.getInstance().clearNotifications();

                if (notifications.size() <= 0) {
                    loading.set(false);
                    listener.onLoadFailed();
                    return;
                }
                DatabaseHelper.getInstance().saveNotifications(context, notifications, new Callback<List<ProductSummary>>() {
                    @Override
                    public void onCompleted(List<ProductSummary> notifications) {
                        loading.set(false);
                        listener.onDataReady(notifications);
                    }
                });
            }
        });
    }

    public interface NotificationsListener {
        void onLoadFailed();

        void onDataReady(List<ProductSummary> notifications);
    }
}
