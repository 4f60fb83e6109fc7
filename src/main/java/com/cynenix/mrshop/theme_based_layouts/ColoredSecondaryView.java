/*
 * Plain view that recolors its existing background with the theme's secondary color from
 * ConfigStorage at construction.
 */
package com.cynenix.mrshop.theme_based_layouts;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.util.AttributeSet;
import android.view.View;

import unnamed.ConfigStorage;

public class ColoredSecondaryView extends View {

    public ColoredSecondaryView(final Context context) {
        super(context);
        applySecondaryBackground();
    }

    public ColoredSecondaryView(final Context context, final AttributeSet attrs) {
        super(context, attrs);
        applySecondaryBackground();
    }

    public ColoredSecondaryView(final Context context, final AttributeSet attrs, final int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        applySecondaryBackground();
    }

    private void applySecondaryBackground() {
        // The background set in XML must be a GradientDrawable, as a shape resource inflates to.
        // With no background the null dereference throws, and any other drawable type fails the
        // cast. setColor then changes only the fill and keeps the shape.
        GradientDrawable background = (GradientDrawable) getBackground();
        background.setColor(Color.parseColor(ConfigStorage.getTheme(getContext()).getSecondaryColor()));
    }

}
