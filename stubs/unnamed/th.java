// Stand-in for Glide under its obfuscated name (th = Glide; its request manager and builder are called with
// obfuscated member names): hands every call on to the real Glide.
package unnamed;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.RequestManager;

public class th {

    /** Glide.with(context). */
    public static Requests b(Context context) {
        return new Requests(Glide.with(context));
    }

    public static class Requests {
        private final RequestManager manager;

        Requests(RequestManager manager) {
            this.manager = manager;
        }

        /** asDrawable() */
        public Builder g() {
            return new Builder(manager.asDrawable());
        }

        /** load(String) */
        public Builder a(String url) {
            return new Builder(manager.load(url));
        }
    }

    public static class Builder {
        private RequestBuilder<Drawable> builder;

        Builder(RequestBuilder<Drawable> builder) {
            this.builder = builder;
        }

        /** load(Integer) */
        public Builder a(Integer resourceId) {
            builder = builder.load(resourceId);
            return this;
        }

        /** apply(RequestOptions) */
        public Builder a(ImageOptions options) {
            builder = builder.apply(options);
            return this;
        }

        /** transition(TransitionOptions) */
        public Builder a(zl transition) {
            builder = builder.transition(transition.options);
            return this;
        }

        /** into(ImageView) */
        public void a(ImageView view) {
            builder.into(view);
        }
    }
}
