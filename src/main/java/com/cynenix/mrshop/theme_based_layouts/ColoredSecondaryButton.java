/*
 * Button colored from the ConfigStorage theme at construction, with text in the secondary text
 * color and a background in the secondary color. From API 21 the existing background is tinted.
 * Below API 21 it is replaced by a drawable from ColorStateUtils.createPressedDrawable.
 */
package com.cynenix.mrshop.theme_based_layouts;

import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.Color;
import android.os.Build;
import android.util.AttributeSet;

import unnamed.ColorStateUtils;
import unnamed.ConfigStorage;

public class ColoredSecondaryButton extends android.support.v7.widget.AppCompatButton {

    public ColoredSecondaryButton(final Context context) {
        super(context);
        applySecondaryColors();
    }

    public ColoredSecondaryButton(final Context context, final AttributeSet attrs) {
        super(context, attrs);
        applySecondaryColors();
    }

    public ColoredSecondaryButton(final Context context, final AttributeSet attrs, final int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        applySecondaryColors();
    }

    private void applySecondaryColors() {
        setTextColor(Color.parseColor(ConfigStorage.getTheme(getContext()).getSecondaryTextColor()));
        if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            // A tint keeps the existing background drawable and only recolors it, while the older
            // branch swaps in a new drawable.
            setBackgroundTintList(ColorStateList.valueOf(Color.parseColor(ConfigStorage.getTheme(getContext()).getSecondaryColor())));
        } else {
            setBackgroundDrawable(ColorStateUtils.createPressedDrawable(Color.parseColor(ConfigStorage.getTheme(getContext()).getSecondaryColor())));
        }
    }
}
