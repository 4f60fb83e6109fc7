/*
 * Turns server configuration and theme JSON into AppConfig and ThemeSettings objects, fills gaps
 * from app resources, and keeps each one both as a static cached object and as JSON in one
 * preferences file. Stored JSON is parsed only while the cache is null. The same Gson setup is
 * used in both directions, so the stored JSON keeps the server's underscore naming.
 */
package unnamed;

import android.content.Context;

import com.google.gson.FieldNamingPolicy;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.util.Collections;

public class ConfigStorage extends PreferencesHelper {
    private static final String NAME_PREFERENCES = "ConfigPreferences";
    private static final String SETTINGS = "settings";
    private static final String THEME = "theme";
    private static ThemeSettings currentTheme;
    private static AppConfig currentSettings;

    /**
     * Any parse failure is swallowed and yields null. When nothing is stored the cache stays null,
     * and the next call reads the file again.
     */
    public static AppConfig getSettings(Context context) {
        try {
            if (currentSettings == null) {
                String settings = getPreferences(context,NAME_PREFERENCES).getString(SETTINGS, null);
                if (settings != null) {
                    currentSettings = createGson().fromJson(settings, AppConfig.class);
                }
            }
            return currentSettings;
        } catch (Exception e) {
            return null;
        }
    }

    private static Gson createGson() {
        // With this policy a Java field such as showPrices maps to the JSON key show_prices.
        return new GsonBuilder().setFieldNamingPolicy(FieldNamingPolicy.LOWER_CASE_WITH_UNDERSCORES).create();
    }

    public static void saveSettings(Context context, JsonObject json, JsonObject jsonGdpr, JsonArray currencies) {
        Gson gson = createGson();
        AppConfig settings = gson.fromJson(json.toString(), AppConfig.class);
        // Base URL and display name always come from string resources, overriding whatever the
        // server JSON held.
        settings.setBaseUrl(context.getString(R.string.shop_base_url));
        settings.setAppDisplayName(context.getString(R.string.app_display_name));
        // Only a missing key triggers these defaults: is_catalog becomes false and show_prices
        // becomes true. A key that is present keeps the value Gson parsed.
        if (!json.has("is_catalog")) {
            settings.setCatalog(false);
        }
        if (!json.has("show_prices")) {
            settings.setShowPrices(true);
        }
        // The previous settings must be read before currentSettings is replaced below. If either
        // product flag differs, the stored last product update time is reset to 0.
        AppConfig oldSettings = getSettings(context);
        if (oldSettings != null && (oldSettings.isFlagNewProducts() != settings.isFlagNewProducts() || oldSettings.isFlagSpecialOffers() != settings.isFlagSpecialOffers())) {
            ProductsStorage.setLastProductUpdateTime(context, 0);
        }

        // Without GDPR JSON, a config built from false and two empty maps is attached, so this
        // path never stores a null GDPR config.
        GdprConfig gdprConfig = jsonGdpr != null
                ? gson.fromJson(jsonGdpr, GdprConfig.class)
                : new GdprConfig(false, Collections.emptyMap(), Collections.emptyMap());
        settings.setGdprConfig(gdprConfig);

        currentSettings = settings;
        putString(context, NAME_PREFERENCES, SETTINGS, gson.toJson(settings));
    }

    /**
     * On a cache miss the stored string, possibly null, is run through saveTheme. That call fills
     * in defaults and writes the result back, so the first call also persists the completed theme.
     */
    public static ThemeSettings getTheme(Context context) {
        if (currentTheme == null) {
            String theme = getPreferences(context,NAME_PREFERENCES).getString(THEME, null);
            saveTheme(context, theme);
        }
        return currentTheme;
    }

    public static void saveTheme(Context context, String json) {
        Gson gson = createGson();
        ThemeSettings theme = json != null ? gson.fromJson(json, ThemeSettings.class) : new ThemeSettings();
        // Columns is forced to 2 on every save, whatever the JSON says. Each colour left null or
        // empty falls back to its string resource.
        theme.setColumns(2);
        if (theme.getThemePrimaryColor() == null || theme.getThemePrimaryColor().isEmpty())
            theme.setThemePrimaryColor(context.getResources().getString(R.string.theme_primary_color));
        if (theme.getThemeSecondaryColor() == null || theme.getThemeSecondaryColor().isEmpty())
            theme.setThemeSecondaryColor(context.getResources().getString(R.string.theme_secondary_color));
        if (theme.getThemeTextColorOnPrimary() == null || theme.getThemeTextColorOnPrimary().isEmpty())
            theme.setThemeTextColorOnPrimary(context.getResources().getString(R.string.theme_text_on_primary));
        if (theme.getThemeTextColorOnSecondary() == null  || theme.getThemeTextColorOnSecondary().isEmpty())
            theme.setThemeTextColorOnSecondary(context.getResources().getString(R.string.theme_text_on_secondary));
        currentTheme = theme;
        putString(context, NAME_PREFERENCES, THEME, gson.toJson(theme));
    }

    public static boolean isFacebookConfigured(Context context) {
        // getIdentifier returns 0 for a name with no matching resource, so both string resources
        // must exist for this to return true.
        boolean appId = context.getResources().getIdentifier("facebook_app_id", "string", context.getPackageName()) != 0;
        boolean loginScheme = context.getResources().getIdentifier("fb_login_protocol_scheme", "string", context.getPackageName()) != 0;

        return appId && loginScheme;
    }
}
