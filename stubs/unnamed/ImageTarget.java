// Stand-in for Glide's SimpleTarget under the name ProductViewModel uses: the loaded resource is
// handed to onImageReady.
package unnamed;

import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;

public abstract class ImageTarget<T> extends SimpleTarget<T> {

    public abstract void onImageReady(T resource, ImageTransition<? super T> transition);

    @Override
    public void onResourceReady(T resource, final Transition<? super T> transition) {
        onImageReady(resource, transition == null ? null : new ImageTransition<T>() {
            @Override
            public boolean transition(T current, ViewAdapter adapter) {
                return transition.transition(current, adapter);
            }
        });
    }
}
