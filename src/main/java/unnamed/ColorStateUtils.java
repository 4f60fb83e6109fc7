/*
 * Builds state-list drawables for pressed and unpressed backgrounds, and derives a pressed shade
 * by lowering a color's HSV value by 0.1. Theme colors are read from ConfigStorage as strings and
 * parsed with Color.parseColor.
 */
package unnamed;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.StateListDrawable;

public class ColorStateUtils {
    public static StateListDrawable createPressedDrawable(int color) {
        StateListDrawable stateListDrawable = new StateListDrawable();

        // pressed state uses the same color with a lower brightness
        float[] hsv = new float[3];
        Color.colorToHSV(color, hsv);
        // HSV value ranges from 0 to 1. For example, 0.8 becomes 0.7 while hue and saturation stay
        // the same. No clamping is done here.
        hsv[2] -= 0.1;
        int pressedBg = Color.HSVToColor(hsv);

        // One entry matches only when unpressed and the other only when pressed, so exactly one of
        // them applies for any state.
        stateListDrawable.addState(new int[]{-android.R.attr.state_pressed}, new ColorDrawable(color));
        stateListDrawable.addState(new int[]{android.R.attr.state_pressed}, new ColorDrawable(pressedBg));

        return stateListDrawable;
    }

    public static StateListDrawable createThemeSelector(Context context) {
        StateListDrawable stateListDrawable = new StateListDrawable();

        stateListDrawable.addState(new int[]{-android.R.attr.state_pressed}, new ColorDrawable(Color.TRANSPARENT));
        // Color.parseColor throws IllegalArgumentException if the stored secondary color string
        // cannot be parsed.
        stateListDrawable.addState(new int[]{android.R.attr.state_pressed}, new ColorDrawable(Color.parseColor(ConfigStorage.getTheme(context).getThemeSecondaryColor())));

        return stateListDrawable;
    }

    /**
     * Applies the same darkening as createPressedDrawable, but to the theme's primary color.
     */
    public static int getPressedColor(Context context) {
        int color = Color.parseColor(ConfigStorage.getTheme(context).getThemePrimaryColor());

        float[] hsv = new float[3];
        Color.colorToHSV(color, hsv);
        hsv[2] -= 0.1;
        int pressedBg = Color.HSVToColor(hsv);

        return pressedBg;
    }
}
