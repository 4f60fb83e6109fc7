/*
 * Groups static helpers for screen measurements, theme attribute lookups, selector drawables and
 * window flags. Status bar, navigation bar and action bar heights are read from platform or theme
 * dimensions, each with a fallback when missing. getToolbarTopPadding builds on
 * getStatusBarHeight, and createSelectorDrawable builds on the selectable item background lookups.
 */
package unnamed;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.content.res.TypedArray;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.StateListDrawable;
import android.os.Build;
import android.support.v4.content.ContextCompat;
import android.support.v4.content.res.ResourcesCompat;
import android.support.v4.view.ViewCompat;
import android.util.DisplayMetrics;
import android.util.TypedValue;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

/**
 * Contains useful ui utils methods
 */

@SuppressLint("InlinedApi")
public class UiUtils
{

	public static float dpToPx(float dp, Context context)
	{
		// densityDpi divided by the 160 dpi baseline gives the scale; at 480 dpi, 16 dp becomes 16
		// * 3 = 48 px.
		return dp * ((float) context.getResources().getDisplayMetrics().densityDpi / DisplayMetrics.DENSITY_DEFAULT);
	}

	/**
	 * Gets the height in pixels of the virtual buttons at the bottom
	 */
	public static int getNavigationBarHeight(Context context)
	{
		Resources resources = context.getResources();
		int orientation = context.getResources().getConfiguration().orientation;
		// The platform dimension name depends on orientation; if the dimension does not exist, the
		// height is 0.
		int resourceId = context.getResources()
				.getIdentifier(
						orientation == Configuration.ORIENTATION_PORTRAIT ? "navigation_bar_height" :
								"navigation_bar_height_landscape",
						"dimen"
						, "android");
		if (resourceId > 0)
		{
			return resources.getDimensionPixelSize(resourceId);
		}
		return 0;
	}

	public static int getThemeAttrValue(Context context, int attrId)
	{
		TypedValue typedValue = new TypedValue();
		// Resolve the attribute on the context's theme
		boolean exists = context.getTheme().resolveAttribute(attrId, typedValue, true);
		// typedValue.data holds the resolved value, such as a colour; an unresolved attribute
		// gives 0.
		return exists ? typedValue.data : 0;
	}

	public static int getThemeColorOrDefault(Context context, int attrId, int defaultId)
	{
		int color = getThemeAttrValue(context, attrId);
		// A 0 from the lookup is treated as missing, so a theme colour of 0, which is fully
		// transparent black, also falls back to the default resource.
		return color != 0 ? color : ResourcesCompat.getColor(context.getResources(), defaultId,
				context.getTheme());
	}

	public static int getStatusBarHeight(Context context, boolean forceTopPadding)
	{
		int resourceId = context.getResources().getIdentifier("status_bar_height", "dimen", "android");
		int statusBarHeight = 0;
		if (resourceId > 0)
		{
			statusBarHeight = context.getResources().getDimensionPixelSize(resourceId);
		}
		int toolBarPadding = context.getResources().getDimensionPixelSize(R.dimen.tool_bar_top_padding);
		// A zero tool_bar_top_padding dimension turns the padding off unless forceTopPadding is
		// set. Otherwise the platform status bar height is used, falling back to the padding; for
		// example, padding 24 with a status bar height of 0 gives 24.
		if (toolBarPadding == 0 && !forceTopPadding)
		{
			return 0;
		}
		return statusBarHeight != 0 ? statusBarHeight : toolBarPadding;
	}

	/**
	 * Creates a drawable that shows the given color when the view is selected.
	 *
	 * @param context      context used to resolve the default background
	 * @param activeColor  The color to use when the view is selected
	 * @param animateState if true animate state change
	 * @return StateListDrawable to use
	 */
	public static StateListDrawable createSelectorDrawable(Context context, int activeColor, boolean animateState)
	{
		final StateListDrawable stateListDrawable = new StateListDrawable();
		final ColorDrawable activeColorDrawable = new ColorDrawable(activeColor);
		// The selected state must be added before the empty state set, because a StateListDrawable
		// uses the first matching entry and an empty set matches every state.
		stateListDrawable.addState(new int[]{android.R.attr.state_selected},
				activeColorDrawable);
		stateListDrawable.addState(new int[]{}, getSelectableItemBackground(context));
		if (animateState)
		{
			final int animationTime = context.getResources().getInteger(android.R.integer.config_shortAnimTime);
			stateListDrawable.setEnterFadeDuration(animationTime);
			stateListDrawable.setExitFadeDuration(animationTime);
		}
		return stateListDrawable;
	}


	public static StateListDrawable createStateDrawable(Drawable normalDrawable, Drawable stateActiveDrawable)

	{
		final StateListDrawable stateDrawable = new StateListDrawable();
		stateDrawable.addState(new int[]{android.R.attr.state_selected}, stateActiveDrawable);
		stateDrawable.addState(new int[]{}, normalDrawable);
		return stateDrawable;
	}


	public static void setWindowFlag(Activity activity, final int bits, boolean on)

	{
		Window win = activity.getWindow();
		WindowManager.LayoutParams winParams = win.getAttributes();
		if (on)
		{
			// Turning flags on ORs the bits in, and turning them off ANDs with their complement,
			// so other window flags are kept.
			winParams.flags |= bits;
		}
		else
		{
			winParams.flags &= ~bits;
		}
		win.setAttributes(winParams);
	}

	public static void setTranslucentStatus(Activity activity, boolean on)

	{
		// The translucent flag exists only from API 19, so on older versions nothing happens.
		if (Build.VERSION.SDK_INT >= 19)
		{
			setWindowFlag(activity, WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS, on);
		}
	}

	public static void setBackgroundResource(View v, int resId)

	{
		Drawable drawable = ContextCompat.getDrawable(v.getContext(), resId);
		ViewCompat.setBackground(v, drawable);
	}

	@Deprecated
	@SuppressLint("NewApi")
	public static void setBackgroundDrawable(View v, Drawable drawable)

	{
		ViewCompat.setBackground(v, drawable);
	}

	public static int getActionBarHeight(Context context)
	{
		int actionbarHeight = getActionBarSizeAttr(context, R.attr.actionBarSize);
		if (actionbarHeight == 0)
		{
			// A 0 from the theme attribute means it is missing, so the support library's default
			// action bar height is used.
			actionbarHeight = context.getResources().getDimensionPixelSize(R.dimen.abc_action_bar_default_height_material);
		}

		return actionbarHeight;
	}

	public static int getActionBarSizeAttr(Context context, int resId)
	{
		TypedArray a = null;
		try
		{
			a = context.getTheme().obtainStyledAttributes(new int[]{resId});
			// Index 0 is the only requested attribute, and 0 is returned when it has no value.
			int px = a.getDimensionPixelSize(0, 0);
			return px;

		}
		finally
		{
			if (a != null)
			{
				// Recycling in finally returns the TypedArray even if reading it throws.
				a.recycle();
			}
		}
	}

	public static void setTranslucentNavigation(Activity activity, boolean on)

	{
		if (Build.VERSION.SDK_INT >= 19)
		{
			setWindowFlag(activity, WindowManager.LayoutParams.FLAG_TRANSLUCENT_NAVIGATION, on);
		}
	}

	/**
	 * Gets the top padding to give to a toolbar
	 */
	public static int getToolbarTopPadding(Context context)
	{

		return getStatusBarHeight(context, false);
	}

	public static int getSelectableItemBackgroundId(Context context)
	{
		TypedValue outValue = new TypedValue();
		context.getTheme().resolveAttribute(R.attr.selectableItemBackground, outValue, true);
		// Returns the resource id rather than the data, since the attribute points to a drawable
		// resource.
		return outValue.resourceId;
	}

	public static Drawable getSelectableItemBackground(Context context)
	{
		return ContextCompat.getDrawable(context, getSelectableItemBackgroundId(context));
	}

	/**
	 * Gets the width of the screen in pixels
	 */
	public static int getScreenWidth(final Context context)
	{
		DisplayMetrics metrics = context.getResources().getDisplayMetrics();
		// The width follows the current orientation, as the display metrics do.
		return metrics.widthPixels;
	}
}
