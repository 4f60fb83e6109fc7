// Stand-in for Glide's Transition under the name ProductViewModel uses.
package unnamed;

import com.bumptech.glide.request.transition.Transition;

public interface ImageTransition<R> extends Transition<R> {
}
