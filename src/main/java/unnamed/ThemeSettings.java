/*
 * A plain holder for theme settings: color strings, a column count and a dark-status-bar flag.
 * ColorStateUtils parses the primary and secondary colors with Color.parseColor. The get*Color and
 * get*TextColor methods return the same fields as the theme getters.
 */
package unnamed;

public class ThemeSettings {
    private String themePrimaryColor;
    /**
     * Only a setter exists for this field, and nothing here reads it.
     */
    private int columns;
    private String themeSecondaryColor;
    private String themeTextColorOnPrimary;
    private String themeTextColorOnSecondary;
    /**
     * This class has a getter but no setter for this flag, and nothing here assigns it.
     */
    private boolean themeDarkStatusbar;

    public String getThemePrimaryColor() {
        return themePrimaryColor;
    }

    public void setColumns(int columns) {
        this.columns = columns;
    }

    public void setThemePrimaryColor(String themePrimaryColor) {
        this.themePrimaryColor = themePrimaryColor;
    }

    public String getThemeSecondaryColor() {
        return themeSecondaryColor;
    }

    public void setThemeSecondaryColor(String themeSecondaryColor) {
        this.themeSecondaryColor = themeSecondaryColor;
    }

    public String getThemeTextColorOnPrimary() {
        return themeTextColorOnPrimary;
    }

    public void setThemeTextColorOnPrimary(String themeTextColorOnPrimary) {
        this.themeTextColorOnPrimary = themeTextColorOnPrimary;
    }

    public String getThemeTextColorOnSecondary() {
        return themeTextColorOnSecondary;
    }

    public void setThemeTextColorOnSecondary(String themeTextColorOnSecondary) {
        this.themeTextColorOnSecondary = themeTextColorOnSecondary;
    }

    public boolean isThemeDarkStatusbar() {
        return themeDarkStatusbar;
    }

    public String getPrimaryColor() {
        return themePrimaryColor;
    }

    public String getSecondaryColor() {
        return themeSecondaryColor;
    }

    /**
     * The accent color is the secondary color string.
     */
    public String getAccentColor() {
        return themeSecondaryColor;
    }

    public String getPrimaryTextColor() {
        return themeTextColorOnPrimary;
    }

    public String getSecondaryTextColor() {
        return themeTextColorOnSecondary;
    }
}
