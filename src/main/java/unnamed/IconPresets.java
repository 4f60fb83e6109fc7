/*
 * Builds Glide request options that show one drawable both while an image loads and when it fails,
 * with one preset for each drawable.
 */
package unnamed;

import com.bumptech.glide.request.RequestOptions;

public class IconPresets {

    public static RequestOptions createPrimaryIcon() {
        return new RequestOptions().placeholder(R.drawable.icon_placeholder).error(R.drawable.icon_placeholder);
    }


    public static RequestOptions createSecondaryIcon() {
        return new RequestOptions().placeholder(R.drawable.ic_noimage).error(R.drawable.ic_noimage);
    }
}
