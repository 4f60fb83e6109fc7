package com.cynenix.mrshop.theme_based_layouts;

import android.content.Context;
import android.graphics.Color;
import android.support.v7.widget.Toolbar;
import android.util.AttributeSet;

import unnamed.ConfigStorage;

/**
 * Toolbar in the theme's primary color, with the theme's text color on primary for its titles.
 */
public class StyleableToolbar extends Toolbar {

    public StyleableToolbar(final Context context) {
        super(context);
        // Colours come from whatever theme is stored at construction; call applyTheme again once
        // it changes.
        applyTheme();
    }

    public StyleableToolbar(final Context context, final AttributeSet attrs) {
        super(context, attrs);
        applyTheme();
    }

    public StyleableToolbar(final Context context, final AttributeSet attrs, final int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        applyTheme();
    }

    /** Takes the stored theme's colours again (the first session stores them after inflation). */
    public void applyTheme() {
        // Color.parseColor throws IllegalArgumentException on a string it cannot parse, so a
        // malformed stored colour fails here during inflation.
        setBackgroundColor(Color.parseColor(ConfigStorage.getTheme(getContext()).getPrimaryColor()));
        int textColor = Color.parseColor(ConfigStorage.getTheme(getContext()).getPrimaryTextColor());
        // Title and subtitle always share one colour.
        setTitleTextColor(textColor);
        setSubtitleTextColor(textColor);
    }
}
