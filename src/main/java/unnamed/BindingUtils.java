package unnamed;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.os.Build;
import android.support.design.widget.CollapsingToolbarLayout;
import android.support.design.widget.FloatingActionButton;
import android.support.v4.content.ContextCompat;
import android.support.v4.graphics.drawable.DrawableCompat;
import android.util.Log;
import android.util.TypedValue;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions;



/**
 * Static binding helpers that style views from the stored theme, color strings and boolean flags;
 * every method works on the view passed in and keeps no state.
 */
public class BindingUtils {

    /**
     * Sets the theme color as content scrim when enabled
     *
     * @param p CollapsingToolbarLayout
     * @param show boolean
     */
    public static void bindToolbarScrim(CollapsingToolbarLayout p, boolean show) {
        if (show) {
            // Only colors when enabled; Color.parseColor throws IllegalArgumentException on an
            // unparseable theme color and nothing here catches it.
            p.setContentScrimColor(Color.parseColor(ConfigStorage.getTheme(p.getContext()).getPrimaryColor()));
        }
    }

    /**
     * Sets the fab icon, tinted with the theme accent color when active
     *
     * @param fab Fab
     * @param hasFavorite set the fab icon
     */
    public static void bindFabIcon(FloatingActionButton fab, boolean hasFavorite) {
        if (hasFavorite) {
            // The drawable is tinted in place before it is set, so the active icon shows the
            // accent color while the inactive one keeps its resource colors.
            Drawable mShareDrawable = ContextCompat.getDrawable(fab.getContext(), R.drawable.ic_favorite_on);
            DrawableCompat.setTint(mShareDrawable, Color.parseColor(ConfigStorage.getTheme(fab.getContext()).getAccentColor()));
            fab.setImageDrawable(mShareDrawable);
        } else {
            fab.setImageResource(R.drawable.ic_favorite_off);
        }
    }

    private static void setBackgroundResource(View cardView, int b) {
        // setBackground exists only from JELLY_BEAN on; older devices need the deprecated call.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {
            cardView.setBackground(ContextCompat.getDrawable(cardView.getContext(), b));
        } else {
            //noinspection deprecation
            cardView.setBackgroundDrawable(ContextCompat.getDrawable(cardView.getContext(), b));
        }
    }

    /**
     * Colors the marker background with the order state color, gray if it can't be parsed
     *
     * @param markerView View
     * @param order Order
     */
    public static void bindOrderMarkerColor(View markerView, Order order) {
        // Set the drawable's color
        final GradientDrawable gradientDrawable = (GradientDrawable) markerView.getBackground();
        // Any failure, including a null or malformed color name, falls back to gray instead of
        // leaving the marker's previous color.
        try {
            String colorName = order.getCurrentStateColorName();
            gradientDrawable.setColor(Color.parseColor(colorName));
        } catch (Exception e) {
            Log.e("BindingUtils", "IllegalArgumentException in orderMarkerColor: ");
            gradientDrawable.setColor(ContextCompat.getColor(markerView.getContext(), android.R.color.darker_gray));
        }
    }

    /**
     * Colors the marker background with the given color, gray if missing or invalid
     *
     * @param orderMarkerView View
     * @param availabilityColor String
     */
    public static void bindAvailabilityColor(View orderMarkerView, String availabilityColor) {
        // Set the drawable's color
        final GradientDrawable gradientDrawable = (GradientDrawable) orderMarkerView.getBackground();
        // A null color goes straight to gray, skipping the parse and the error log.
        if (availabilityColor != null) {
            try {
                gradientDrawable.setColor(Color.parseColor(availabilityColor));
            } catch (Exception e) {
                Log.e("BindingUtils", "IllegalArgumentException in availabilityColor: ");
                gradientDrawable.setColor(ContextCompat.getColor(orderMarkerView.getContext(), android.R.color.darker_gray));
            }
        } else {
            gradientDrawable.setColor(ContextCompat.getColor(orderMarkerView.getContext(), android.R.color.darker_gray));
        }
    }

    /**
     * Uses the theme's selectable background when enabled, a transparent one otherwise
     *
     * @param cardView View
     * @param isLargeScreen boolean
     */
    public static void bindSelectableBackground(View cardView, boolean isLargeScreen) {
        // Transparent is the default, so views that are not large-screen get no ripple or pressed
        // state.
        int background = android.R.color.transparent;
        if (isLargeScreen) {
            TypedValue outValue = new TypedValue();
            // Resolving the theme attribute yields the resource id of the selectable background,
            // which is then loaded as a drawable.
            cardView.getContext().getTheme().resolveAttribute(R.attr.selectableItemBackground, outValue, true);
            background = outValue.resourceId;
        }
        setBackgroundResource(cardView, background);
    }

    /**
     * Sets an image resource on the view, if any
     *
     * @param view ImageView
     * @param url int
     */
    public static void bindImageResource(ImageView view, int url) {
        // A null view is ignored so optional bindings do not crash.
        if (view != null) {
            view.setImageResource(url);
        }
    }

    /**
     * Sets the icon matching the message type
     *
     * @param imageView ImageView
     * @param orderPayed MessageType
     */
    public static void bindStatusIcon(ImageView imageView, MessageType orderPayed) {
        Drawable drawable = null;
        Context context = imageView.getContext();

        // Switching on a null type throws NullPointerException; unknown types return early and
        // leave the current image untouched.
        switch (orderPayed) {
            case WISHLIST:
                drawable = ContextCompat.getDrawable(context, R.drawable.ic_status_wishlist);
                break;
            case CART:
                drawable = ContextCompat.getDrawable(context, R.drawable.ic_status_cart);
                break;
            case PAYMENT_OK:
                drawable = ContextCompat.getDrawable(context, R.drawable.ic_status_payment_ok);
                break;
            case PAYMENT_FAILED:
                drawable = ContextCompat.getDrawable(context, R.drawable.ic_status_payment_failed);
                break;
            default:
                return;
        }
        imageView.setImageDrawable(drawable);
    }

    /**
     * Loads the product image, or a placeholder if there is none
     *
     * @param productImage ImageView
     * @param image String
     */
    public static void loadImage(ImageView productImage, String image) {
        (image == null
                ? Glide.with(productImage.getContext()).asDrawable().load(Integer.valueOf(R.drawable.ic_product_placeholder))
                : Glide.with(productImage.getContext()).load(image).apply(IconPresets.createPrimaryIcon()))
                .into(productImage);
    }

    /**
     * Tints the image with the theme accent color, or black
     *
     * @param imageView ImageView
     * @param bindImageResource boolean
     */
    public static void tintImage(ImageView imageView, boolean bindImageResource) {
        // The flag picks black directly; only the accent path can fail to parse, and a failure
        // falls back to black as well.
        int color;
        try {
            color = bindImageResource ? ContextCompat.getColor(imageView.getContext(), android.R.color.black) : Color.parseColor(ConfigStorage.getTheme(imageView.getContext()).getAccentColor());
        } catch (Exception e) {
            Log.e("BindingUtils", "IllegalArgumentException in tintDrawable: ");
            color = ContextCompat.getColor(imageView.getContext(), android.R.color.black);
        }
        // SRC_ATOP keeps the image's alpha and replaces its color, so transparent areas stay
        // transparent.
        imageView.setColorFilter(color, PorterDuff.Mode.SRC_ATOP);
    }

    /**
     * Sets the given text color, if any
     *
     * @param tv TextView
     * @param textColor String
     */
    public static void bindTextColor(TextView tv, String textColor) {
        if (textColor != null) {
            // Only a non-null color is applied; otherwise the view keeps its current color.
            Log.d("bind", "color: " + textColor);

            // Lower-casing before parsing accepts hex strings in either case, such as "#FFAA00" or
            // "#ffaa00"; parse errors are not caught here.
            int color = Color.parseColor(textColor.toLowerCase());
            tv.setTextColor(color);
        }
    }

    /**
     * Strikes through the text when active
     *
     * @param tView TextView
     * @param isActive boolean
     */
    public static void setStrikeThrough(TextView tView, boolean isActive) {
        // The flag is added when active and cleared otherwise, so recycled views do not keep an
        // earlier strike-through.
        if (isActive) {
            // Add a strike through
            tView.setPaintFlags(tView.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
        } else {
            tView.setPaintFlags(tView.getPaintFlags() & ~Paint.STRIKE_THRU_TEXT_FLAG);
        }
    }

    /**
     * Shows the view or makes it gone
     *
     * @param widget View
     * @param visible boolean
     */
    public static void setVisibleOrHidden(View widget, boolean visible) {
        // GONE removes the view from layout, unlike setVisibleOrInvisible, which keeps its space.
        applyGoneVisibility(widget, visible);
    }

    /**
     * Loads the user profile image with a fade, or a placeholder if there is none
     *
     * @param userImage ImageView
     * @param image String
     */
    public static void loadImageWithFade(ImageView userImage, String image) {
        (image == null
                ? Glide.with(userImage.getContext()).asDrawable().load(Integer.valueOf(R.drawable.ic_user_placeholder))
                : Glide.with(userImage.getContext()).load(image)
                        .apply(IconPresets.createSecondaryIcon())
                        .transition(DrawableTransitionOptions.withCrossFade(1000)))
                .into(userImage);
    }

    /**
     * Same logic as bindFabIcon for a plain ImageView.
     */
    public static void setFavoriteIcon(ImageView imageView, boolean hasFavorite) {
        if (hasFavorite) {
            Drawable mShareDrawable = ContextCompat.getDrawable(imageView.getContext(), R.drawable.ic_favorite_on);
            DrawableCompat.setTint(mShareDrawable, Color.parseColor(ConfigStorage.getTheme(imageView.getContext()).getAccentColor()));
            imageView.setImageDrawable(mShareDrawable);
        } else {
            imageView.setImageResource(R.drawable.ic_favorite_off);
        }
    }

    /**
     * Colors the text with the theme accent color when enabled
     *
     * @param cardColorAccent TextView
     * @param isTable boolean
     */
    public static void setTextColorAccent(TextView cardColorAccent, boolean isTable) {
        if (isTable) {
            cardColorAccent.setTextColor(Color.parseColor(ConfigStorage.getTheme(cardColorAccent.getContext()).getAccentColor()));
        }
    }

    /**
     * Shows the view or makes it invisible
     *
     * @param widget View
     * @param visible boolean
     */
    public static void setVisibleOrInvisible(View widget, boolean visible) {
        // INVISIBLE hides the view but keeps its space in the layout.
        applyInvisibleVisibility(widget, visible);
    }

    /**
     * A null view is ignored; the flag picks one of two icon resources.
     */
    public static void setCheckIcon(ImageView imageView, boolean isSelected) {
        if (imageView != null) {
            imageView.setImageResource(isSelected ? R.drawable.ic_check_on : R.drawable.ic_check_off);
        }
    }

    public static void setTextColorByState(TextView textView, boolean showProduct) {
        // The accent color is parsed without a fallback; false uses black.
        textView.setTextColor(showProduct ? Color.parseColor(ConfigStorage.getTheme(textView.getContext()).getAccentColor()) : ContextCompat.getColor(textView.getContext(), android.R.color.black));
    }

    private static void applyGoneVisibility(View widget, boolean visible) {
        int visibility = visible ? View.VISIBLE : View.GONE;
        widget.setVisibility(visibility);
    }

    public static void setTextColorByFlag(TextView textView, boolean selected) {
        textView.setTextColor(selected ?
                ContextCompat.getColor(textView.getContext(), android.R.color.black) :
                ContextCompat.getColor(textView.getContext(), R.color.text_unselected));
    }

    private static void applyInvisibleVisibility(View widget, boolean visible) {
        int visibility = visible ? View.VISIBLE : View.INVISIBLE;
        widget.setVisibility(visibility);
    }

    public static void setTypefaceMedium(TextView textView, boolean selected) {
        textView.setTypeface(Typeface.create(selected ? "sans-serif-medium" : "sans-serif", Typeface.NORMAL));
    }

    public static void setTextColorByStatus(TextView textView, boolean hasProduct) {
        textView.setTextColor(ContextCompat.getColor(textView.getContext(), hasProduct ? R.color.text_status_on : R.color.text_status_off));
    }

    /**
     * Sets the formatted text with the app name when enabled
     *
     * @param tv TextView
     */
    public static void setFormattedText(TextView tv, boolean condition) {
        if (condition) {
            // The string resource is expected to hold a format placeholder that receives the app
            // display name.
            String text = tv.getContext().getString(R.string.format_app_name);
            AppConfig appSettings = ConfigStorage.getSettings(tv.getContext());
            tv.setText(String.format(text, appSettings.getAppDisplayName()));
        }
    }
}
