/*
 * RelativeLayout whose constructors each set its background to the theme's primary color from
 * ConfigStorage. Because this runs after super, it overrides any background given in XML.
 */
package com.cynenix.mrshop.theme_based_layouts;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.widget.RelativeLayout;

import unnamed.ConfigStorage;

public class ColoredPrimaryRelativeLayout extends RelativeLayout {

    public ColoredPrimaryRelativeLayout(final Context context) {
        super(context);
        applyPrimaryBackground();
    }

    public ColoredPrimaryRelativeLayout(final Context context, final AttributeSet attrs) {
        super(context, attrs);
        applyPrimaryBackground();
    }

    public ColoredPrimaryRelativeLayout(final Context context, final AttributeSet attrs, final int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        applyPrimaryBackground();
    }

    private void applyPrimaryBackground() {
        // If the theme string is not a color, Color.parseColor throws, and the view fails to
        // construct or inflate.
        setBackgroundColor(Color.parseColor(ConfigStorage.getTheme(getContext()).getPrimaryColor()));
    }
}
