// Stand-in for Glide's entry class under the name the product screens use; hands on to Glide.
package unnamed;

import android.content.Context;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestManager;

public class ImageLoader {
    public static RequestManager with(Context context) {
        return Glide.with(context);
    }

    public static RequestManager fromContext(Context context) {
        return Glide.with(context);
    }
}
