/*
 * Hands out notification ids from a counter persisted in its own preferences file.
 */
package unnamed;

import android.content.Context;

public class NotificationIdStorage extends PreferencesHelper {
    public static final String namePreferences = "NotificationsPreferences";
    public static final String id = "id";

    /**
     * Reads, increments and commits the counter, so with nothing stored the first call returns 1.
     * A stored Integer.MAX_VALUE - 1 steps to MAX_VALUE and is replaced by 0.
     */
    public static int nextNotificationId(Context context){
        int id = readNotificationId(context);
        id++;
        if (id == Integer.MAX_VALUE){
            //wrap around to 0 before reaching Integer.MAX_VALUE
            id = 0;
        }
        putInt(context, namePreferences, NotificationIdStorage.id, id);

        return id;
    }

    private static int readNotificationId(Context context){
        return getPreferences(context,namePreferences).getInt(id, 0);
    }
}
