/*
 * Fills a ViewPager with center-cropped thumbnails, one per image path, and opens the gallery
 * screen at the tapped image. Pages are the image views themselves, added in instantiateItem and
 * removed in destroyItem.
 */
package unnamed;

import android.content.Context;
import android.content.Intent;
import android.support.v4.view.PagerAdapter;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.cynenix.mrshop.gallery.GalleryActivity;

import java.util.ArrayList;
import java.util.List;

public class ThumbnailPagerAdapter extends PagerAdapter {
  private final Context context;
  private final List<String> imagesPath;

  public ThumbnailPagerAdapter(Context context, List<String> imagesPath) {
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

  @Override
  public Object instantiateItem(ViewGroup container, final int position) {
    // instantiate an ImageView
    ImageView imageView = new ImageView(context, null);
    imageView.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
    imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);

    // load image
    Glide.with(context).load(imagesPath.get(position)).apply(IconPresets.createPrimaryIcon()).into(imageView);
    // The click sends the whole path list under the key media and the tapped index under position;
    // position is final so the anonymous listener can read it.
    imageView.setOnClickListener(new View.OnClickListener() {
      @Override public void onClick(View v) {
        Intent intent = new Intent(context, GalleryActivity.class);
        // The cast requires the constructor's list to be an ArrayList; any other List type throws
        // ClassCastException when a thumbnail is tapped.
        intent.putStringArrayListExtra("media", (ArrayList<String>) imagesPath);
        intent.putExtra("position", position);
        context.startActivity(intent);
      }
    });
    container.addView(imageView);
    return imageView;
  }

  @Override
  public boolean isViewFromObject(View view, Object o) {
    return view == o;
  }
}
