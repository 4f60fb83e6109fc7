/*
 * Wraps an icon drawable with accessors and applies start and end icons to an ImageView.
 */
package unnamed;

import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.view.View;
import android.widget.ImageView;

public class IconModel
{
	private Bitmap mBitmap;
	private Drawable mIcon;
	private Uri mUri;
	private int mIconRes = -1;

	public IconModel(Drawable icon)
	{
		mIcon = icon;
	}

	public static void applyIcon(
			Drawable iconStart,
			int iconStartBg,
			Drawable iconEnd,
			int iconEndBg,
			boolean makeClickable,
			ImageView iconView)
	{
		// A null start icon hides the view whatever the other arguments are. With an end icon,
		// clickable views get an IconDrawable carrying both icons and both backgrounds, while
		// others get a state drawable that shows the end icon when selected. Without an end icon,
		// clickable views get an IconDrawable of the start icon, and others get the start icon
		// itself.
		if (iconStart != null)
		{
			if (iconEnd != null)
			{
				if (makeClickable)
				{
					iconView.setImageDrawable(new IconDrawable(iconStart, iconEnd, iconStartBg, iconEndBg));
				}
				else
				{
					iconStart = UiUtils.createStateDrawable(iconStart, iconEnd);
					iconView.setImageDrawable(iconStart);
				}
			}
			else
			{
				if (makeClickable)
				{
					iconView.setImageDrawable(new IconDrawable(iconStart, iconStartBg, iconEndBg));
				}
				else
				{
					iconView.setImageDrawable(iconStart);
				}
			}
			iconView.setVisibility(View.VISIBLE);
		}
		else
		{
			iconView.setVisibility(View.GONE);
		}
	}

	public Uri getUri()
	{
		return mUri;
	}

	public Drawable getIcon()
	{
		return mIcon;
	}

	public Bitmap getBitmap()
	{
		return mBitmap;
	}

	public int getIconRes()
	{
		return mIconRes;
	}
}
