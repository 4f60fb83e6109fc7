/*
 * Wraps one ProductSummary for display: its title text, a date string and whether tapping it
 * should act. A type equal to the GENERIC constant's name counts as having no action. Any other
 * non-null type is forwarded to the ClickListener together with the item's id.
 */
package unnamed;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

public class NotificationItem {
    private static final String notificationDateFormat = "dd-MM-yyyy";
    private final ClickListener listener;
    private final ProductSummary notification;
    private final int notificationId;

    public NotificationItem(ProductSummary notification, ClickListener listener) {
        this.notification = notification;
        // The id falls back to 0 when no summary is given.
        this.notificationId = notification != null ? notification.getIdentifier() : 0;
        this.listener = listener;
    }

    public String getMessage() {
        return notification.getTitleValue();
    }

    public String getFormattedDate() {
        // The stored date is in seconds and is multiplied by 1000 for Date, so a value of 86400
        // shows as 02-01-1970 when the default zone is UTC.
        return new SimpleDateFormat(notificationDateFormat, Locale.getDefault()).format(new Date(notification.getDateValue() * 1000L));
    }

    public boolean hasAction() {
        return notification.getTypeValue() != null && !notification.getTypeValue().equals(NotificationTarget.GENERIC.name());
    }

    public void notifyListener() {
        final String type = notification.getTypeValue();
        if (type == null) return;
        if (!type.equals(NotificationTarget.GENERIC.name())) {
            listener.onClick(type, notificationId);
        }
    }

    public interface ClickListener {
        void onClick(String type, int idElement);
    }
}
