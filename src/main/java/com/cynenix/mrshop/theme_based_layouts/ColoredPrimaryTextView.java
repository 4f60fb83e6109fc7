/*
 * Text view whose constructors each set the text color to the theme's primary text color from
 * ConfigStorage. Because this runs after super has applied the XML attributes, it overrides any
 * textColor given in layout. An unparseable color string makes construction throw.
 */
package com.cynenix.mrshop.theme_based_layouts;

import android.content.Context;
import android.graphics.Color;
import android.support.v7.widget.AppCompatTextView;
import android.util.AttributeSet;

import unnamed.ConfigStorage;

public class ColoredPrimaryTextView extends AppCompatTextView {

    public ColoredPrimaryTextView(final Context context) {
        super(context);
        applyPrimaryTextColor();
    }

    public ColoredPrimaryTextView(final Context context, final AttributeSet attrs) {
        super(context, attrs);
        applyPrimaryTextColor();
    }

    public ColoredPrimaryTextView(final Context context, final AttributeSet attrs, final int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        applyPrimaryTextColor();
    }

    private void applyPrimaryTextColor() {
        setTextColor(Color.parseColor(ConfigStorage.getTheme(getContext()).getPrimaryTextColor()));
    }
}
