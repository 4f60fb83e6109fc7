/*
 * FloatingActionButton colored at construction from the ConfigStorage theme. The icon gets a color
 * filter in the secondary text color, and the button body gets a background tint list in the
 * secondary color. Both strings must parse as colors.
 */
package com.cynenix.mrshop.theme_based_layouts;

import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.Color;
import android.support.design.widget.FloatingActionButton;
import android.util.AttributeSet;

import unnamed.ConfigStorage;

public class ColoredPrimaryFab extends FloatingActionButton {

    public ColoredPrimaryFab(final Context context) {
        super(context);
        applyPrimaryColors();
    }

    public ColoredPrimaryFab(final Context context, final AttributeSet attrs) {
        super(context, attrs);
        applyPrimaryColors();
    }

    public ColoredPrimaryFab(final Context context, final AttributeSet attrs, final int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        applyPrimaryColors();
    }

    private void applyPrimaryColors() {
        setColorFilter(Color.parseColor(ConfigStorage.getTheme(getContext()).getSecondaryTextColor()));
        // ColorStateList.valueOf yields one color for every state, so the normal and pressed
        // bodies share it.
        setBackgroundTintList(ColorStateList.valueOf(Color.parseColor(ConfigStorage.getTheme(getContext()).getSecondaryColor())));
    }
}
