/*
 * LinearLayout whose constructors each set its background to the theme's secondary color from
 * ConfigStorage. Because this runs after super, it overrides any background given in XML.
 */
package com.cynenix.mrshop.theme_based_layouts;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.widget.LinearLayout;

import unnamed.ConfigStorage;

public class ColoredSecondaryLinearLayout extends LinearLayout {

    public ColoredSecondaryLinearLayout(final Context context) {
        super(context);
        applySecondaryBackground();
    }

    public ColoredSecondaryLinearLayout(final Context context, final AttributeSet attrs) {
        super(context, attrs);
        applySecondaryBackground();
    }

    public ColoredSecondaryLinearLayout(final Context context, final AttributeSet attrs, final int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        applySecondaryBackground();
    }

    private void applySecondaryBackground() {
        // The color string is read on each construction, and an unparseable value makes
        // Color.parseColor throw during inflation.
        setBackgroundColor(Color.parseColor(ConfigStorage.getTheme(getContext()).getSecondaryColor()));
    }
}
