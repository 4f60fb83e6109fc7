package unnamed;

public class IconPresets {

    /**
     * Both presets use the same drawable for the loading placeholder and the error image, so a
     * failed load looks the same as one still loading.
     */
    public static ImageOptions createPrimaryIcon() {
        return new ImageOptions().placeholder(R.drawable.icon_placeholder).error(R.drawable.icon_placeholder);
    }


    public static ImageOptions createSecondaryIcon() {
        return new ImageOptions().placeholder(R.drawable.ic_noimage).error(R.drawable.ic_noimage);
    }
}
