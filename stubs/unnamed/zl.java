// Stand-in for Glide's DrawableTransitionOptions under its obfuscated name; a(ms) is withCrossFade(ms).
package unnamed;

import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions;

public class zl {
    final DrawableTransitionOptions options;

    private zl(DrawableTransitionOptions options) {
        this.options = options;
    }

    public static zl a(int duration) {
        return new zl(DrawableTransitionOptions.withCrossFade(duration));
    }
}
