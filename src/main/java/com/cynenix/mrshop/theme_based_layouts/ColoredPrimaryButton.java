/*
 * Button that takes its text color from the theme's primary text color. Its background is the
 * drawable that ColorStateUtils.createPressedDrawable builds from the theme's primary color. Both
 * values are read from ConfigStorage only in the constructors, so a later theme change shows only
 * on newly built buttons.
 */
package com.cynenix.mrshop.theme_based_layouts;

import android.content.Context;
import android.graphics.Color;
import android.os.Build;
import android.util.AttributeSet;

import unnamed.ColorStateUtils;
import unnamed.ConfigStorage;

public class ColoredPrimaryButton extends android.support.v7.widget.AppCompatButton {

    public ColoredPrimaryButton(final Context context) {
        super(context);
        applyPrimaryColors();
    }

    public ColoredPrimaryButton(final Context context, final AttributeSet attrs) {
        super(context, attrs);
        applyPrimaryColors();
    }

    public ColoredPrimaryButton(final Context context, final AttributeSet attrs, final int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        applyPrimaryColors();
    }

    private void applyPrimaryColors() {
        setTextColor(Color.parseColor(ConfigStorage.getTheme(getContext()).getPrimaryTextColor()));
        // setBackground requires API 16, so older versions receive the same drawable through
        // setBackgroundDrawable.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {
            setBackground(ColorStateUtils.createPressedDrawable(Color.parseColor(ConfigStorage.getTheme(getContext()).getPrimaryColor())));
        } else {
            setBackgroundDrawable(ColorStateUtils.createPressedDrawable(Color.parseColor(ConfigStorage.getTheme(getContext()).getPrimaryColor())));
        }
    }
}
