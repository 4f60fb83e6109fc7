/*
 * Supplies zoomable, full-size pages for a ViewPager, one per image path, and the pager's page
 * count is the size of that list.
 */
package unnamed;

import android.content.Context;
import android.support.v4.view.PagerAdapter;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.cynenix.mrshop.gallery.TouchImageView;

import java.util.List;

public class ImagePagerAdapter extends PagerAdapter {
  private final Context context;
  private final List<String> imagesPath;

  public ImagePagerAdapter(Context context, List<String> imagesPath) {
    this.context = context;
    this.imagesPath = imagesPath;
  }

  @Override
  public void destroyItem(ViewGroup container, int position, Object object) {
    container.removeView((ImageView) object);
  }

  @Override
  public int getCount() {
    return imagesPath.size();
  }

  /**
   * Each page fills the container and fits the whole image inside it, and Glide loads the path
   * asynchronously with the primary icon options. The view is added to the container and returned
   * as the page key.
   */
  @Override
  public Object instantiateItem(ViewGroup container, int position) {
    // instantiate a zoomable image view
    final TouchImageView imageView = new TouchImageView(context, null);
    imageView.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
    imageView.setScaleType(ImageView.ScaleType.FIT_CENTER);

    // load image
    Glide.with(context).load(imagesPath.get(position)).apply(IconPresets.createPrimaryIcon()).into(imageView);
    container.addView(imageView);
    return imageView;
  }

  /**
   * Because instantiateItem returns the view itself as the key, an identity comparison is enough
   * to match a view to its page.
   */
  @Override
  public boolean isViewFromObject(View view, Object o) {
    return view == o;
  }
}
