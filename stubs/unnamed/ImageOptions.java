// Stand-in for Glide's RequestOptions under the name IconPresets uses.
package unnamed;

import com.bumptech.glide.request.RequestOptions;

public class ImageOptions extends RequestOptions {
    @Override
    public ImageOptions placeholder(int resourceId) {
        super.placeholder(resourceId);
        return this;
    }

    @Override
    public ImageOptions error(int resourceId) {
        super.error(resourceId);
        return this;
    }
}
