/*
 * Base for the storage classes: every read and write opens a private SharedPreferences file by
 * name. Each put helper creates an editor, writes one key and commits synchronously on the calling
 * thread. Subclasses call these static methods directly and supply only their own file and key
 * names.
 */
package unnamed;

import android.content.Context;
import android.content.SharedPreferences;

import com.cynenix.mrshop.MrShopApplication;

import java.util.Set;

public abstract class PreferencesHelper {
    public static SharedPreferences getPreferences(Context context, String namePreferences) {
        // A null context falls back to the application's static context, so storage calls work
        // without an Activity.
        return (context == null ? MrShopApplication.getStaticApplicationContext() : context).getSharedPreferences(namePreferences, Context.MODE_PRIVATE);
    }

    public static void putInt(Context context, String namePreferences, String key, int value) {
        SharedPreferences.Editor editor = edit(context, namePreferences);
        editor.putInt(key, value);
        // commit blocks until the write finishes, so several put calls in a row write the file
        // once per key.
        editor.commit();
    }

    public static void putLong(Context context, String namePreferences, String key, long value) {
        SharedPreferences.Editor editor = edit(context, namePreferences);
        editor.putLong(key, value);
        editor.commit();
    }

    public static void putString(Context context, String namePreferences, String key, String value) {
        SharedPreferences.Editor editor = edit(context, namePreferences);
        editor.putString(key, value);
        editor.commit();
    }

    public static void putStringSet(Context context, String namePreferences, String key, Set<String> value) {
        SharedPreferences.Editor editor = edit(context, namePreferences);
        editor.putStringSet(key, value);
        editor.commit();
    }

    public static void putBoolean(Context context, String namePreferences, String key, boolean value) {
        SharedPreferences.Editor editor = edit(context, namePreferences);
        editor.putBoolean(key, value);
        editor.commit();
    }

    public static SharedPreferences.Editor edit(Context context, String namePreferences) {
        return getPreferences(context,namePreferences).edit();
    }
}
