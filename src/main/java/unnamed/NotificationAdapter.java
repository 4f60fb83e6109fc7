/*
 * Pages through ProductSummary entries shown as notification rows, with a loading footer for view
 * type 2. Each bound row gets a NotificationItem whose clicks come back to onClick. onClick
 * forwards the link and category id to the NotificationListener given at construction.
 */
package unnamed;

import android.databinding.ViewDataBinding;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

public class NotificationAdapter extends LoadMoreListAdapter<ProductSummary> implements NotificationItem.ClickListener {

    private final NotificationListener listener;

    public NotificationAdapter(NotificationListener listener) {
        this.listener = listener;
    }

    public NotificationHolder createHolder(ViewGroup parent, int viewType) {
        View view;
        // Type 2 gets the progress footer layout; every other type, including unknown ones, gets
        // the notification row layout.
        switch (viewType) {
            case 2:
                view = LayoutInflater.from(parent.getContext()).inflate(R.layout.progressdialog_footer, parent, false);
                break;
            default:
                view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_notification, parent, false);
        }
        return new NotificationHolder(view);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        ProductSummary notification = items.get(position);
        NotificationHolder notificationHolder = (NotificationHolder) holder;

        // Only non-null entries are bound. The cast to RelativeTextBinding expects the holder's
        // layout to have produced that binding type.
        if (notification != null) {
            RelativeTextBinding binding = (RelativeTextBinding) notificationHolder.getBinding();
            binding.setViewModel(new NotificationItem(notification, this));
            binding.executePendingBindings();
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return createHolder(parent, viewType);
    }

    @Override
    public void onClick(String link, int idCategory) {
        // The link and category id pass through unchanged.
        listener.onNotificationClicked(link, idCategory);
    }

    public interface NotificationListener {
        void onNotificationClicked(String link, int idCategory);
    }

    public class NotificationHolder extends RecyclerView.ViewHolder {

        private ViewDataBinding binding;

        NotificationHolder(View itemView) {
            super(itemView);
            binding = BindingUtil.bind(itemView);
        }

        ViewDataBinding getBinding() { return binding; }
    }
}
